/*
 * A deprecated template with the recognizer's outline; getCombinedResult returns null, and its
 * Result supplies only the fixed display label.
 */
package com.microblink.blinkid.entities.recognizers.blinkid.belgium;

import com.microblink.blinkid.entities.recognizers.blinkid.CombinedResult;

@Deprecated
class BelgiumCombinedRecognizerTemplate {

    public CombinedResult getCombinedResult() {
        return null;
    }

    static class Result {

        @Override
        public String toString() {
            return "Belgium Combined Recognizer";
        }
    }
}
