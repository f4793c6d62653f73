/*
 * Holds a nested Result whose toString returns the recognizer's display name.
 */
package com.microblink.blinkid.entities.recognizers.blinkid.slovenia;

@Deprecated
class SloveniaIdBackRecognizerTemplate {
    static class Result {
        @Override
        public String toString() {
            return "Slovenia Id Back Recognizer";
        }
    }
}
