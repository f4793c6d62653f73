package com.microblink.blinkid.entities.recognizers.blinkid.germany;

/**
 * Template for the recognizer of the front side of the German ID card.
 */
@Deprecated
class GermanyIdFrontRecognizerTemplate {

    /**
     * The recognizer's result for Germany ID front.
     */
    static class Result {
        @Override
        public String toString() {
            // Matches the label returned by the real Result so both report the same text.
            return "Germany Id Front Recognizer";
        }
    }
}
