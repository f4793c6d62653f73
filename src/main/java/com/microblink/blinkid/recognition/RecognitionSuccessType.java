package com.microblink.blinkid.recognition;

/**
 * How a scan ended.
 */
public enum RecognitionSuccessType {
    /** Nothing was recognized, e.g. the user chose manual entry. */
    UNSUCCESSFUL,
    /** Every recognizer produced a valid result. */
    SUCCESSFUL,
    /** Only some of the recognizers produced a valid result. */
    PARTIAL
}
