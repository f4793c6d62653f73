/*
 * Provides a nested result type whose only behavior is returning a fixed display label.
 */
package com.microblink.blinkid.entities.recognizers.blinkid.newzealand;

@Deprecated
class NewZealandDlFrontRecognizerTemplate {

    static class Result {
        @Override
        public String toString() {
            // Same label that the recognizer's own Result.toString returns.
            return "New Zealand Dl Front Recognizer";
        }
    }
}
