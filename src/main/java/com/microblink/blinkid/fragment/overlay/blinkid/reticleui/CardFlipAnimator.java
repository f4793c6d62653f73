/*
 * Plays a two-phase card flip on an ImageView. The first animator runs with the front drawable;
 * when it ends, a listener swaps in the back drawable and runs the second animator. Only one
 * AnimatorSet is held at a time, so cancel stops whichever phase is current.
 */
package com.microblink.blinkid.fragment.overlay.blinkid.reticleui;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.microblink.blinkid.fragment.overlay.reticle.AnimationEndListener;
import com.microblink.blinkid.library.R;

class CardFlipAnimator implements CardAnimator {

    private AnimatorSet animatorSet;

    @Override
    public void cancel() {
        if (animatorSet != null) {
            // Listeners are removed before end(), so ending the first phase does not trigger the
            // swap to the back side and start the second phase.
            animatorSet.removeAllListeners();
            animatorSet.end();
            animatorSet.cancel();
        }
    }

    @Override
    public void start(ImageView imageView, ReticleOverlayResources resources) {
        Context context = imageView.getContext();

        imageView.setVisibility(View.VISIBLE);
        imageView.setImageDrawable(resources.cardFrontDrawable);
        // Rotations are reset so a new flip begins from an unrotated view, even after a flip that
        // was cut off.
        imageView.setRotationX(0);
        imageView.setRotationY(0);
        animatorSet = (AnimatorSet) AnimatorInflater.loadAnimator(context, R.animator.mb_card_flip_1);
        animatorSet.setTarget(imageView);
        animatorSet.start();

        animatorSet.addListener(new AnimationEndListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Clearing the first set's listener stops it from firing again. The second set
                // gets no listener, so the sequence stops after it.
                animatorSet.removeAllListeners();
                imageView.setImageDrawable(resources.cardBackDrawable);
                animatorSet = (AnimatorSet) AnimatorInflater.loadAnimator(context, R.animator.mb_card_flip_2);
                animatorSet.setTarget(imageView);
                animatorSet.start();
            }
        });
    }
}
