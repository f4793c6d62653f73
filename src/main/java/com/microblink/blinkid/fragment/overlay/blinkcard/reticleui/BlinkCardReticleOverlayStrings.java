/*
 * Holds the texts the BlinkCard overlay shows: introduction and timeout texts, onboarding pages,
 * scan instructions, error hints and button labels. The Builder loads each default from the
 * library's string resources when it is constructed. Its setters overwrite single values and
 * return the Builder for chaining. build copies the current values into the final fields of a new
 * object, and createDefault is that path with no setters.
 */
package com.microblink.blinkid.fragment.overlay.blinkcard.reticleui;

import android.content.Context;

import androidx.annotation.NonNull;

import com.microblink.blinkid.fragment.overlay.blinkcard.reticleui.options.BlinkCardReticleOverlayStringsOptions;
import com.microblink.blinkid.library.R;

/**
 * The texts of the BlinkCard overlay. The Builder starts from the library's default strings.
 */
public class BlinkCardReticleOverlayStrings {
    /**
     * Each field is fixed at build time. A String here is whatever the Builder held at that
     * moment, including null if a setter was given null.
     */
    public final String introductionTitle;
    public final String introductionMessage;
    public final String introductionDoneButton;
    public final String retryButton;
    public final String helpTooltip;
    public final String flashlightWarning;
    public final String glareMessage;
    /**
     * Unlike the String fields, these arrays stay mutable behind their final references. A built
     * object and its Builder hold the same array, so writing to an element shows in both.
     */
    public final String[] onboardingTitles;
    public final String[] onboardingMessages;
    public final String recognitionTimeoutTitle;
    public final String recognitionTimeoutMessage;
    public final String manualEntry;
    public final String frontSideInstructions;
    public final String backSideInstructions;
    public final String flipCardInstructions;
    public final String errorCardTooCloseToEdge;
    public final String errorMoveFarther;
    public final String errorMoveCloser;
    public final String errorCardNotFullyVisible;
    public final String onboardingBackButtonText;
    public final String onboardingNextButtonText;
    public final String onboardingSkipButtonText;
    public final String onboardingDoneButtonText;

    /**
     * The constructor is private, so instances come only through the Builder. It copies each value
     * field by field, so later setter calls on the same Builder leave this object's Strings
     * unchanged.
     */
    private BlinkCardReticleOverlayStrings(Builder b) {
        introductionTitle = b.introductionTitle;
        introductionMessage = b.introductionMessage;
        introductionDoneButton = b.introductionDoneButton;
        retryButton = b.retryButton;
        helpTooltip = b.helpTooltip;
        flashlightWarning = b.flashlightWarning;
        glareMessage = b.glareMessage;
        onboardingTitles = b.onboardingTitles;
        onboardingMessages = b.onboardingMessages;
        recognitionTimeoutTitle = b.recognitionTimeoutTitle;
        recognitionTimeoutMessage = b.recognitionTimeoutMessage;
        manualEntry = b.manualEntry;
        frontSideInstructions = b.frontSideInstructions;
        backSideInstructions = b.backSideInstructions;
        flipCardInstructions = b.flipCardInstructions;
        errorCardTooCloseToEdge = b.errorCardTooCloseToEdge;
        errorMoveFarther = b.errorMoveFarther;
        errorMoveCloser = b.errorMoveCloser;
        errorCardNotFullyVisible = b.errorCardNotFullyVisible;
        onboardingBackButtonText = b.onboardingBackButtonText;
        onboardingNextButtonText = b.onboardingNextButtonText;
        onboardingSkipButtonText = b.onboardingSkipButtonText;
        onboardingDoneButtonText = b.onboardingDoneButtonText;
    }

    /**
     * @return the library's default strings, in the context's language
     */
    @NonNull
    public static BlinkCardReticleOverlayStrings createDefault(@NonNull Context context) {
        // Each call creates a new Builder, so the resources are read again every time and the
        // context's current configuration is used.
        return new Builder(context).build();
    }

    /**
     * Implements the options interface with itself as the type argument, so each setter returns
     * Builder and calls can be chained before build, e.g. new Builder(ctx).setRetryButtonText("Try
     * again").build().
     */
    public static class Builder implements BlinkCardReticleOverlayStringsOptions<Builder> {
        private String introductionTitle;
        private String introductionMessage;
        private String introductionDoneButton;
        private String retryButton;
        private String helpTooltip;
        private String flashlightWarning;
        private String glareMessage;
        private String[] onboardingTitles;
        private String[] onboardingMessages;
        private String recognitionTimeoutTitle;
        private String recognitionTimeoutMessage;
        private String manualEntry;
        private String frontSideInstructions;
        private String backSideInstructions;
        private String flipCardInstructions;
        private String errorCardTooCloseToEdge;
        private String errorMoveFarther;
        private String errorMoveCloser;
        private String errorCardNotFullyVisible;
        private String onboardingBackButtonText;
        private String onboardingNextButtonText;
        private String onboardingSkipButtonText;
        private String onboardingDoneButtonText;

        /**
         * Reads every default up front through the context's resources, in the configuration the
         * context has right now. A missing resource would make getString throw here, not at build
         * time.
         */
        public Builder(@NonNull Context context) {
            introductionTitle = context.getResources().getString(R.string.mb_blinkcard_introduction_title);
            introductionMessage = context.getResources().getString(R.string.mb_blinkcard_introduction_message);
            // The introduction's done button and the onboarding's done button below start from the
            // same resource, mb_blinkcard_done, yet are separate fields, so each can be overridden
            // on its own.
            introductionDoneButton = context.getResources().getString(R.string.mb_blinkcard_done);
            retryButton = context.getResources().getString(R.string.mb_blinkcard_retry);
            helpTooltip = context.getResources().getString(R.string.mb_blinkcard_help_tooltip);
            flashlightWarning = context.getResources().getString(R.string.mb_blinkcard_flashlight_warning);
            glareMessage = context.getResources().getString(R.string.mb_blinkcard_glare);
            // The two onboarding arrays come from separate array resources, and nothing here
            // checks that their lengths match.
            onboardingTitles = context.getResources().getStringArray(R.array.mb_blinkcard_onboarding_titles);
            onboardingMessages = context.getResources().getStringArray(R.array.mb_blinkcard_onboarding_messages);
            recognitionTimeoutTitle = context.getResources().getString(R.string.mb_blinkcard_recognition_timeout_title);
            recognitionTimeoutMessage = context.getResources().getString(R.string.mb_blinkcard_recognition_timeout_message);
            manualEntry = context.getResources().getString(R.string.mb_blinkcard_manual_entry);
            frontSideInstructions = context.getResources().getString(R.string.mb_blinkcard_front_side_instructions);
            backSideInstructions = context.getResources().getString(R.string.mb_blinkcard_back_side_instructions);
            flipCardInstructions = context.getResources().getString(R.string.mb_blinkcard_flip_card_instructions);
            errorCardTooCloseToEdge = context.getResources().getString(R.string.mb_blinkcard_error_card_too_close_to_edge);
            errorMoveFarther = context.getResources().getString(R.string.mb_blinkcard_error_move_farther);
            errorMoveCloser = context.getResources().getString(R.string.mb_blinkcard_error_move_closer);
            errorCardNotFullyVisible = context.getResources().getString(R.string.mb_blinkcard_error_card_not_fully_visible);
            onboardingBackButtonText = context.getResources().getString(R.string.mb_blinkcard_onboarding_back);
            onboardingNextButtonText = context.getResources().getString(R.string.mb_blinkcard_onboarding_next);
            onboardingSkipButtonText = context.getResources().getString(R.string.mb_blinkcard_onboarding_skip);
            onboardingDoneButtonText = context.getResources().getString(R.string.mb_blinkcard_done);
        }

        /**
         * Can be called more than once. Each call makes a new object holding the Builder's current
         * values, so one Builder can serve as a template for several variants.
         */
        @NonNull
        public BlinkCardReticleOverlayStrings build() {
            return new BlinkCardReticleOverlayStrings(this);
        }

        /**
         * Every setter below works the same way: it overwrites one field with no null or emptiness
         * check and returns this. The new value reaches only objects from build calls made
         * afterwards.
         */
        @Override
        public Builder setIntroductionDialogTitle(String title) {
            this.introductionTitle = title;
            return this;
        }

        @Override
        public Builder setIntroductionDialogMessage(String message) {
            this.introductionMessage = message;
            return this;
        }

        /**
         * Changes only the introduction's button. The onboarding done button keeps its own value,
         * which is set by setOnboardingDoneButtonText.
         */
        @Override
        public Builder setIntroductionDialogDoneButtonText(String doneButtonText) {
            this.introductionDoneButton = doneButtonText;
            return this;
        }

        @Override
        public Builder setRetryButtonText(String retryText) {
            this.retryButton = retryText;
            return this;
        }

        @Override
        public Builder setHelpTooltip(String helpTooltip) {
            this.helpTooltip = helpTooltip;
            return this;
        }

        @Override
        public Builder setFlashlightWarningMessage(String flashlightWarningMessage) {
            this.flashlightWarning = flashlightWarningMessage;
            return this;
        }

        @Override
        public Builder setGlareMessage(String glareMessage) {
            this.glareMessage = glareMessage;
            return this;
        }

        /**
         * Stores the array itself, not a copy. Edits the caller makes to it afterwards show in the
         * Builder and in every object built from it.
         */
        @Override
        public Builder setOnboardingTitles(String[] onboardingTitles) {
            this.onboardingTitles = onboardingTitles;
            return this;
        }

        /**
         * Follows the same storage rule as the titles. The messages array may differ in length
         * from the titles, since neither setter looks at the other.
         */
        @Override
        public Builder setOnboardingMessages(String[] onboardingMessages) {
            this.onboardingMessages = onboardingMessages;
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
        public Builder setManualEntry(String manualEntry) {
            this.manualEntry = manualEntry;
            return this;
        }

        /**
         * The setter names are not uniform: this one ends in Text and setBackSideInstructions does
         * not. Each still sets exactly the field it is paired with.
         */
        @Override
        public Builder setFrontSideInstructionsText(String frontSideInstructionsText) {
            this.frontSideInstructions = frontSideInstructionsText;
            return this;
        }

        @Override
        public Builder setBackSideInstructions(String backSideInstructions) {
            this.backSideInstructions = backSideInstructions;
            return this;
        }

        @Override
        public Builder setFlipCardInstructions(String flipCardInstructions) {
            this.flipCardInstructions = flipCardInstructions;
            return this;
        }

        /**
         * The four error setters each replace one hint text and are independent of one another.
         */
        @Override
        public Builder setErrorCardTooCloseToEdge(String errorCardTooCloseToEdge) {
            this.errorCardTooCloseToEdge = errorCardTooCloseToEdge;
            return this;
        }

        @Override
        public Builder setErrorMoveFarther(String errorMoveFarther) {
            this.errorMoveFarther = errorMoveFarther;
            return this;
        }

        @Override
        public Builder setErrorMoveCloser(String errorMoveCloser) {
            this.errorMoveCloser = errorMoveCloser;
            return this;
        }

        @Override
        public Builder setErrorCardNotFullyVisible(String errorCardNotFullyVisible) {
            this.errorCardNotFullyVisible = errorCardNotFullyVisible;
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
        public Builder setOnboardingSkipButtonText(String onboardingSkipButtonText) {
            this.onboardingSkipButtonText = onboardingSkipButtonText;
            return this;
        }

        /**
         * Affects only the onboarding's done button. introductionDoneButton stays as it was, even
         * though both defaults come from the same string.
         */
        @Override
        public Builder setOnboardingDoneButtonText(String onboardingDoneButtonText) {
            this.onboardingDoneButtonText = onboardingDoneButtonText;
            return this;
        }
    }
}
