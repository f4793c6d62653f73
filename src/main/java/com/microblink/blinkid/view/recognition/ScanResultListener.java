package com.microblink.blinkid.view.recognition;

import androidx.annotation.NonNull;

import com.microblink.blinkid.recognition.RecognitionSuccessType;

/**
 * Receives the outcome of scanning. The recognizers' results are read from the recognizers
 * themselves.
 */
public interface ScanResultListener {

    /**
     * Called when a scan is done.
     */
    void onScanningDone(@NonNull RecognitionSuccessType recognitionSuccessType);

    /**
     * Called after every recognized frame; does nothing unless overridden.
     */
    default void onFrameRecognitionDone(@NonNull RecognitionSuccessType recognitionSuccessType) {
    }
}
