/*
 * Defines a Result type whose toString gives the same front side label as the recognizer's Result.
 */
package com.microblink.blinkid.entities.recognizers.blinkid.unitedArabEmirates;

@Deprecated
class UnitedArabEmiratesIdFrontRecognizerTemplate {

    static class Result {
        @Override
        public String toString() {
            return "United Arab Emirates ID front side";
        }
    }
}
