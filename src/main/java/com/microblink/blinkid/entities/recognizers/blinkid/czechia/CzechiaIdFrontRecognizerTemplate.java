/*
 * Holds the recognizer result's fixed display label inside a nested Result class.
 */
package com.microblink.blinkid.entities.recognizers.blinkid.czechia;

@Deprecated()
class CzechiaIdFrontRecognizerTemplate {

    static class Result {

        @Override
        public String toString() {
            return "Czechia Id Front Recognizer";
        }

    }

}
