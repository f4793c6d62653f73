/*
 * Package-private template class whose nested Result prints a fixed recognizer label and whose
 * combined-result accessor returns null.
 */
package com.microblink.blinkid.entities.recognizers.blinkid.slovenia;

import com.microblink.blinkid.entities.recognizers.blinkid.CombinedResult;

@Deprecated
class SloveniaCombinedRecognizerTemplate {

    static class Result {
        @Override
        public String toString() {
            return "Slovenia Combined Recognizer";
        }
    }

    public CombinedResult getCombinedResult() {
        return null;
    }

}
