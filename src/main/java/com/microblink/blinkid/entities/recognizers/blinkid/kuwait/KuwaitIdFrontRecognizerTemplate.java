/*
 * Holds only a Result type whose toString returns the front recognizer's label.
 */
package com.microblink.blinkid.entities.recognizers.blinkid.kuwait;

@Deprecated
class KuwaitIdFrontRecognizerTemplate {

    static class Result {

        @Override
        public String toString() {
            return "Kuwait Id Front Recognizer";
        }
    }
}
