package com.microblink.blinkid.fragment.overlay.components.onboarding;

import android.content.Context;

/**
 * The onboarding that a scanning overlay shows: an introduction dialog, onboarding pages and a
 * help tooltip.
 */
public interface OnboardingView {

    void attachPresenter(OnboardingPresenter presenter);

    void showIntroductionDialog(Context context);

    void showOnboarding();

    /**
     * @param hideImmediately whether a tooltip that is showing hides now
     */
    void showOnboardingTooltipDelayed(long timeInMillis, boolean hideImmediately);

    void cancelDelayedTooltip();
}
