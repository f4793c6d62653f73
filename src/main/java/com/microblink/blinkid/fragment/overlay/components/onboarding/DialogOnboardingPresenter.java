package com.microblink.blinkid.fragment.overlay.components.onboarding;

import androidx.annotation.NonNull;

import com.microblink.blinkid.fragment.overlay.BaseOverlayController;

/**
 * Runs a dialog onboarding: the introduction at the first scan's start, the help tooltip after a
 * while on later starts and after every onboarding window, and no scanning while a window is open.
 */
public abstract class DialogOnboardingPresenter implements OnboardingPresenter {

    private final BaseOverlayController overlayController;
    private final OnboardingView onboardingView;
    private final long showTooltipTimeIntervalMs;
    private boolean introductionShown;

    protected DialogOnboardingPresenter(@NonNull BaseOverlayController overlayController,
                                        @NonNull OnboardingView onboardingView, long showTooltipTimeIntervalMs) {
        this.overlayController = overlayController;
        this.onboardingView = onboardingView;
        this.showTooltipTimeIntervalMs = showTooltipTimeIntervalMs;
        onboardingView.attachPresenter(this);
    }

    public void onFirstSideScanStarted() {
        if (introductionShown) {
            onboardingView.showOnboardingTooltipDelayed(showTooltipTimeIntervalMs, true);
        } else {
            introductionShown = true;
            onboardingView.showIntroductionDialog(overlayController.getContext());
        }
    }

    @Override
    public void overlayWindowDisplayed() {
        onboardingView.cancelDelayedTooltip();
        overlayController.pauseScanning();
    }

    @Override
    public void overlayWindowClosed() {
        overlayController.resumeScanning();
        onboardingView.showOnboardingTooltipDelayed(showTooltipTimeIntervalMs, true);
    }

    @Override
    public void overlayWindowRefused() {
        onboardingView.showOnboardingTooltipDelayed(showTooltipTimeIntervalMs, true);
    }
}
