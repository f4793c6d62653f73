/*
 * Holds only a nested Result whose toString returns the recognizer's fixed label.
 */
package com.microblink.blinkid.entities.recognizers.blinkid.malaysia;

@Deprecated
class MalaysiaMyPrFrontRecognizerTemplate {
    static class Result {
        @Override
        public String toString() {
            return "Malaysia My Pr Front Recognizer";
        }
    }
}
