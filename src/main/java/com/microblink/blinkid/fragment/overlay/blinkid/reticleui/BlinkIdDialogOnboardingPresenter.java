/*
 * Gives the BlinkID overlay its own onboarding presenter type while adding no behaviour. The
 * constructor hands the controller, onboarding view and tooltip delay unchanged to
 * DialogOnboardingPresenter, which does all the work.
 */
package com.microblink.blinkid.fragment.overlay.blinkid.reticleui;

import androidx.annotation.NonNull;

import com.microblink.blinkid.fragment.overlay.BaseOverlayController;
import com.microblink.blinkid.fragment.overlay.components.onboarding.DialogOnboardingPresenter;
import com.microblink.blinkid.fragment.overlay.components.onboarding.OnboardingView;

/**
 * Runs the BlinkID onboarding, as {@link DialogOnboardingPresenter} does.
 */
public class BlinkIdDialogOnboardingPresenter extends DialogOnboardingPresenter {

    public BlinkIdDialogOnboardingPresenter(@NonNull BaseOverlayController overlayController,
                                            @NonNull OnboardingView onboardingView, long showTooltipTimeIntervalMs) {
        super(overlayController, onboardingView, showTooltipTimeIntervalMs);
    }
}
