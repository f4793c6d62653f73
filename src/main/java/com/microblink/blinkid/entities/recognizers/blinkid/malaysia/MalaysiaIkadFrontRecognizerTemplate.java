package com.microblink.blinkid.entities.recognizers.blinkid.malaysia;

/**
 * <p>
 * WARNING: This class is deprecated.
 */
@Deprecated
class MalaysiaIkadFrontRecognizerTemplate {

    static class Result {
        @Override
        public String toString() {
            // Same label as the one returned by Result.toString in the recognizer.
            return "Malaysia I Kad Front Recognizer";
        }
    }

}
