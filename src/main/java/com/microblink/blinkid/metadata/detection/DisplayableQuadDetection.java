/*
 * Wraps a frame's detection status for the quad detection callback, which RecognizerRunnerView
 * calls with a new instance on every recognized frame.
 */
package com.microblink.blinkid.metadata.detection;

import androidx.annotation.NonNull;

import com.microblink.blinkid.view.recognition.DetectionStatus;

/**
 * The result of document detection on a frame.
 */
public class DisplayableQuadDetection {

    private final DetectionStatus detectionStatus;

    public DisplayableQuadDetection(@NonNull DetectionStatus detectionStatus) {
        this.detectionStatus = detectionStatus;
    }

    @NonNull
    public DetectionStatus getDetectionStatus() {
        return detectionStatus;
    }
}
