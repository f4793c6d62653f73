/*
 * Declares a deprecated template whose nested Result reports only a fixed display name.
 */
package com.microblink.blinkid.entities.recognizers.blinkid.malaysia;

@Deprecated
class MalaysiaDlFrontRecognizerTemplate {
    static class Result {
        @Override
        public String toString() {
            // Same text MalaysiaDlFrontRecognizer.Result.toString returns.
            return "Malaysia Dl Front Recognizer";
        }
    }
}
