/*
 * Deprecated holder whose nested Result only reports the recognizer's display name.
 */
package com.microblink.blinkid.entities.recognizers.blinkid.slovenia;

@Deprecated
class SloveniaIdFrontRecognizerTemplate {

    static class Result {

        @Override
        public String toString() {
            // Same text that SloveniaIdFrontRecognizer.Result.toString returns.
            return "Slovenia Id Front Recognizer";
        }
    }

}
