package com.microblink.blinkid.entities.recognizers.blinkid.jordan;

/**
 * Dummy class for Jordan ID front side document recognition.
 */
@Deprecated
class JordanIdFrontRecognizerTemplate {

    /**
     * Only its text is shown; it matches the real front Result's toString value.
     */
    static class Result {

        @Override
        public String toString() {
            return "Jordan Id Front Recognizer";
        }
    }
}
