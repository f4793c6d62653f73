/*
 * Defines the card animation played in an ImageView using the overlay's resources: start sets the
 * view up and runs the animation, and cancel stops it. EMPTY is a shared stateless instance whose
 * cancel does nothing.
 */
package com.microblink.blinkid.fragment.overlay.blinkid.reticleui;

import android.view.View;
import android.widget.ImageView;

public interface CardAnimator {
    void start(ImageView animationView, ReticleOverlayResources resources);
    void cancel();

    CardAnimator EMPTY = new CardAnimator() {
        @Override
        public void start(ImageView animationView, ReticleOverlayResources resources) {
            // States without an animation show no card image.
            animationView.setVisibility(View.GONE);
        }

        @Override
        public void cancel() {
        }
    };
}
