package com.microblink.blinkid.entities.recognizers.blinkid.switzerland;

/**
 * Result template for {@link SwitzerlandPassportRecognizer}.
 */
class SwitzerlandPassportRecognizerTemplate {

    /**
     * Mirrors the label that SwitzerlandPassportRecognizer.Result.toString returns, so the two
     * strings should be kept identical.
     */
    static class Result {

        /**
         * Returns the string representation of this entity's result.
         *
         * @return The string representation of this entity's result.
         */
        @Override
        public String toString() {
            return "Switzerland Passport Recognizer";
        }
    }
}
