package com.microblink.blinkid.fragment.overlay.components.debug;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.microblink.blinkid.metadata.MetadataCallbacks;
import com.microblink.blinkid.metadata.detection.QuadDetectionCallback;

/**
 * Shows the detection status of every frame over the overlay, for debugging.
 */
public class DebugViewHandler {

    public void initialize(@NonNull Activity activity, @NonNull ViewGroup container, @NonNull MetadataCallbacks metadataCallbacks) {
        TextView statusView = new TextView(activity);
        container.addView(statusView);
        // The overlay's own detection callback keeps working, after this one.
        QuadDetectionCallback overlayCallback = metadataCallbacks.getQuadDetectionCallback();
        metadataCallbacks.setQuadDetectionCallback(detection -> {
            statusView.setText(detection.getDetectionStatus().name());
            if (overlayCallback != null) {
                overlayCallback.onQuadDetection(detection);
            }
        });
    }
}
