/*
 * Holds only a nested Result whose toString returns the recognizer Result's fixed label.
 */
package com.microblink.blinkid.entities.recognizers.blinkid.colombia;

@Deprecated
class ColombiaDlFrontRecognizerTemplate {
    static class Result {
        @Override
        public String toString() {
            return "Colombia Dl Front Recognizer";
        }
    }
}
