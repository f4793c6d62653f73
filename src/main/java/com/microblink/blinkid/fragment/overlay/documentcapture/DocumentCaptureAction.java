package com.microblink.blinkid.fragment.overlay.documentcapture;

/**
 * Possible actions user needs to perform in order to properly scan document header
 */
public enum DocumentCaptureAction {
    /**
     * User needs to find document and place it in the frame (document header is not visible)
     */
    SEARCHING_DOCUMENT,

    /**
     * User needs to move camera closer to the document until document header is properly observed
     */
    MOVE_CLOSER,

    /**
     * User needs to hold camera steady while document is being scanned.
     */
    HOLD_STEADY
}
