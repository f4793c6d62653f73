package com.microblink.blinkid.fragment.overlay.blinkid.reticleui;

import android.app.Activity;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import com.microblink.blinkid.library.R;

/**
 * The drawables, colours and text appearances of the BlinkID overlay's onboarding and card
 * animations, read from a style with the MBReticleOverlay attributes (the library's default style
 * when none is given).
 */
public class ReticleOverlayResources {

    final int tooltipTextAppearance;
    final int tooltipTint;
    final int introductionTitleAppearance;
    final int introductionMessageAppearance;
    final int introductionButtonAppearance;
    final int introductionBackgroundColor;
    final int onboardingButtonAppearance;
    final int pageTitleAppearance;
    final int pageMessageAppearance;
    final int pageIndicatorColor;
    /** Multiplied over the onboarding pages' images; white leaves them as they are. */
    final int pageIndicatorTint;
    final Drawable cardFrontDrawable;
    final Drawable cardBackDrawable;

    /**
     * @param style the style to read, 0 for the default; a style of one's own best inherits the
     *              default, MBReticleOverlay, so that every attribute has a value
     */
    public ReticleOverlayResources(Activity activity, int style) {
        TypedArray a = activity.obtainStyledAttributes(style != 0 ? style : R.style.MBReticleOverlay,
                R.styleable.MBReticleOverlay);
        tooltipTextAppearance = a.getResourceId(R.styleable.MBReticleOverlay_mb_tooltipTextAppearance, 0);
        tooltipTint = a.getColor(R.styleable.MBReticleOverlay_mb_tooltipTint, 0xFF000000);
        introductionTitleAppearance = a.getResourceId(R.styleable.MBReticleOverlay_mb_introductionTitleAppearance, 0);
        introductionMessageAppearance = a.getResourceId(R.styleable.MBReticleOverlay_mb_introductionMessageAppearance, 0);
        introductionButtonAppearance = a.getResourceId(R.styleable.MBReticleOverlay_mb_introductionButtonAppearance, 0);
        introductionBackgroundColor = a.getColor(R.styleable.MBReticleOverlay_mb_introductionBackgroundColor, 0xFFFFFFFF);
        onboardingButtonAppearance = a.getResourceId(R.styleable.MBReticleOverlay_mb_onboardingButtonAppearance, 0);
        pageTitleAppearance = a.getResourceId(R.styleable.MBReticleOverlay_mb_pageTitleAppearance, 0);
        pageMessageAppearance = a.getResourceId(R.styleable.MBReticleOverlay_mb_pageMessageAppearance, 0);
        pageIndicatorColor = a.getColor(R.styleable.MBReticleOverlay_mb_pageIndicatorColor, 0xFF000000);
        pageIndicatorTint = a.getColor(R.styleable.MBReticleOverlay_mb_pageIndicatorTint, 0xFFFFFFFF);
        cardFrontDrawable = a.getDrawable(R.styleable.MBReticleOverlay_mb_cardFrontDrawable);
        cardBackDrawable = a.getDrawable(R.styleable.MBReticleOverlay_mb_cardBackDrawable);
        a.recycle();
    }
}
