/*
 * Holds only a nested Result whose toString gives the same fixed label as
 * PolandIdBackRecognizer.Result.
 */
package com.microblink.blinkid.entities.recognizers.blinkid.poland;

@Deprecated
class PolandIdBackRecognizerTemplate {

    static class Result {

        @Override
        public String toString() {
            return "Poland Id Back Recognizer";
        }
    }

}
