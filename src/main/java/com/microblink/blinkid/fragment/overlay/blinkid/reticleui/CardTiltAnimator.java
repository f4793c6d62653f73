/*
 * Rotates the ImageView showing the card's front to the chosen direction's angles, in degrees,
 * over 600 ms. Only end angles are given to the ObjectAnimator, so it starts at the view's current
 * rotation. For example, LEFT animates rotationY to -30 while rotationX goes to 0.
 */
package com.microblink.blinkid.fragment.overlay.blinkid.reticleui;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.widget.ImageView;

/**
 * Shows the card's front tilting, from where it stands, in one direction; NEUTRAL tilts it back
 * flat.
 */
class CardTiltAnimator implements CardAnimator {

    private static final long TILT_DURATION_MS = 600;

    enum TiltDirection {
        NEUTRAL(0, 0),
        LEFT(0, -30),
        RIGHT(0, 30),
        UP(30, 0),
        DOWN(-30, 0);

        final float rotationX;
        final float rotationY;

        TiltDirection(float rotationX, float rotationY) {
            this.rotationX = rotationX;
            this.rotationY = rotationY;
        }
    }

    private final TiltDirection direction;
    /**
     * Each start replaces this with a new animator without cancelling the old one, so cancel
     * reaches only the latest. It is null until the first start, hence the check in cancel.
     */
    private ObjectAnimator animator;

    CardTiltAnimator(TiltDirection direction) {
        this.direction = direction;
    }

    @Override
    public void start(ImageView imageView, ReticleOverlayResources resources) {
        imageView.setVisibility(View.VISIBLE);
        imageView.setImageDrawable(resources.cardFrontDrawable);
        animator = ObjectAnimator.ofPropertyValuesHolder(imageView,
                PropertyValuesHolder.ofFloat(View.ROTATION_X, direction.rotationX),
                PropertyValuesHolder.ofFloat(View.ROTATION_Y, direction.rotationY));
        animator.setDuration(TILT_DURATION_MS);
        animator.start();
    }

    @Override
    public void cancel() {
        if (animator != null) {
            animator.cancel();
        }
    }
}
