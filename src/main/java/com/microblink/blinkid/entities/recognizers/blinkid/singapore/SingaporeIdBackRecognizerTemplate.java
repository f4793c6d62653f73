/*
 * Deprecated holder whose nested Result returns the same fixed label from toString.
 */
package com.microblink.blinkid.entities.recognizers.blinkid.singapore;

@Deprecated
class SingaporeIdBackRecognizerTemplate {

    static class Result {
        @Override
        public String toString() {
            return "Singapore Id Back Recognizer";
        }
    }
}
