/*
 * Declares a nested Result whose toString gives the recognizer's display name.
 */
package com.microblink.blinkid.entities.recognizers.blinkid.croatia;

@Deprecated
class CroatiaIdFrontRecognizerTemplate {

    static class Result {
        @Override
        public String toString() {
            return "Croatia Id Front Recognizer";
        }
    }

}
