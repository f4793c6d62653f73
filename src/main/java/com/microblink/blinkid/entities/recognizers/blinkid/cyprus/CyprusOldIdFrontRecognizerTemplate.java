package com.microblink.blinkid.entities.recognizers.blinkid.cyprus;

/**
 * Old Cyprus ID front side recognizer settings.
 */
@Deprecated
class CyprusOldIdFrontRecognizerTemplate {

    /**
     * CyprusOldIdFrontRecognizer result
     */
    static class Result {

        @Override
        public String toString() {
            // This fixed label matches the toString of CyprusOldIdFrontRecognizer.Result.
            return "Cyprus Old Id Front Recognizer";
        }
    }
}
