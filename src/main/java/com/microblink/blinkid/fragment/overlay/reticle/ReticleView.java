/*
 * Shows one of three drawables in an ImageView to mark the scan's state, or hides the view;
 * setDrawables must run before setType has anything to show, and it shows the default drawable at
 * once.
 */
package com.microblink.blinkid.fragment.overlay.reticle;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

/**
 * The frame in which the user holds the document; its look tells the scan's state.
 */
public class ReticleView extends ImageView {

    public enum Type {
        DEFAULT,
        SUCCESS,
        ERROR,
        HIDDEN
    }

    private Drawable defaultDrawable;
    private Drawable successDrawable;
    private Drawable errorDrawable;

    public ReticleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawables(Drawable defaultDrawable, Drawable successDrawable, Drawable errorDrawable) {
        this.defaultDrawable = defaultDrawable;
        this.successDrawable = successDrawable;
        this.errorDrawable = errorDrawable;
        setType(Type.DEFAULT);
    }

    public void setType(Type type) {
        // HIDDEN uses INVISIBLE rather than GONE, so the view keeps its space in the layout.
        setVisibility(type == Type.HIDDEN ? View.INVISIBLE : View.VISIBLE);
        // HIDDEN and DEFAULT both pick the default drawable.
        setImageDrawable(type == Type.SUCCESS ? successDrawable : type == Type.ERROR ? errorDrawable : defaultDrawable);
    }
}
