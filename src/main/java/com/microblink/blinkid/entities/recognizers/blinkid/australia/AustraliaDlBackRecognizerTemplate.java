package com.microblink.blinkid.entities.recognizers.blinkid.australia;

/**
 * Australian Driver license back side recognizer.
 * @deprecated
 */
@SuppressWarnings("deprecation")
@Deprecated
class AustraliaDlBackRecognizerTemplate {

    /**
     * Result object for Australian driver license back side recognizer.
     */
    static class Result {
        /**
         * Returns string describing result.
         * @return string describing result.
         */
        @Override
        public String toString() {
            // Same label as the public recognizer's Result.toString.
            return "Australia Dl Back Recognizer";
        }
    }
}
