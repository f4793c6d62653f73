/*
 * Loads every drawable, colour and text appearance the BlinkCard overlay uses from one style
 * resource, once, at construction. The values go into package-private final fields, which other
 * code in this package reads. Nothing is read again later, so a different style needs a new
 * instance.
 */
package com.microblink.blinkid.fragment.overlay.blinkcard.reticleui;

import android.app.Activity;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import com.microblink.blinkid.library.R;

/**
 * The drawables, colours and text appearances of the BlinkCard overlay, read from a style with the
 * MBBlinkCardReticleOverlay attributes (the library's default style when none is given).
 */
public class BlinkCardReticleOverlayResources {

    /**
     * Each drawable field is null when the style leaves its attribute unset, because
     * TypedArray.getDrawable returns null for an undefined attribute; code using these fields must
     * allow for that.
     */
    final Drawable reticleDefaultDrawable;
    final Drawable reticleSuccessDrawable;
    final Drawable reticleErrorDrawable;
    final int reticleColor;
    final Drawable torchOnDrawable;
    final Drawable torchOffDrawable;
    final Drawable helpButtonDrawable;
    final Drawable backButtonDrawable;
    final Drawable cardFrontDrawable;
    final Drawable cardBackDrawable;
    final Drawable instructionsBackground;
    final int instructionsTextAppearance;
    final Drawable snackbarBackground;
    final int snackbarTextAppearance;

    /**
     * @param style the style to read, 0 for the default; a style of one's own best inherits the
     *              default, MBBlinkCardReticleOverlay, so that every attribute has a value
     */
    public BlinkCardReticleOverlayResources(Activity activity, int style) {
        // A style of 0 means no style was chosen, so the library default is read instead. The
        // attribute set is the same either way, which keeps the indices below valid.
        TypedArray a = activity.obtainStyledAttributes(style != 0 ? style : R.style.MBBlinkCardReticleOverlay,
                R.styleable.MBBlinkCardReticleOverlay);
        reticleDefaultDrawable = a.getDrawable(R.styleable.MBBlinkCardReticleOverlay_mb_reticleDefaultDrawable);
        reticleSuccessDrawable = a.getDrawable(R.styleable.MBBlinkCardReticleOverlay_mb_reticleSuccessDrawable);
        reticleErrorDrawable = a.getDrawable(R.styleable.MBBlinkCardReticleOverlay_mb_reticleErrorDrawable);
        // An unset colour falls back to 0xFFFFFFFF, which is opaque white in ARGB.
        reticleColor = a.getColor(R.styleable.MBBlinkCardReticleOverlay_mb_reticleColor, 0xFFFFFFFF);
        torchOnDrawable = a.getDrawable(R.styleable.MBBlinkCardReticleOverlay_mb_torchOnDrawable);
        torchOffDrawable = a.getDrawable(R.styleable.MBBlinkCardReticleOverlay_mb_torchOffDrawable);
        helpButtonDrawable = a.getDrawable(R.styleable.MBBlinkCardReticleOverlay_mb_helpButtonDrawable);
        backButtonDrawable = a.getDrawable(R.styleable.MBBlinkCardReticleOverlay_mb_backButtonDrawable);
        cardFrontDrawable = a.getDrawable(R.styleable.MBBlinkCardReticleOverlay_mb_cardFrontDrawable);
        cardBackDrawable = a.getDrawable(R.styleable.MBBlinkCardReticleOverlay_mb_cardBackDrawable);
        instructionsBackground = a.getDrawable(R.styleable.MBBlinkCardReticleOverlay_mb_instructionsBackground);
        // An unset text appearance yields 0, which is not a valid resource id, so callers can test
        // for it.
        instructionsTextAppearance = a.getResourceId(R.styleable.MBBlinkCardReticleOverlay_mb_instructionsTextAppearance, 0);
        snackbarBackground = a.getDrawable(R.styleable.MBBlinkCardReticleOverlay_mb_snackbarBackground);
        snackbarTextAppearance = a.getResourceId(R.styleable.MBBlinkCardReticleOverlay_mb_snackbarTextAppearance, 0);
        // Recycling returns the array to the system pool, so it must come after the last read; a
        // recycled TypedArray may not be used again.
        a.recycle();
    }
}
