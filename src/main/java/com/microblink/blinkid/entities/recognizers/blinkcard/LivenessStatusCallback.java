package com.microblink.blinkid.entities.recognizers.blinkcard;

import android.os.Parcelable;

/**
 * Interface for implementing liveness status callback.
 * The onLivenessStatus method is invoked with the current liveness status.
 */
public interface LivenessStatusCallback extends Parcelable {
    /**
     * Callback method that will be called with the liveness status.
     * @param status liveness status result.
     */
    void onLivenessStatus(LivenessStatus status);
}
