/*
 * A nested Result whose toString returns the same fixed label as the recognizer's Result.
 */
package com.microblink.blinkid.entities.recognizers.blinkid.singapore;

@Deprecated
class SingaporeIdFrontRecognizerTemplate {

    static class Result {

        @Override
        public String toString() {
            return "Singapore Id Front Recognizer";
        }
    }
}
