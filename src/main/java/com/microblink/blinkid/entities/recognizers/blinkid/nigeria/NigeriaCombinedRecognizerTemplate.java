/*
 * Deprecated package-private stub: getCombinedResult always returns null, and its nested Result
 * only supplies the fixed recognizer name from toString.
 */
package com.microblink.blinkid.entities.recognizers.blinkid.nigeria;

import com.microblink.blinkid.entities.recognizers.blinkid.CombinedResult;

@Deprecated
class NigeriaCombinedRecognizerTemplate {

    public CombinedResult getCombinedResult() {
        return null;
    }

    static class Result {

        @Override
        public String toString() {
            return "Nigeria Combined Recognizer";
        }
    }
}
