package com.microblink.blinkid.entities.recognizers.blinkid.jordan;

/**
 * Dummy class for Jordan ID back side document recognition.
 */
@Deprecated
class JordanIdBackRecognizerTemplate {

    /**
     * Only its text is shown; it matches the real Result's toString value.
     */
    static class Result {

        @Override
        public String toString() {
            return "Jordan Id Back Recognizer";
        }
    }
}
