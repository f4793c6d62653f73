/*
 * Plays a two-half card flip on the shared image view. The first inflated animator turns the front
 * image; when it ends, the view switches to the back image and a second inflated animator finishes
 * the turn. The running AnimatorSet is held in one field, so cancel stops whichever half is
 * active.
 */
package com.microblink.blinkid.fragment.overlay.blinkcard.reticleui;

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
            // Listeners are removed first because end() fires onAnimationEnd, which would
            // otherwise load and start the second half.
            animatorSet.removeAllListeners();
            animatorSet.end();
            animatorSet.cancel();
        }
    }

    @Override
    public void start(ImageView view, BlinkCardReticleOverlayResources resources) {
        final Context context = view.getContext();
        view.setVisibility(View.VISIBLE);
        view.setImageDrawable(resources.cardFrontDrawable);
        // Rotation is reset so a flip interrupted part-way restarts from a flat card.
        view.setRotationX(0f);
        view.setRotationY(0f);

        // load first half of a card flip
        animatorSet = (AnimatorSet) AnimatorInflater.loadAnimator(context,
                R.animator.mb_card_flip_1);
        animatorSet.setTarget(view);
        animatorSet.start();

        // Attached after start; onAnimationEnd still arrives, since it fires only when the first
        // half finishes.
        animatorSet.addListener(new AnimationEndListener() {

            @Override
            public void onAnimationEnd(Animator animation) {
                // Detached so the finished first set cannot trigger this callback again once it is
                // replaced.
                animatorSet.removeAllListeners();
                // when the first half ends, change drawable and
                // start the second half
                view.setImageDrawable(resources.cardBackDrawable);
                animatorSet = (AnimatorSet) AnimatorInflater.loadAnimator(context,
                        R.animator.mb_card_flip_2);
                animatorSet.setTarget(view);
                animatorSet.start();
            }
        });

    }
}
