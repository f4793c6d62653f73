/*
 * Holds only a nested Result whose toString gives the same fixed label as
 * PolandIdFrontRecognizer.Result.
 */
package com.microblink.blinkid.entities.recognizers.blinkid.poland;

@Deprecated
class PolandIdFrontRecognizerTemplate {

    static class Result {

        @Override
        public String toString() {
            return "Poland Id Front Recognizer";
        }
    }

}
