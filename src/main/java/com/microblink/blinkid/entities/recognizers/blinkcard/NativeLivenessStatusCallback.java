package com.microblink.blinkid.entities.recognizers.blinkcard;

/**
 * Internal class used as bridge between native liveness status callback and
 * Java implementation of liveness status callback
 */
final class NativeLivenessStatusCallback {
    /**
     * Java callback object
     */
    LivenessStatusCallback callback;

    /**
     * Constructor
     * @param callback Java callback object
     */
    NativeLivenessStatusCallback(LivenessStatusCallback callback) {
        this.callback = callback;
    }

    /**
     * Method called by native code
     * @param statusId integer id of the LivenessStatus
     */
    @SuppressWarnings("unused")
    public void onLivenessStatus(int statusId) {
        // An unknown id throws here, before the Java callback is reached.
        LivenessStatus status = LivenessStatus.fromId(statusId);
        // A null callback passed to the constructor fails here with NullPointerException.
        this.callback.onLivenessStatus(status);
    }
}
