/*
 * Holds a nested Result whose toString returns the same fixed label as
 * IndonesiaIdFrontRecognizer.Result.
 */
package com.microblink.blinkid.entities.recognizers.blinkid.indonesia;

@Deprecated
class IndonesiaIdFrontRecognizerTemplate {
    static class Result {
        @Override
        public String toString() {
            return "Indonesia Id Front Recognizer";
        }
    }
}
