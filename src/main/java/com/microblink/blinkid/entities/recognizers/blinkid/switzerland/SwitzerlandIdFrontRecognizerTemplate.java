/*
 * Declares a nested Result whose toString returns the same fixed label that
 * SwitzerlandIdFrontRecognizer.Result returns.
 */
package com.microblink.blinkid.entities.recognizers.blinkid.switzerland;

@Deprecated
class SwitzerlandIdFrontRecognizerTemplate {

    /** Result of {@link SwitzerlandIdFrontRecognizer}. */
    static class Result {

        /**
         * @see Object#toString()
         */
        @Override
        public String toString() {
            return "Switzerland Id Front Recognizer";
        }
    }
}
