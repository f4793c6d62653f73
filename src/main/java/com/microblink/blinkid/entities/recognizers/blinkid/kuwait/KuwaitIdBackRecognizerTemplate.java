/*
 * Holds only a Result type whose toString returns the back recognizer's label.
 */
package com.microblink.blinkid.entities.recognizers.blinkid.kuwait;

@Deprecated
class KuwaitIdBackRecognizerTemplate {

    static class Result {

        @Override
        public String toString() {
            return "Kuwait Id Back Recognizer";
        }
    }
}
