/*
 * Declares a package-private class whose nested Result only supplies a fixed display name through
 * toString.
 */
package com.microblink.blinkid.entities.recognizers.blinkid.romania;

/**
 * Template implementation of RomaniaIdFrontRecognizer.
 */
@Deprecated
class RomaniaIdFrontRecognizerTemplate {


    static class Result {

        @Override
        public String toString() {
            // Matches the label returned by RomaniaIdFrontRecognizer.Result.toString.
            return "Romania Id Front Recognizer";
        }
    }
}
