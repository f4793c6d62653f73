package com.microblink.blinkid.entities.recognizers.blinkid.switzerland;

/**
 * Recognizer for Switzerland Driver License front side.
 */
@Deprecated
class SwitzerlandDlFrontRecognizerTemplate {

    /**
     * Result of Switzerland Dl Front Recognizer
     */
    static class Result {
        /**
         * Same text as the Result in SwitzerlandDlFrontRecognizer.
         */
        @Override
        public String toString() {
            return "Switzerland Dl Front Recognizer";
        }
    }
}
