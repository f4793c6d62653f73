package com.microblink.blinkid.entities.recognizers.blinkid.colombia;

/**
 * Holds only the documented toString text of the result; the text here must match Result.toString
 * in the recognizer.
 */
@Deprecated
class ColombiaIdFrontRecognizerTemplate {

    /**
     * Result of {@link ColombiaIdFrontRecognizer}.
     */
    static class Result {

        /**
         * Gets string representation of {@link ColombiaIdFrontRecognizer.Result}.
         *
         * @return Returns the name of the recognized document side.
         */
        @Override
        public String toString() {
            return "Colombian ID front side";
        }
    }
}
