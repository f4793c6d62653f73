/*
 * Declares a deprecated package-private class whose nested Result only overrides toString with a
 * fixed label.
 */
package com.microblink.blinkid.entities.recognizers.blinkid.singapore;

@Deprecated
class SingaporeDlFrontRecognizerTemplate {

    static class Result {
        @Override
        public String toString() {
            // Same label that SingaporeDlFrontRecognizer.Result.toString returns.
            return "Singapore Dl Front Recognizer";
        }
    }
}
