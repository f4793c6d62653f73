/*
 * Holds only a nested Result whose toString returns the recognizer's fixed label.
 */
package com.microblink.blinkid.entities.recognizers.blinkid.sweden;

@Deprecated
class SwedenDlFrontRecognizerTemplate {
    static class Result {
        @Override
        public String toString() {
            return "Sweden Dl Front Recognizer";
        }
    }
}
