/*
 * Declares a setter for every user-facing text of the reticle overlay: onboarding pages, the
 * introduction dialog, error dialogs with a retry button, positioning errors, per-side
 * instructions, the help tooltip and the flashlight warning.
 */
package com.microblink.blinkid.fragment.overlay.blinkid.reticleui.strings.options;

import androidx.annotation.NonNull;

/**
 * Each setter returns T, so an implementing type can return itself and the calls can be chained in
 * one expression.
 */
public interface ReticleOverlayStringsOptions<T> {
    T setOnboardingTitles(@NonNull String[] onboardingTitles);
    T setOnboardingMessages(@NonNull String[] onboardingMessages);
    T setOnboardingSkipButtonText(@NonNull String skip);
    T setOnboardingBackButtonText(@NonNull String back);
    T setOnboardingNextButtonText(@NonNull String next);
    T setOnboardingDoneButtonText(@NonNull String done);
    T setIntroductionDialogTitle(@NonNull String title);
    T setIntroductionDialogMessage(@NonNull String message);
    T setIntroductionDialogDoneButtonText(@NonNull String done);
    T setSidesNotMatchingTitle(@NonNull String sidesNotMatchingTitle);
    T setSidesNotMatchingMessage(@NonNull String sidesNotMatchingMessage);
    T setUnsupportedDocumentTitle(@NonNull String unsupportedDocumentTitle);
    T setUnsupportedDocumentMessage(@NonNull String unsupportedDocumentMessage);
    T setRecognitionTimeoutTitle(@NonNull String recognitionTimeoutTitle);
    T setRecognitionTimeoutMessage(@NonNull String recognitionTimeoutMessage);
    T setRetryButtonText(@NonNull String retry);
    T setErrorMoveCloser(@NonNull String moveCloser);
    T setErrorMoveFarther(@NonNull String moveFarther);
    T setErrorDocumentTooCloseToEdge(@NonNull String documentTooCloseToEdge);
    T setErrorDocumentNotFullyVisible(@NonNull String documentNotFullyVisible);

    /**
     * Instructions for the first side, the back side and a back-side barcode are set separately,
     * next to the flip instruction.
     */
    T setFlipInstructions(@NonNull String flipInstructions);

    T setFirstSideInstructionsText(@NonNull String firstSideInstructionsText);

    T setBackSideInstructions(@NonNull String backSideInstructionsText);

    T setBackSideBarcodeInstructions(@NonNull String backSideBarcodeInstructionsText);

    T setHelpTooltip(@NonNull String helpTooltip);
    T setFlashlightWarningMessage(@NonNull String flashlightWarningMessage);
}
