/*
 * Draws a quarter-circle stroke and turns the whole view with an endlessly repeating, evenly timed
 * rotation from 0 to 360 degrees in 1200 ms; setAnimationEnabled starts or stops it, and stopping
 * resets the angle.
 */
package com.microblink.blinkid.fragment.overlay.reticle;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * An arc that turns around the reticle while a document is being processed.
 */
public class ProgressView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ObjectAnimator spin = ObjectAnimator.ofFloat(this, View.ROTATION, 0f, 360f);

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        // Six density-independent pixels, so at a density of 2 the stroke is 12 pixels wide.
        paint.setStrokeWidth(6f * getResources().getDisplayMetrics().density);
        spin.setDuration(1200);
        spin.setRepeatCount(ValueAnimator.INFINITE);
        spin.setInterpolator(new LinearInterpolator());
    }

    public void setup(int color) {
        paint.setColor(color);
    }

    public void setAnimationEnabled(boolean enabled) {
        // Skipping a spin that is already started keeps repeated calls from jumping back to 0
        // degrees.
        if (enabled && !spin.isStarted()) {
            spin.start();
        } else if (!enabled) {
            spin.cancel();
            setRotation(0f);
        }
    }

    /** The arc fits the new size on its next draw. */
    public void onConfigurationChanged() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is centred on the arc's path, so insetting by its full width keeps it wholly
        // inside the view.
        float inset = paint.getStrokeWidth();
        canvas.drawArc(inset, inset, getWidth() - inset, getHeight() - inset, 0f, 90f, false, paint);
    }
}
