/*
 * Deprecated package-private skeleton whose nested Result only reports a fixed name, while
 * getCombinedResult yields no result.
 */
package com.microblink.blinkid.entities.recognizers.blinkid.croatia;

import com.microblink.blinkid.entities.recognizers.blinkid.CombinedResult;

@Deprecated
class CroatiaCombinedRecognizerTemplate {

    static class Result {
        @Override
        public String toString() {
            return "Croatia Combined Recognizer";
        }
    }

    public CombinedResult getCombinedResult() {
        // Callers must expect null here.
        return null;
    }
}
