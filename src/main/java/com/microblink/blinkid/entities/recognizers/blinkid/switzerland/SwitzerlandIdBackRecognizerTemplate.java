/*
 * Deprecated package-private placeholder whose nested Result only reports a fixed display name.
 */
package com.microblink.blinkid.entities.recognizers.blinkid.switzerland;

@Deprecated
class SwitzerlandIdBackRecognizerTemplate {
    static class Result {
        @Override
        public String toString() {
            // Matches the text returned by SwitzerlandIdBackRecognizer.Result.toString.
            return "Switzerland Id Back Recognizer";
        }
    }
}
