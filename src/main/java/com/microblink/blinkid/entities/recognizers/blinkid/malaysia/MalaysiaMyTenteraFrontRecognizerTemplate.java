/*
 * Declares a nested Result whose toString returns the same fixed label as the recognizer's Result.
 */
package com.microblink.blinkid.entities.recognizers.blinkid.malaysia;

@Deprecated
class MalaysiaMyTenteraFrontRecognizerTemplate {
    static class Result {
        @Override
        public String toString() {
            return "Malaysia My Tentera Front Recognizer";
        }
    }
}
