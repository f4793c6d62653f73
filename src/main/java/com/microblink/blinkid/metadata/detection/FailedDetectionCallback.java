package com.microblink.blinkid.metadata.detection;

/**
 * Called when nothing was detected on a frame.
 */
public interface FailedDetectionCallback {
    /**
     * Called after each frame whose status is FAIL, before the quad callback.
     */
    void onDetectionFailed();
}
