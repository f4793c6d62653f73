package com.microblink.blinkid.metadata.detection;

import androidx.annotation.NonNull;

/**
 * Called with the result of document detection on a frame.
 */
public interface QuadDetectionCallback {
    /**
     * Called after every recognized frame, whatever the detection status.
     */
    void onQuadDetection(@NonNull DisplayableQuadDetection displayableQuadDetection);
}
