package com.microblink.blinkid.entities.recognizers.blinkid.morocco;

@Deprecated
class MoroccoIdFrontRecognizerTemplate {

    /**
     * The result of the Morocco Id Front Recognizer.
     */
    static class Result {
        @Override
        public String toString() {
            // Uses the same label as Result.toString in MoroccoIdFrontRecognizer.
            return "Morocco Id Front Recognizer";
        }
    }
}
