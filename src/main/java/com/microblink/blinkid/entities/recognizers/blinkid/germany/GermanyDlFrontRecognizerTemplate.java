package com.microblink.blinkid.entities.recognizers.blinkid.germany;

/**
 * <p>
 * Template describing the result of {@link GermanyDlFrontRecognizer}.
 * </p>
 *
 * @deprecated This recognizer is deprecated.
 */
@Deprecated
class GermanyDlFrontRecognizerTemplate {

    /**
     * Mirrors the Result of GermanyDlFrontRecognizer only in its toString label and has no fields.
     */
    static class Result {
        @Override
        public String toString() {
            // Kept identical to the label in GermanyDlFrontRecognizer.Result.toString.
            return "Germany Dl Front Recognizer";
        }
    }
}
