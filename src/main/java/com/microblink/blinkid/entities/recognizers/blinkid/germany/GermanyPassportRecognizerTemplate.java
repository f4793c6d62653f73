/*
 * Holds a nested Result class whose toString returns the same label as the recognizer's Result.
 */
package com.microblink.blinkid.entities.recognizers.blinkid.germany;

class GermanyPassportRecognizerTemplate {

    static class Result {
        @Override
        public String toString() {
            return "Germany Passport Recognizer";
        }
    }

}
