package com.microblink.blinkid.entities.recognizers.blinkid.mexico;

/**
 * MexicoVoterIdFrontRecognizer object is used to perform scanning and recognition of the front side of the official ID card of Mexico.
 *
 * MexicoVoterIdFrontRecognizer result object is
 * {@link MexicoVoterIdFrontRecognizer.Result MexicoVoterIdFrontRecognizer.Result}.
 */
@Deprecated
class MexicoVoterIdFrontRecognizerTemplate {
    /**
     * Result of {@link MexicoVoterIdFrontRecognizer MexicoVoterIdFrontRecognizer}
     */
    static class Result {
        /**
         * Returns the same fixed label as the real result class, so both print the same text.
         */
        @Override
        public String toString() {
            return "Mexico Voter Id Front Recognizer";
        }
    }
}
