/*
 * Holds a nested Result whose toString returns the same fixed recognizer label.
 */
package com.microblink.blinkid.entities.recognizers.blinkid.hongkong;

@Deprecated
class HongKongIdFrontRecognizerTemplate {

    static class Result {

        @Override
        public String toString() {
            return "Hong Kong Id Front Recognizer";
        }
    }
}
