/*
 * Defines a field-free Result whose toString returns the same fixed label as the recognizer's
 * Result.
 */
package com.microblink.blinkid.entities.recognizers.blinkid.colombia;

@Deprecated
class ColombiaIdBackRecognizerTemplate {

    static class Result {
        /**
         * {@inheritDoc}
         */
        @Override
        public String toString() {
            return "Colombian ID back side";
        }
    }

}
