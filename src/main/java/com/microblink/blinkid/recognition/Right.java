package com.microblink.blinkid.recognition;

/**
 * A right that a licence may grant.
 */
public enum Right {
    /** Allows removing the "powered by" badge from the scanning overlay. */
    ALLOW_REMOVE_PRODUCTION_OVERLAY,
    /** Allows uploading the camera frames that the BlinkID recognizers saved. */
    ALLOW_IMAGE_UPLOAD
}
