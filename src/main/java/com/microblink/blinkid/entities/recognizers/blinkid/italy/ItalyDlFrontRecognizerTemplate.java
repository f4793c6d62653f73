/*
 * Holds a package-private Result stub whose only behaviour is returning a fixed label.
 */
package com.microblink.blinkid.entities.recognizers.blinkid.italy;

@Deprecated
class ItalyDlFrontRecognizerTemplate {

    static class Result {
        @Override
        public String toString() {
            return "Italy Dl Front Recognizer";
        }
    }
}
