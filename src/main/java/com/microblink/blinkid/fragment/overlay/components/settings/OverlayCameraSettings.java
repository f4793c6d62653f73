package com.microblink.blinkid.fragment.overlay.components.settings;

import androidx.annotation.NonNull;

import com.microblink.blinkid.view.recognition.RecognizerRunnerView;

/**
 * Camera settings of a scanning overlay. The default settings are the camera as
 * RecognizerRunnerView opens it: the first back-facing camera.
 */
public class OverlayCameraSettings {

    private OverlayCameraSettings() {}

    /**
     * Applies the settings to the view before its camera starts; the defaults change nothing.
     */
    public void apply(@NonNull RecognizerRunnerView recognizerRunnerView) {
    }

    public static class Builder {
        public OverlayCameraSettings build() {
            return new OverlayCameraSettings();
        }
    }
}
