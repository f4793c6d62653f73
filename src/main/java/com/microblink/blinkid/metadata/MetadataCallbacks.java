/*
 * Holds five optional listener references that RecognizerRunnerView reads after each recognized
 * frame; each starts null, and any setter accepts null to stop that report, since the view checks
 * each getter for null before calling.
 */
package com.microblink.blinkid.metadata;

import androidx.annotation.Nullable;

import com.microblink.blinkid.image.DebugImageListener;
import com.microblink.blinkid.metadata.detection.FailedDetectionCallback;
import com.microblink.blinkid.metadata.detection.PointsDetectionCallback;
import com.microblink.blinkid.metadata.detection.QuadDetectionCallback;
import com.microblink.blinkid.metadata.recognition.FirstSideRecognitionCallback;

/**
 * The callbacks through which RecognizerRunnerView reports what the engine found besides results.
 * Every callback is optional.
 */
public class MetadataCallbacks {

    /**
     * Called when the frame's detection status is FAIL; the quad callback still gets that same
     * FAIL status.
     */
    private FailedDetectionCallback failedDetectionCallback;
    /**
     * Gets the found points already scaled from frame to view coordinates, and only when the
     * engine returned points.
     */
    private PointsDetectionCallback pointsDetectionCallback;
    /**
     * Gets every recognized frame's detection status, FAIL included.
     */
    private QuadDetectionCallback quadDetectionCallback;
    /**
     * Called only on frames where some recognizer's result has just moved into StageValid.
     */
    private FirstSideRecognitionCallback firstSideRecognitionCallback;
    /**
     * Used only when the bundle's debug mode is not RECOGNITION; it then gets the same frame image
     * as the current-image listener.
     */
    private DebugImageListener debugImageCallback;

    @Nullable
    public FailedDetectionCallback getFailedDetectionCallback() {
        return failedDetectionCallback;
    }

    public void setFailedDetectionCallback(@Nullable FailedDetectionCallback failedDetectionCallback) {
        this.failedDetectionCallback = failedDetectionCallback;
    }

    @Nullable
    public PointsDetectionCallback getPointsDetectionCallback() {
        return pointsDetectionCallback;
    }

    public void setPointsDetectionCallback(@Nullable PointsDetectionCallback pointsDetectionCallback) {
        this.pointsDetectionCallback = pointsDetectionCallback;
    }

    @Nullable
    public QuadDetectionCallback getQuadDetectionCallback() {
        return quadDetectionCallback;
    }

    public void setQuadDetectionCallback(@Nullable QuadDetectionCallback quadDetectionCallback) {
        this.quadDetectionCallback = quadDetectionCallback;
    }

    @Nullable
    public FirstSideRecognitionCallback getFirstSideRecognitionCallback() {
        return firstSideRecognitionCallback;
    }

    public void setFirstSideRecognitionCallback(@Nullable FirstSideRecognitionCallback firstSideRecognitionCallback) {
        this.firstSideRecognitionCallback = firstSideRecognitionCallback;
    }

    @Nullable
    public DebugImageListener getDebugImageCallback() {
        return debugImageCallback;
    }

    public void setDebugImageCallback(@Nullable DebugImageListener debugImageCallback) {
        this.debugImageCallback = debugImageCallback;
    }
}
