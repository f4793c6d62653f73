package com.microblink.blinkid.fragment.overlay.blinkcard;

import com.microblink.blinkid.entities.recognizers.Recognizer;
import com.microblink.blinkid.entities.recognizers.RecognizerBundle;
import com.microblink.blinkid.entities.recognizers.blinkcard.BlinkCardRecognizer;
import com.microblink.blinkid.entities.recognizers.successframe.SuccessFrameGrabberRecognizer;
import com.microblink.blinkid.fragment.overlay.components.settings.OverlayCameraSettings;
import com.microblink.blinkid.image.CurrentImageListener;
import com.microblink.blinkid.image.DebugImageListener;
import com.microblink.blinkid.uisettings.options.OcrResultDisplayMode;

import java.util.concurrent.TimeUnit;

/**
 * Class used for customizing different aspects of the BlinkCard overlay, like beep resource
 * identifier, splash layout, time interval for showing additional tooltip, etc.
 */
public class BlinkCardOverlaySettings {

    public static final int TIMEOUT_INFINITY = 0;
    /**
     * Seventeen seconds converted to milliseconds gives 17 * 1000 = 17000.
     */
    public static final long DEFAULT_TIMEOUT_MS = TimeUnit.SECONDS.toMillis(17);
    /**
     * Default time interval for showing additional tooltip.
     */
    public static long DEFAULT_SHOW_TOOLTIP_TIME_INTERVAL_MS = 12000;
    /**
     * Resource identifier of the raw beep audio file.
     */
    private final int beepResourceId;
    /**
     * Resource identifier of the layout used as splash layout.
     */
    private final int splashResourceId;
    /**
     * Recognizer bundle with scanning settings and enabled recognizers.
     */
    private final RecognizerBundle recognizerBundle;
    /**
     * CameraSettings for this overlay activity.
     */
    private final OverlayCameraSettings cameraSettings;
    /**
     * Listener of debug images.
     */
    private final DebugImageListener debugImageListener;
    /**
     *  time interval for showing additional tooltip
     */
    private final long showTooltipTimeIntervalMs;

    /**
     * flag for usage of high resolution frame capture, false by default
     */
    private final boolean highResSuccessFrameCaptureEnabled;

    /**
     * {@link OcrResultDisplayMode} for this overlay activity.
     */
    private final OcrResultDisplayMode ocrResultDisplayMode;

    /**
     * flag used in manual input
     */
    private final boolean shouldShowManualEntryButton;

    /**
     * flag used in manual input
     */
    private final boolean editScreenEnabled;

    /**
     * Listener for receiving current frame.
     */
    private final CurrentImageListener currentImageListener;

    /**
     * Timeout for back side scanning.
     */
    private final long backSideScanningTimeoutMs;

    /**
     * Whether to lock Overlay to portrait orientation
     */
    private final boolean lockedToPortrait;

    final int getSplashResourceId() {
        return splashResourceId;
    }

    final int getBeepResourceId() {
        return beepResourceId;
    }

    final DebugImageListener getDebugImageListener() {
        return debugImageListener;
    }

    final OverlayCameraSettings getCameraSettings() {
        return cameraSettings;
    }

    public long getShowTooltipTimeIntervalMs() {
        return showTooltipTimeIntervalMs;
    }

    public boolean isEditScreenEnabled() {
        return editScreenEnabled;
    }

    final boolean isHighResSuccessFrameCaptureEnabled() {
        return highResSuccessFrameCaptureEnabled;
    }

    final OcrResultDisplayMode getOcrResultDisplayMode() {
        return ocrResultDisplayMode;
    }

    final CurrentImageListener getCurrentImageListener() {
        return currentImageListener;
    }

    /**
     * Returns the recognizer bundle that carries list of active recognizers and global
     * scan settings
     *
     * @return instance of {@link RecognizerBundle} used for this scan session
     */
    final RecognizerBundle getRecognizerBundle() {
        // Returns the bundle passed to the Builder, the same instance the constructor validated.
        return recognizerBundle;
    }

    /**
     * The value is in milliseconds, and 17000 when it was never set on the Builder.
     */
    final long getBackSideScanningTimeoutMs() {
        return backSideScanningTimeoutMs;
    }

    final boolean isLockedToPortrait() {
        return lockedToPortrait;
    }

    public boolean shouldShowManualEntryButton() {
        return shouldShowManualEntryButton;
    }

    private BlinkCardOverlaySettings(int splashResourceId,
                                     OverlayCameraSettings cameraSettings,
                                     RecognizerBundle recognizerBundle,
                                     DebugImageListener debugImageListener,
                                     CurrentImageListener currentImageListener,
                                     boolean highResSuccessFrameCaptureEnabled,
                                     int beepResourceId,
                                     OcrResultDisplayMode ocrResultDisplayMode,
                                     boolean shouldShowManualEntryButton,
                                     boolean editScreenEnabled,
                                     boolean lockedToPortrait,
                                     long backSideScanningTimeoutMs,
                                     long showTooltipTimeIntervalMs) {
        // Fields are assigned before validation. If validation throws, the half-built object is
        // never returned to the caller.
        this.cameraSettings = cameraSettings;
        this.recognizerBundle = recognizerBundle;
        this.debugImageListener = debugImageListener;
        this.currentImageListener = currentImageListener;
        this.highResSuccessFrameCaptureEnabled = highResSuccessFrameCaptureEnabled;
        this.beepResourceId = beepResourceId;
        this.splashResourceId = splashResourceId;
        this.ocrResultDisplayMode = ocrResultDisplayMode;
        this.shouldShowManualEntryButton = shouldShowManualEntryButton;
        this.lockedToPortrait = lockedToPortrait;
        this.editScreenEnabled = editScreenEnabled;
        this.backSideScanningTimeoutMs = backSideScanningTimeoutMs;
        this.showTooltipTimeIntervalMs = showTooltipTimeIntervalMs;
        // edit screen and manual entry need a BlinkCardRecognizer, directly or wrapped in a SuccessFrameGrabberRecognizer
        if (editScreenEnabled || shouldShowManualEntryButton) {
            // The last BlinkCardRecognizer found wins, whether it is listed directly or wrapped;
            // only one wrapping level is inspected, so a grabber around another grabber is not
            // searched.
            BlinkCardRecognizer blinkCardRecognizer = null;
            // The bundle is dereferenced only when one of the two flags is set, so a null bundle
            // is rejected with a NullPointerException only in that case.
            for (Recognizer recognizer : recognizerBundle.getRecognizers()) {
                if (recognizer instanceof BlinkCardRecognizer) {
                    blinkCardRecognizer = (BlinkCardRecognizer) recognizer;
                }
                // Checked separately from the direct case because the grabber's slave recognizer,
                // not the grabber itself, must be the BlinkCardRecognizer.
                if (recognizer instanceof SuccessFrameGrabberRecognizer) {
                    Recognizer rec = ((SuccessFrameGrabberRecognizer) recognizer).getSlaveRecognizer();
                    if (rec instanceof BlinkCardRecognizer) {
                        blinkCardRecognizer = (BlinkCardRecognizer) rec;
                    }
                }
            }

            // Thrown from the constructor, so Builder.build() fails with IllegalArgumentException
            // when edit screen or manual entry is on and the bundle holds no BlinkCardRecognizer.
            // With both flags false the bundle is never inspected here, and a bundle with no
            // recognizers passes.
            if (blinkCardRecognizer == null) {
                throw new IllegalArgumentException("Edit screen can only be used with BlinkCardRecognizer");
            }
        }
    }

    /**
     * Builder class used to build an instance of {@link BlinkCardOverlaySettings}.
     */
    public static class Builder {
        /**
         * Resource id of the raw beep audio file.
         */
        int beepResourceId;
        /**
         * Resource id of the layout used as splash layout.
         */
        int splashResourceId;
        /**
         * Recognizer bundle with scanning settings and enabled recognizers.
         */
        RecognizerBundle recognizerBundle;
        /**
         * CameraSettings for this overlay activity.
         */
        OverlayCameraSettings cameraSettings;
        /**
         * Listener of debug images.
         */
        DebugImageListener debugImageListener;

        /**
         * Listener of current frame.
         */
        CurrentImageListener currentImageListener;

        /**
         * flag for usage of high resolution frame capture, false by default
         */
        boolean highResSuccessFrameCaptureEnabled;

        /**
         * {@link OcrResultDisplayMode} for this overlay activity.
         */
        OcrResultDisplayMode ocrResultDisplayMode;

        /**
         * time interval for showing additional tooltip
         */
        long showTooltipTimeIntervalMs;

        /**
         * Whether edit screen should be enabled. This flag requires the
         * {@link BlinkCardRecognizer} recognizer.
         */
        private boolean editScreenEnabled;

        /**
         * Timeout for back side scanning.
         */
        long backSideScanningTimeoutMs;

        /**
         * Whehter this Overlay is locked to portrait orientation
         */
        boolean lockedToPortrait;

        /**
         * Whether manual entry button should be shown. Requires the {@link BlinkCardRecognizer}.
         */
        private boolean shouldShowManualEntryButton;

        /**
         * Create a new {@link BlinkCardOverlaySettings.Builder} class, that is used to
         * build an instance of {@link BlinkCardOverlaySettings}.
         *
         * @param recognizerBundle
         *         {@link RecognizerBundle} with initialized recognizers and different scanning
         *         settings
         */
        public Builder(RecognizerBundle recognizerBundle) {

            // beepResourceId, splashResourceId and lockedToPortrait are not set here, so they keep
            // Java's defaults: 0, 0 and false.
            this.recognizerBundle = recognizerBundle;
            // Each Builder gets its own default camera settings instance, built with the
            // OverlayCameraSettings defaults.
            this.cameraSettings = new OverlayCameraSettings.Builder().build();
            this.highResSuccessFrameCaptureEnabled = false;
            this.ocrResultDisplayMode = OcrResultDisplayMode.ANIMATED_DOTS;
            this.shouldShowManualEntryButton = false;
            this.editScreenEnabled = false;
            // Defaults to DEFAULT_TIMEOUT_MS, so back side scanning times out after 17000 ms
            // unless overridden.
            this.backSideScanningTimeoutMs = DEFAULT_TIMEOUT_MS;
            // Reads the static field when the Builder is created, not when build() is called.
            // Because the field is not final, changing it afterwards affects only Builders created
            // after the change. The default is 12000 ms, that is, 12 s.
            this.showTooltipTimeIntervalMs = DEFAULT_SHOW_TOOLTIP_TIME_INTERVAL_MS;
        }

        /**
         * Construct actual {@link BlinkCardOverlaySettings} object using given settings
         *
         * @return {@link BlinkCardOverlaySettings} with given settings
         */
        public BlinkCardOverlaySettings build() {
            // Passes every Builder field to the constructor, which runs the recognizer check. The
            // same Builder can be built again after changes, and each call re-runs the check.
            return new BlinkCardOverlaySettings(splashResourceId,
                    cameraSettings,
                    recognizerBundle,
                    debugImageListener,
                    currentImageListener,
                    highResSuccessFrameCaptureEnabled,
                    beepResourceId,
                    ocrResultDisplayMode,
                    shouldShowManualEntryButton,
                    editScreenEnabled, lockedToPortrait, backSideScanningTimeoutMs, showTooltipTimeIntervalMs);
        }

        /**
         * Set the resource identifier of the raw resource used as the beep sound.
         * Example resource identifier is <code>R.raw.beep</code>.
         *
         * @param beepResourceId
         *         resource identifier raw beep audio resource
         * @return this {@link BlinkCardOverlaySettings.Builder} object
         */
        public
        Builder setBeepResourceId(int beepResourceId) {
            this.beepResourceId = beepResourceId;
            return this;
        }

        /**
         * Set the resource identifier of the layout that will be used as a splash screen content.
         *
         * @param splashResourceId
         *         resource identifier of the layout used as a splash screen content
         * @return this {@link BlinkCardOverlaySettings.Builder} object
         */
        public
        Builder setSplashResourceId(int splashResourceId) {
            this.splashResourceId = splashResourceId;
            return this;
        }

        /**
         * Set the camera settings for this overlay activity.
         * @param cameraSettings
         *         CameraSettings for this overlay activity
         * @return this {@link BlinkCardOverlaySettings.Builder} object
         */
        public
        Builder setCameraSettings(OverlayCameraSettings cameraSettings) {
            // Replaces the per-Builder default camera settings built in the constructor.
            this.cameraSettings = cameraSettings;
            return this;
        }

        /**
         * Set the optional listener used to retrieve debug images.
         * @param debugImageListener optional listener of debug images
         * @return this {@link BlinkCardOverlaySettings.Builder} object
         */
        public
        Builder setDebugImageListener(DebugImageListener debugImageListener) {
            this.debugImageListener = debugImageListener;
            return this;
        }

        /**
         * Set whether the edit screen should be enabled. Requires the {@link BlinkCardRecognizer}.
         *
         * @param editScreenEnabled
         *         flag indicating whether the edit screen should be enabled
         * @return this {@link BlinkCardOverlaySettings.Builder} object
         */
        public
        Builder setIsEditScreenEnabled(boolean editScreenEnabled) {
            // Enabling this makes build() require a BlinkCardRecognizer in the bundle, either
            // directly or as the slave of a SuccessFrameGrabberRecognizer.
            this.editScreenEnabled = editScreenEnabled;
            return this;
        }

        /**
         * Set the {@link OcrResultDisplayMode} for this overlay activity.
         * Default mode is {@link OcrResultDisplayMode#ANIMATED_DOTS}.
         * @param ocrResultDisplayMode optional {@link OcrResultDisplayMode} for this overlay activity
         * @return this {@link BlinkCardOverlaySettings.Builder} object
         */
        public
        Builder setOcrResultDisplayMode(OcrResultDisplayMode ocrResultDisplayMode) {
            this.ocrResultDisplayMode = ocrResultDisplayMode;
            return this;
        }

        /**
         * Set the optional {@link CurrentImageListener} for retrieving current frames from video stream.
         *
         * @param currentImageListener
         *         optional {@link CurrentImageListener} for this overlay activity
         * @return this {@link BlinkCardOverlaySettings.Builder} object
         */
        public
        Builder setCurrentImageListener(CurrentImageListener currentImageListener) {
            this.currentImageListener = currentImageListener;
            return this;
        }

        /**
         * Set the time interval for showing additional tooltip. Accepts time in milliseconds.
         * Default method call time interval is: {@link BlinkCardOverlaySettings#DEFAULT_SHOW_TOOLTIP_TIME_INTERVAL_MS}
         * @param showTooltipTimeIntervalMs time interval for showing additional tooltip
         * @return this {@link BlinkCardOverlaySettings.Builder} object.
         */
        public
        Builder setShowTooltipTimeIntervalMs(long showTooltipTimeIntervalMs) {
            // Stored as given, with no range check. The value is in milliseconds and overrides the
            // default read when the Builder was created.
            this.showTooltipTimeIntervalMs = showTooltipTimeIntervalMs;
            return this;
        }

        /**
         * Set the resolution of frame retrieved on success.
         * High resolution frame capture is disabled by default
         *
         * @param highResSuccessFrameCaptureEnabled
         *         resolution of frame retrieved on success
         * @return this {@link BlinkCardOverlaySettings.Builder} object
         */
        public Builder isHighResSuccessFrameCaptureEnabled(boolean highResSuccessFrameCaptureEnabled) {
            // Unlike the other setters, this one has no "set" prefix, but it still returns this
            // for chaining.
            this.highResSuccessFrameCaptureEnabled = highResSuccessFrameCaptureEnabled;
            return this;
        }

        /**
         * Sets the timeout for back side scanning.
         *
         * @param backSideScanningTimeoutMs
         *         timeout for back side scanning in milliseconds
         * @return this {@link BlinkCardOverlaySettings.Builder} object
         */
        public Builder setBackSideScanningTimeoutMs(long backSideScanningTimeoutMs) {
            // Stored as given, with no range check. The value is in milliseconds.
            this.backSideScanningTimeoutMs = backSideScanningTimeoutMs;
            return this;
        }

        /**
         * Set whether camera overlay should be locked to portrait orientation.
         *
         * @param lockedToPortrait whether camera overlay should be locked to portrait orientation
         * @return this {@link BlinkCardOverlaySettings.Builder} object
         */
        public Builder setLockedToPortrait(boolean lockedToPortrait) {
            this.lockedToPortrait = lockedToPortrait;
            return this;
        }

        /**
         * Set whether manual entry button should be shown. Requires the {@link BlinkCardRecognizer}.
         *
         * @param shouldShowManualEntryButton whether manual entry button should be shown.
         * @return this {@link BlinkCardOverlaySettings.Builder} object
         */
        public
        Builder setShouldShowManualEntryButton(boolean shouldShowManualEntryButton) {
            // Enabling this makes build() require a BlinkCardRecognizer, just as the edit screen
            // flag does.
            this.shouldShowManualEntryButton = shouldShowManualEntryButton;
            return this;
        }
    }
}
