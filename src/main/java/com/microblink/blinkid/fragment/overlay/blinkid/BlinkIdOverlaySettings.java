package com.microblink.blinkid.fragment.overlay.blinkid;

import androidx.annotation.NonNull;

import com.microblink.blinkid.entities.recognizers.RecognizerBundle;

/**
 * Settings of the BlinkID overlay: the recognizers to run and when the help tooltip shows.
 */
public class BlinkIdOverlaySettings {

    /**
     * Recognizer bundle with scanning settings and enabled recognizers.
     */
    final RecognizerBundle recognizerBundle;
    /**
     * How long after scanning starts or an onboarding window closes the help tooltip shows, in
     * milliseconds.
     */
    final long showTooltipTimeIntervalMs;

    /**
     * Neither value is checked or copied; the bundle is the caller's own object.
     */
    public BlinkIdOverlaySettings(@NonNull RecognizerBundle recognizerBundle, long showTooltipTimeIntervalMs) {
        this.recognizerBundle = recognizerBundle;
        this.showTooltipTimeIntervalMs = showTooltipTimeIntervalMs;
    }
}
