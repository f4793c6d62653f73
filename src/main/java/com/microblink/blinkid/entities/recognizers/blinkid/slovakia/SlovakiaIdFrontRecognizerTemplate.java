/*
 * Declares a package-private class whose nested Result only supplies a fixed recognizer name
 * through toString.
 */
package com.microblink.blinkid.entities.recognizers.blinkid.slovakia;

@Deprecated
class SlovakiaIdFrontRecognizerTemplate {

    static class Result {
        @Override
        public String toString() {
            // Matches the label printed by the recognizer's own Result.
            return "Slovakia Id Front Recognizer";
        }
    }
}
