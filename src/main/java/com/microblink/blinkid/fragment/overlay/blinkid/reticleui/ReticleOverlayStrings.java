package com.microblink.blinkid.fragment.overlay.blinkid.reticleui;

import android.content.Context;

import androidx.annotation.NonNull;

import com.microblink.blinkid.fragment.overlay.blinkid.reticleui.strings.options.ReticleOverlayStringsOptions;
import com.microblink.blinkid.library.R;

/**
 * The texts of the BlinkID overlay. The Builder starts the texts that the library's onboarding
 * shows (the help tooltip and the dialog's and pager's buttons) from the library's defaults; the
 * others, for the app's overlay view, are null until set.
 */
public class ReticleOverlayStrings {
    public final String[] onboardingTitles;
    public final String[] onboardingMessages;
    public final String onboardingSkipButtonText;
    public final String onboardingBackButtonText;
    public final String onboardingNextButtonText;
    public final String onboardingDoneButtonText;
    public final String introductionTitle;
    public final String introductionMessage;
    public final String introductionDoneButton;
    public final String sidesNotMatchingTitle;
    public final String sidesNotMatchingMessage;
    public final String unsupportedDocumentTitle;
    public final String unsupportedDocumentMessage;
    public final String recognitionTimeoutTitle;
    public final String recognitionTimeoutMessage;
    public final String retryButton;
    public final String errorMoveCloser;
    public final String errorMoveFarther;
    public final String errorDocumentTooCloseToEdge;
    public final String errorDocumentNotFullyVisible;
    public final String flipInstructions;
    public final String firstSideInstructions;
    public final String backSideInstructions;
    public final String backSideBarcodeInstructions;
    public final String helpTooltip;
    public final String flashlightWarningMessage;

    private ReticleOverlayStrings(Builder b) {
        onboardingTitles = b.onboardingTitles;
        onboardingMessages = b.onboardingMessages;
        onboardingSkipButtonText = b.onboardingSkipButtonText;
        onboardingBackButtonText = b.onboardingBackButtonText;
        onboardingNextButtonText = b.onboardingNextButtonText;
        onboardingDoneButtonText = b.onboardingDoneButtonText;
        introductionTitle = b.introductionTitle;
        introductionMessage = b.introductionMessage;
        introductionDoneButton = b.introductionDoneButton;
        sidesNotMatchingTitle = b.sidesNotMatchingTitle;
        sidesNotMatchingMessage = b.sidesNotMatchingMessage;
        unsupportedDocumentTitle = b.unsupportedDocumentTitle;
        unsupportedDocumentMessage = b.unsupportedDocumentMessage;
        recognitionTimeoutTitle = b.recognitionTimeoutTitle;
        recognitionTimeoutMessage = b.recognitionTimeoutMessage;
        retryButton = b.retryButton;
        errorMoveCloser = b.errorMoveCloser;
        errorMoveFarther = b.errorMoveFarther;
        errorDocumentTooCloseToEdge = b.errorDocumentTooCloseToEdge;
        errorDocumentNotFullyVisible = b.errorDocumentNotFullyVisible;
        flipInstructions = b.flipInstructions;
        firstSideInstructions = b.firstSideInstructions;
        backSideInstructions = b.backSideInstructions;
        backSideBarcodeInstructions = b.backSideBarcodeInstructions;
        helpTooltip = b.helpTooltip;
        flashlightWarningMessage = b.flashlightWarningMessage;
    }

    public static class Builder implements ReticleOverlayStringsOptions<Builder> {
        private String[] onboardingTitles;
        private String[] onboardingMessages;
        private String onboardingSkipButtonText;
        private String onboardingBackButtonText;
        private String onboardingNextButtonText;
        private String onboardingDoneButtonText;
        private String introductionTitle;
        private String introductionMessage;
        private String introductionDoneButton;
        private String sidesNotMatchingTitle;
        private String sidesNotMatchingMessage;
        private String unsupportedDocumentTitle;
        private String unsupportedDocumentMessage;
        private String recognitionTimeoutTitle;
        private String recognitionTimeoutMessage;
        private String retryButton;
        private String errorMoveCloser;
        private String errorMoveFarther;
        private String errorDocumentTooCloseToEdge;
        private String errorDocumentNotFullyVisible;
        private String flipInstructions;
        private String firstSideInstructions;
        private String backSideInstructions;
        private String backSideBarcodeInstructions;
        private String helpTooltip;
        private String flashlightWarningMessage;

        public Builder(@NonNull Context context) {
            onboardingSkipButtonText = context.getResources().getString(R.string.mb_blinkid_onboarding_skip);
            onboardingBackButtonText = context.getResources().getString(R.string.mb_blinkid_onboarding_back);
            onboardingNextButtonText = context.getResources().getString(R.string.mb_blinkid_onboarding_next);
            onboardingDoneButtonText = context.getResources().getString(R.string.mb_blinkid_done);
            introductionDoneButton = context.getResources().getString(R.string.mb_blinkid_done);
            helpTooltip = context.getResources().getString(R.string.mb_blinkid_help_tooltip);
        }

        @NonNull
        public ReticleOverlayStrings build() {
            return new ReticleOverlayStrings(this);
        }

        @Override
        public Builder setOnboardingTitles(String[] onboardingTitles) {
            this.onboardingTitles = onboardingTitles;
            return this;
        }

        @Override
        public Builder setOnboardingMessages(String[] onboardingMessages) {
            this.onboardingMessages = onboardingMessages;
            return this;
        }

        @Override
        public Builder setOnboardingSkipButtonText(String onboardingSkipButtonText) {
            this.onboardingSkipButtonText = onboardingSkipButtonText;
            return this;
        }

        @Override
        public Builder setOnboardingBackButtonText(String onboardingBackButtonText) {
            this.onboardingBackButtonText = onboardingBackButtonText;
            return this;
        }

        @Override
        public Builder setOnboardingNextButtonText(String onboardingNextButtonText) {
            this.onboardingNextButtonText = onboardingNextButtonText;
            return this;
        }

        @Override
        public Builder setOnboardingDoneButtonText(String onboardingDoneButtonText) {
            this.onboardingDoneButtonText = onboardingDoneButtonText;
            return this;
        }

        @Override
        public Builder setIntroductionDialogTitle(String introductionTitle) {
            this.introductionTitle = introductionTitle;
            return this;
        }

        @Override
        public Builder setIntroductionDialogMessage(String introductionMessage) {
            this.introductionMessage = introductionMessage;
            return this;
        }

        @Override
        public Builder setIntroductionDialogDoneButtonText(String introductionDoneButton) {
            this.introductionDoneButton = introductionDoneButton;
            return this;
        }

        @Override
        public Builder setSidesNotMatchingTitle(String sidesNotMatchingTitle) {
            this.sidesNotMatchingTitle = sidesNotMatchingTitle;
            return this;
        }

        @Override
        public Builder setSidesNotMatchingMessage(String sidesNotMatchingMessage) {
            this.sidesNotMatchingMessage = sidesNotMatchingMessage;
            return this;
        }

        @Override
        public Builder setUnsupportedDocumentTitle(String unsupportedDocumentTitle) {
            this.unsupportedDocumentTitle = unsupportedDocumentTitle;
            return this;
        }

        @Override
        public Builder setUnsupportedDocumentMessage(String unsupportedDocumentMessage) {
            this.unsupportedDocumentMessage = unsupportedDocumentMessage;
            return this;
        }

        @Override
        public Builder setRecognitionTimeoutTitle(String recognitionTimeoutTitle) {
            this.recognitionTimeoutTitle = recognitionTimeoutTitle;
            return this;
        }

        @Override
        public Builder setRecognitionTimeoutMessage(String recognitionTimeoutMessage) {
            this.recognitionTimeoutMessage = recognitionTimeoutMessage;
            return this;
        }

        @Override
        public Builder setRetryButtonText(String retryButton) {
            this.retryButton = retryButton;
            return this;
        }

        @Override
        public Builder setErrorMoveCloser(String errorMoveCloser) {
            this.errorMoveCloser = errorMoveCloser;
            return this;
        }

        @Override
        public Builder setErrorMoveFarther(String errorMoveFarther) {
            this.errorMoveFarther = errorMoveFarther;
            return this;
        }

        @Override
        public Builder setErrorDocumentTooCloseToEdge(String errorDocumentTooCloseToEdge) {
            this.errorDocumentTooCloseToEdge = errorDocumentTooCloseToEdge;
            return this;
        }

        @Override
        public Builder setErrorDocumentNotFullyVisible(String errorDocumentNotFullyVisible) {
            this.errorDocumentNotFullyVisible = errorDocumentNotFullyVisible;
            return this;
        }

        @Override
        public Builder setFlipInstructions(String flipInstructions) {
            this.flipInstructions = flipInstructions;
            return this;
        }

        @Override
        public Builder setFirstSideInstructionsText(String firstSideInstructions) {
            this.firstSideInstructions = firstSideInstructions;
            return this;
        }

        @Override
        public Builder setBackSideInstructions(String backSideInstructions) {
            this.backSideInstructions = backSideInstructions;
            return this;
        }

        @Override
        public Builder setBackSideBarcodeInstructions(String backSideBarcodeInstructions) {
            this.backSideBarcodeInstructions = backSideBarcodeInstructions;
            return this;
        }

        @Override
        public Builder setHelpTooltip(String helpTooltip) {
            this.helpTooltip = helpTooltip;
            return this;
        }

        @Override
        public Builder setFlashlightWarningMessage(String flashlightWarningMessage) {
            this.flashlightWarningMessage = flashlightWarningMessage;
            return this;
        }
    }
}
