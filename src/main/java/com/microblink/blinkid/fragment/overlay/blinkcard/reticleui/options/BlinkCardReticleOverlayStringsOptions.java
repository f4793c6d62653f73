package com.microblink.blinkid.fragment.overlay.blinkcard.reticleui.options;

/**
 * Options for generic reticle overlay localization strings options.
 * @param <T> type of returned object, will differ per implementation
 */
public interface BlinkCardReticleOverlayStringsOptions<T> {

    /**
     * Localized introduction dialog title
     * @param title localized title string
     * @return object you can do more calls on
     */
    T setIntroductionDialogTitle(String title);

    /**
     * Localized introduction dialog message
     * @param message localized message string
     * @return object you can do more calls on
     */
    T setIntroductionDialogMessage(String message);

    /**
     * Localized introduction dialog 'done' button text
     * @param doneButtonText localized text string
     * @return object you can do more calls on
     */
    T setIntroductionDialogDoneButtonText(String doneButtonText);

    /**
     * Localized string for the retry button.
     * @param retryText localized retry text string
     * @return object you can do more calls on
     */
    T setRetryButtonText(String retryText);

    /**
     * Localized help tooltip text.
     * @param helpTooltip localized text string
     * @return object you can do more calls on
     */
    T setHelpTooltip(String helpTooltip);

    /**
     * Localized flashlight warning message.
     * @param flashlightWarningMessage localized text string
     * @return object you can do more calls on
     */
    T setFlashlightWarningMessage(String flashlightWarningMessage);

    /**
     * Message that informs user that there is a glare detected on scanned document.
     * @param glareMessage localized text string
     * @return object you can do more calls on
     */
    T setGlareMessage(String glareMessage);

    /**
     * Onboarding titles.
     * @param onboardingTitles localized text string array
     * @return object you can do more calls on
     */
    T setOnboardingTitles(String[] onboardingTitles);

    /**
     * Onboarding messages.
     * @param onboardingMessages localized text string array
     * @return object you can do more calls on
     */
    T setOnboardingMessages(String[] onboardingMessages);

    /**
     * Localization string for recognition timeout dialog title
     * @param recognitionTimeoutTitle localized text string
     * @return object you can do more calls on
     */
    T setRecognitionTimeoutTitle(String recognitionTimeoutTitle);

    /**
     * Localization string for recognition timeout dialog message
     * @param recognitionTimeoutMessage localized text string
     * @return object you can do more calls on
     */
    T setRecognitionTimeoutMessage(String recognitionTimeoutMessage);

    /**
     * Localized text string for manual input option
     * @param manualEntry localized text string
     * @return object you can do more calls on
     */
    T setManualEntry(String manualEntry);

    /**
     * Localized string of the instructions for the front side scan.
     * @param frontSideInstructionsText localized text string
     * @return object you can do more calls on
     */
    T setFrontSideInstructionsText(String frontSideInstructionsText);

    /**
     * Localized string of the instructions for the back side scan.
     * @param backSideInstructions localized text string
     * @return object you can do more calls on
     */
    T setBackSideInstructions(String backSideInstructions);

    /**
     * Localized string of the instructions for flipping the card.
     * @param flipCardInstructions localized text string
     * @return object you can do more calls on
     */
    T setFlipCardInstructions(String flipCardInstructions);

    /**
     * Localized error string for a card that is too close to the edge.
     * @param errorCardTooCloseToEdge localized text string
     * @return object you can do more calls on
     */
    T setErrorCardTooCloseToEdge(String errorCardTooCloseToEdge);

    /**
     * Localized error string asking the user to move farther.
     * @param errorMoveFarther localized text string
     * @return object you can do more calls on
     */
    T setErrorMoveFarther(String errorMoveFarther);

    /**
     * Localized error string asking the user to move closer.
     * @param errorMoveCloser localized text string
     * @return object you can do more calls on
     */
    T setErrorMoveCloser(String errorMoveCloser);

    /**
     * Localized error string for a card that is not fully visible.
     * @param errorCardNotFullyVisible localized text string
     * @return object you can do more calls on
     */
    T setErrorCardNotFullyVisible(String errorCardNotFullyVisible);

    /**
     * Localized string for the onboarding back button text
     * @param onboardingBackButtonText localized text string
     * @return object you can do more calls on
     */
    T setOnboardingBackButtonText(String onboardingBackButtonText);

    /**
     * Localized string for the onboarding next button text
     * @param onboardingNextButtonText localized text string
     * @return object you can do more calls on
     */
    T setOnboardingNextButtonText(String onboardingNextButtonText);

    /**
     * Localized string for the onboarding skip button text
     * @param onboardingSkipButtonText localized text string
     * @return object you can do more calls on
     */
    T setOnboardingSkipButtonText(String onboardingSkipButtonText);

    /**
     * Localized string for the onboarding done button text
     * @param onboardingDoneButtonText localized text string
     * @return object you can do more calls on
     */
    T setOnboardingDoneButtonText(String onboardingDoneButtonText);
}
