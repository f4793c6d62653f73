/*
 * Declares a deprecated package-private class whose nested Result gives a fixed display label and
 * whose getCombinedResult always returns null.
 */
package com.microblink.blinkid.entities.recognizers.blinkid.germany;

import com.microblink.blinkid.entities.recognizers.blinkid.CombinedResult;

@Deprecated
class GermanyCombinedRecognizerTemplate {

    static class Result {

        @Override
        public String toString() {
            return "Germany Combined Recognizer";
        }
    }

    public CombinedResult getCombinedResult() {
        return null;
    }
}
