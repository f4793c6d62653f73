/*
 * Holds package-private stubs shaped like the recognizer, whose Result.toString returns the same
 * fixed label and whose getCombinedResult returns null.
 */
package com.microblink.blinkid.entities.recognizers.blinkid.czechia;

import com.microblink.blinkid.entities.recognizers.blinkid.CombinedResult;

@SuppressWarnings({"unused"})
@Deprecated
class CzechiaCombinedRecognizerTemplate {

    static class Result {
        @Override
        public String toString() {
            return "Czechia Combined Recognizer";
        }
    }

    /*
    * Getter methods
    */

    public CombinedResult getCombinedResult() {
        // The recognizer's own getCombinedResult returns its native-backed result instead of null.
        return null;
    }
}
