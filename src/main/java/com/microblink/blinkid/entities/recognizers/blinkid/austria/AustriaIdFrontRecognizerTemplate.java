package com.microblink.blinkid.entities.recognizers.blinkid.austria;

/**
 * AustriaIdFrontRecognizer is able to scan front (only) side of Austrian ID card
 */
@Deprecated
class AustriaIdFrontRecognizerTemplate {

    /**
     * Recognition result for AustriaIdFrontRecognizer.
     */
    static class Result {
        @Override
        public String toString() {
            // Fixed label matching the recognizer's result toString, with no extracted field
            // values.
            return "Austria Id Front Recognizer";
        }
    }
}
