package com.microblink.blinkid.fragment.overlay.reticle;

import android.animation.Animator;

/**
 * An animator listener that only reacts to the animation's end.
 */
public abstract class AnimationEndListener implements Animator.AnimatorListener {

    /**
     * A cancelled animation still reaches onAnimationEnd, so subclasses see both outcomes there.
     */
    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
