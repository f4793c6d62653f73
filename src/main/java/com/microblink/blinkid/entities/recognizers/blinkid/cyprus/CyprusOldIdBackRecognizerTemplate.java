package com.microblink.blinkid.entities.recognizers.blinkid.cyprus;

/**
 * Old Cyprus ID back side recognizer settings.
 */
@Deprecated
class CyprusOldIdBackRecognizerTemplate {

    /**
     * CyprusOldIdBackRecognizer result
     */
    static class Result {

        @Override
        public String toString() {
            // This fixed label matches the toString of CyprusOldIdBackRecognizer.Result.
            return "Cyprus Old Id Back Recognizer";
        }
    }
}
