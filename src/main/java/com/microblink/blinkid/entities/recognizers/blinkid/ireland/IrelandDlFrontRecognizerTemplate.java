/*
 * Holds a package-private nested Result type whose toString returns one constant label.
 */
package com.microblink.blinkid.entities.recognizers.blinkid.ireland;

@Deprecated
class IrelandDlFrontRecognizerTemplate {

    static class Result {

        @Override
        public String toString() {
            return "Ireland Dl Front Recognizer";
        }
    }
}
