/*
 * Holds a nested Result whose toString returns the same fixed label as the recognizer's Result.
 */
package com.microblink.blinkid.entities.recognizers.blinkid.australia;

@Deprecated
class AustraliaDlFrontRecognizerTemplate {

    /** Result class for AustraliaDlFrontRecognizer */
    static class Result {
        @Override
        public String toString() {
            return "Australia Dl Front Recognizer";
        }
    }
}
