package com.microblink.blinkid.entities.recognizers.blinkid.jordan;

import com.microblink.blinkid.entities.recognizers.blinkid.CombinedResult;

/**
 * Recognizer for Jordan documents, scanning both sides of the document.
 */
@Deprecated
class JordanCombinedRecognizerTemplate {

    /**
     * Always returns null and exists only to declare the method shape.
     */
    public CombinedResult getCombinedResult() {
        return null;
    }

    static class Result {

        @Override
        public String toString() {
            // This must stay the same as the label in JordanCombinedRecognizer.Result.toString().
            return "Jordan Combined Recognizer";
        }
    }
}
