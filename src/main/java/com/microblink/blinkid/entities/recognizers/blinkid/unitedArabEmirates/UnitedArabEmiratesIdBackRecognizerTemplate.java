/*
 * Defines a Result type whose toString gives the same back side label as the recognizer's Result.
 */
package com.microblink.blinkid.entities.recognizers.blinkid.unitedArabEmirates;

@Deprecated
class UnitedArabEmiratesIdBackRecognizerTemplate {

    static class Result {
        @Override
        public String toString() {
            return "United Arab Emirates ID back side";
        }
    }

}
