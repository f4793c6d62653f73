/*
 * Describes each stage of the scanning reticle overlay as one enum constant. Each constant bundles
 * the reticle style, whether the inner reticle and progress are shown, which error class it
 * belongs to, how its status message appears, the card animation to run and the shortest time the
 * state lasts.
 */
package com.microblink.blinkid.fragment.overlay.blinkid.reticleui;

import com.microblink.blinkid.fragment.overlay.reticle.ReticleView;
import com.microblink.blinkid.fragment.overlay.reticle.StatusMessageMode;

public enum ReticleUiState {

    /**
     * Only SENSING uses DELAYED status messages. It and AFTER_CARD_FLIP are the only states that
     * show the inner reticle, and PROCESSING alone shows progress.
     */
    SENSING(ReticleView.Type.DEFAULT, true, false, false, false, StatusMessageMode.DELAYED, CardAnimator.EMPTY, 0),
    PROCESSING(ReticleView.Type.DEFAULT, false, true, false, false, StatusMessageMode.IMMEDIATE, CardAnimator.EMPTY, 400),
    SUCCESS(ReticleView.Type.SUCCESS, false, false, false, false, StatusMessageMode.IMMEDIATE, CardAnimator.EMPTY, 750),
    /**
     * The flip and tilt states build their animators here. Since an enum constant is created once,
     * each of these states owns a single animator instance that every use of the state shares.
     */
    FLIP_CARD(ReticleView.Type.HIDDEN, false, false, false, false, StatusMessageMode.IMMEDIATE, new CardFlipAnimator(), 2000),
    AFTER_CARD_FLIP(ReticleView.Type.DEFAULT, true, false, false, false, StatusMessageMode.IMMEDIATE, CardAnimator.EMPTY, 0),
    ERROR_DIALOG(ReticleView.Type.HIDDEN, false, false, false, false, StatusMessageMode.IMMEDIATE, CardAnimator.EMPTY, 0),
    /**
     * The detection-error flag is set for the two camera-distance states, the edge state and
     * DOCUMENT_NOT_IN_HAND. DOCUMENT_NOT_FULLY_VISIBLE alone sets the processing-error flag, and
     * no constant sets both.
     */
    CAMERA_TOO_HIGH(ReticleView.Type.ERROR, false, false, true, false, StatusMessageMode.IMMEDIATE, CardAnimator.EMPTY, 1000),
    CAMERA_TOO_CLOSE(ReticleView.Type.ERROR, false, false, true, false, StatusMessageMode.IMMEDIATE, CardAnimator.EMPTY, 1000),
    DOCUMENT_TOO_CLOSE_TO_EDGE(ReticleView.Type.ERROR, false, false, true, false, StatusMessageMode.IMMEDIATE, CardAnimator.EMPTY, 1000),
    DOCUMENT_NOT_FULLY_VISIBLE(ReticleView.Type.ERROR, false, false, false, true, StatusMessageMode.IMMEDIATE, CardAnimator.EMPTY, 3000),
    TILT_CARD_NEUTRAL(ReticleView.Type.HIDDEN, false, false, false, false, StatusMessageMode.IMMEDIATE, new CardTiltAnimator(CardTiltAnimator.TiltDirection.NEUTRAL), 1000),
    TILT_CARD_LEFT(ReticleView.Type.HIDDEN, false, false, false, false, StatusMessageMode.IMMEDIATE, new CardTiltAnimator(CardTiltAnimator.TiltDirection.LEFT), 1000),
    TILT_CARD_RIGHT(ReticleView.Type.HIDDEN, false, false, false, false, StatusMessageMode.IMMEDIATE, new CardTiltAnimator(CardTiltAnimator.TiltDirection.RIGHT), 1000),
    TILT_CARD_UP(ReticleView.Type.HIDDEN, false, false, false, false, StatusMessageMode.IMMEDIATE, new CardTiltAnimator(CardTiltAnimator.TiltDirection.UP), 1000),
    TILT_CARD_DOWN(ReticleView.Type.HIDDEN, false, false, false, false, StatusMessageMode.IMMEDIATE, new CardTiltAnimator(CardTiltAnimator.TiltDirection.DOWN), 1000),
    TILT_SUCCESS(ReticleView.Type.SUCCESS, false, false, false, false, StatusMessageMode.IMMEDIATE, CardAnimator.EMPTY, 750),
    DOCUMENT_NOT_IN_HAND(ReticleView.Type.ERROR, false, false, true, false, StatusMessageMode.IMMEDIATE, CardAnimator.EMPTY, 1000);

    public final ReticleView.Type reticleType;
    public final boolean shouldShowInnerReticle;
    public final boolean shouldShowProgress;
    public final boolean isDetectionError;
    public final boolean isProcessingError;
    /**
     * Package-private, unlike the other fields, so only code in this package reads the message
     * mode.
     */
    final StatusMessageMode statusMessageMode;
    public final CardAnimator cardAnimator;
    /**
     * A value of 0, used by SENSING, AFTER_CARD_FLIP and ERROR_DIALOG, sets no minimum time;
     * FLIP_CARD has the longest value, 2000 ms.
     */
    public final long minDurationMs;

    ReticleUiState(ReticleView.Type reticleType, boolean shouldShowInnerReticle, boolean shouldShowProgress, boolean isDetectionError, boolean isProcessingError, StatusMessageMode statusMessageMode, CardAnimator cardAnimator, long minDurationMs) {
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
