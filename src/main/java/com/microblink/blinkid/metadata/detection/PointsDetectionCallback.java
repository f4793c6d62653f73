package com.microblink.blinkid.metadata.detection;

import androidx.annotation.NonNull;

/**
 * Called with the points the engine found on a frame, as x, y pairs in the view's coordinates.
 */
public interface PointsDetectionCallback {
    /**
     * Even indices hold x values and odd indices hold y values.
     */
    void onPointsDetection(@NonNull float[] points);
}
