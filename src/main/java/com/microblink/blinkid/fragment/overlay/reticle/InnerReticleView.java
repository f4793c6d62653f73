package com.microblink.blinkid.fragment.overlay.reticle;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A dot in the middle of the reticle that pulses while the overlay waits for a document.
 */
public class InnerReticleView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Alpha runs from full to a fifth and back, one way per 800 ms, so one pulse takes 1.6 s.
     */
    private final ObjectAnimator pulse = ObjectAnimator.ofFloat(this, View.ALPHA, 1f, 0.2f);

    public InnerReticleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pulse.setDuration(800);
        pulse.setRepeatCount(ValueAnimator.INFINITE);
        pulse.setRepeatMode(ValueAnimator.REVERSE);
    }

    public void setup(int color) {
        paint.setColor(color);
    }

    public void setAnimationEnabled(boolean enabled) {
        // Skipping a running pulse keeps repeated enable calls from restarting it at full alpha.
        if (enabled && !pulse.isStarted()) {
            pulse.start();
        } else if (!enabled) {
            pulse.cancel();
            // Cancelling leaves the alpha where the pulse stopped, so the dot is made fully opaque
            // again.
            setAlpha(1f);
        }
    }

    /** The dot stays in the middle of the new size on its next draw. */
    public void onConfigurationChanged() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The radius is 8 dp, e.g. 24 px at a density of 3, centred in whatever size the view has.
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, 8f * getResources().getDisplayMetrics().density, paint);
    }
}
