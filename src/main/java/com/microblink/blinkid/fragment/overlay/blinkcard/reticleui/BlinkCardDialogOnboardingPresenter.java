/*
 * Adds no behaviour of its own. The constructor hands the overlay controller, the onboarding view
 * and the tooltip interval straight to DialogOnboardingPresenter, so every step of the onboarding
 * flow runs there.
 */
package com.microblink.blinkid.fragment.overlay.blinkcard.reticleui;

import androidx.annotation.NonNull;

import com.microblink.blinkid.fragment.overlay.BaseOverlayController;
import com.microblink.blinkid.fragment.overlay.components.onboarding.DialogOnboardingPresenter;
import com.microblink.blinkid.fragment.overlay.components.onboarding.OnboardingView;

/**
 * Runs the BlinkCard onboarding, as {@link DialogOnboardingPresenter} does.
 */
public class BlinkCardDialogOnboardingPresenter extends DialogOnboardingPresenter {

    public BlinkCardDialogOnboardingPresenter(@NonNull BaseOverlayController overlayController,
                                              @NonNull OnboardingView onboardingView, long showTooltipTimeIntervalMs) {
        super(overlayController, onboardingView, showTooltipTimeIntervalMs);
    }
}
