/*
 * Lists the BlinkCard overlay's scanning states. Each state bundles a reticle type, flags for
 * inner reticle, progress or error, how the status message is shown, the card animation to play
 * and a minimum duration. The values are fixed per constant and shared by every user of that
 * constant.
 */
package com.microblink.blinkid.fragment.overlay.blinkcard.reticleui;

import com.microblink.blinkid.fragment.overlay.reticle.ReticleView;
import com.microblink.blinkid.fragment.overlay.reticle.StatusMessageMode;

/**
 * Each constant fixes how the BlinkCard overlay looks in one scanning state.
 */
public enum BlinkCardReticleUiState {

    /**
     * In every constant at most one of the four booleans is true. SENSING is the only state with a
     * DELAYED status message, and like AFTER_CARD_FLIP and ERROR_DIALOG it has a minimum duration
     * of 0.
     */
    SENSING(ReticleView.Type.DEFAULT, true, false, false, false, StatusMessageMode.DELAYED, CardAnimator.EMPTY, 0),
    PROCESSING(ReticleView.Type.DEFAULT, false, true, false, false, StatusMessageMode.IMMEDIATE, CardAnimator.EMPTY, 400),
    SUCCESS(ReticleView.Type.SUCCESS, false, false, false, false, StatusMessageMode.IMMEDIATE, CardAnimator.EMPTY, 750),
    /**
     * FLIP_CARD alone carries its own animator object, created once with the enum, so each entry
     * into this state reuses the same instance; the other states share CardAnimator.EMPTY.
     */
    FLIP_CARD(ReticleView.Type.HIDDEN, false, false, false, false, StatusMessageMode.IMMEDIATE, new CardFlipAnimator(), 2000),
    AFTER_CARD_FLIP(ReticleView.Type.DEFAULT, true, false, false, false, StatusMessageMode.IMMEDIATE, CardAnimator.EMPTY, 0),
    ERROR_DIALOG(ReticleView.Type.HIDDEN, false, false, false, false, StatusMessageMode.IMMEDIATE, CardAnimator.EMPTY, 0),
    CAMERA_TOO_HIGH(ReticleView.Type.ERROR, false, false, true, false, StatusMessageMode.IMMEDIATE, CardAnimator.EMPTY, 1000),
    CAMERA_TOO_CLOSE(ReticleView.Type.ERROR, false, false, true, false, StatusMessageMode.IMMEDIATE, CardAnimator.EMPTY, 1000),
    DOCUMENT_TOO_CLOSE_TO_EDGE(ReticleView.Type.ERROR, false, false, true, false, StatusMessageMode.IMMEDIATE, CardAnimator.EMPTY, 1000),
    /**
     * The four detection errors around it set isDetectionError and last 1000 ms; this state
     * instead sets isProcessingError and holds for 3000 ms.
     */
    DOCUMENT_NOT_FULLY_VISIBLE(ReticleView.Type.ERROR, false, false, false, true, StatusMessageMode.IMMEDIATE, CardAnimator.EMPTY, 3000),
    DOCUMENT_NOT_IN_HAND(ReticleView.Type.ERROR, false, false, true, false, StatusMessageMode.IMMEDIATE, CardAnimator.EMPTY, 1000);

    public final ReticleView.Type reticleType;
    public final boolean shouldShowInnerReticle;
    public final boolean shouldShowProgress;
    public final boolean isDetectionError;
    public final boolean isProcessingError;
    final StatusMessageMode statusMessageMode;
    public final CardAnimator cardAnimator;
    /** Milliseconds the state lasts before a detection update may replace it. */
    public final long minDurationMs;

    BlinkCardReticleUiState(ReticleView.Type reticleType, boolean shouldShowInnerReticle, boolean shouldShowProgress, boolean isDetectionError, boolean isProcessingError, StatusMessageMode statusMessageMode, CardAnimator cardAnimator, long minDurationMs) {
        this.reticleType = reticleType;
        this.shouldShowInnerReticle = shouldShowInnerReticle;
        this.shouldShowProgress = shouldShowProgress;
        this.isDetectionError = isDetectionError;
        this.isProcessingError = isProcessingError;
        this.statusMessageMode = statusMessageMode;
        this.cardAnimator = cardAnimator;
        this.minDurationMs = minDurationMs;
    }
}
