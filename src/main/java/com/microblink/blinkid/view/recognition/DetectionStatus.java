package com.microblink.blinkid.view.recognition;

/**
 * What the engine's detector reported for a frame; the engine reports it by ordinal.
 */
public enum DetectionStatus {
    /** Nothing was detected. */
    FAIL,
    /**
     * Keep this order: the engine's value is used as an index into values().
     */
    SUCCESS,
    FALLBACK_SUCCESS,
    CAMERA_TOO_FAR,
    CAMERA_TOO_CLOSE,
    DOCUMENT_PARTIALLY_VISIBLE,
    DOCUMENT_TOO_CLOSE_TO_CAMERA_EDGE
}
