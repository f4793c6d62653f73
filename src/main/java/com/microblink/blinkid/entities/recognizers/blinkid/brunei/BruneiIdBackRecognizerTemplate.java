package com.microblink.blinkid.entities.recognizers.blinkid.brunei;

/**
 * <p>
 *     Recognizer used for scanning the back side of the Brunei ID.
 * </p>
 */
@Deprecated
class BruneiIdBackRecognizerTemplate {

    /**
     * <p>
     *     Result object contains scanning results for scanned Brunei ID.
     * </p>
     */
    static class Result {

        @Override
        public String toString() {
            // This matches the label returned by BruneiIdBackRecognizer.Result.toString.
            return "Brunei Id Back Recognizer";
        }
    }
}
