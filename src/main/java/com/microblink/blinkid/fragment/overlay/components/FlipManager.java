/*
 * Flips a view with an animator set that is inflated once from a resource. flipToBackSide starts
 * it and reports a fixed duration, and cancel ends it.
 */
package com.microblink.blinkid.fragment.overlay.components;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.view.View;

import com.microblink.blinkid.library.R;

public class FlipManager {

    public static long FLIP_DURATION_MS = 2300;
    private View view;
    private AnimatorSet flipAnimator;

    public FlipManager(View view) {
        this.view = view;
        flipAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(view.getContext(), R.animator.mb_card_flip);
    }

    public void cancel() {
        flipAnimator.end();
    }

    public long flipToBackSide() {
        float scale = view.getResources().getDisplayMetrics().density;
        // Camera distance grows with width and density; for example, a view 300 px wide at density
        // 2 gives 36000.
        view.setCameraDistance(60 * view.getWidth() * scale);

        flipAnimator.setTarget(view);
        flipAnimator.start();

        return FLIP_DURATION_MS;
    }
}
