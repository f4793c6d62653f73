/*
 * A deprecated package-private holder whose nested Result only reports a fixed label.
 */
package com.microblink.blinkid.entities.recognizers.blinkid.germany;

@Deprecated
class GermanyIdOldRecognizerTemplate {
    static class Result {
        @Override
        public String toString() {
            // Matches the label GermanyIdOldRecognizer.Result.toString returns.
            return "Germany Id Old Recognizer";
        }
    }
}
