package com.microblink.blinkid.fragment.overlay.documentcapture;

import com.microblink.blinkid.entities.recognizers.blinkinput.documentcapture.DocumentCaptureRecognizerTransferable;
import com.microblink.blinkid.fragment.overlay.components.settings.OverlayCameraSettings;
import com.microblink.blinkid.image.DebugImageListener;

/**
 * Class that holds all the settings needed for customizing the document capture overlay
 */
public class DocumentCaptureOverlaySettings {

    private DocumentCaptureRecognizerTransferable recognizerTransferable;
    private int splashScreenLayoutResourceId;
    private OverlayCameraSettings cameraSettings;
    private int beepSoundResourceId;
    private DebugImageListener debugImageListener;

    /**
     * Current overlay fragment's camera settings
     * @return current camera settings
     */
    public OverlayCameraSettings getCameraSettings() {
        return cameraSettings;
    }

    /**
     * Splash screen layout for current overlay
     * @return layout resource ID for splash screen layout
     */
    public int getSplashScreenLayoutResourceId() {
        return splashScreenLayoutResourceId;
    }

    /**
     * The document capture recognizer transferable used by these settings.
     * @return recognizer transferable
     */
    public DocumentCaptureRecognizerTransferable getDocumentCaptureRecognizerTransferable() {
        return recognizerTransferable;
    }

    /**
     * The {@link DebugImageListener} is used to receive debug images that are collected during
     * document capture scan
     *
     * @return instance of {@link DebugImageListener}
     */
    public DebugImageListener getDebugImageListener() {
        return debugImageListener;
    }

    /**
     * Sound resource ID of beep sound. The default value is {@code 0}.
     * @return sound resource ID
     */
    public int getBeepSoundResourceId() {
        return beepSoundResourceId;
    }

    /**
     * Private, so instances come only from Builder.build(). Nothing in this class changes a field
     * after construction.
     */
    private DocumentCaptureOverlaySettings(
            DocumentCaptureRecognizerTransferable recognizerTransferable,
            OverlayCameraSettings overlayCameraSettings,
            int splashScreenLayoutResourceId,
            int beepSoundResourceId,
            DebugImageListener debugImageListener) {
        this.recognizerTransferable = recognizerTransferable;
        this.cameraSettings = overlayCameraSettings;
        this.splashScreenLayoutResourceId = splashScreenLayoutResourceId;
        this.beepSoundResourceId = beepSoundResourceId;
        this.debugImageListener = debugImageListener;
    }

    /**
     * Builder for {@link DocumentCaptureOverlaySettings}
     */
    public static class Builder {
        private DocumentCaptureRecognizerTransferable recognizerTransferable;

        /**
         * Each builder starts with its own default camera settings. setCameraSettings replaces
         * this object outright rather than merging into it.
         */
        private OverlayCameraSettings cameraSettings = new OverlayCameraSettings.Builder().build();

        /**
         * Stays 0 unless a layout is set; getSplashScreenLayoutResourceId then returns 0.
         */
        private int splashScreenLayoutResourceId = 0;

        private int beepSoundResourceId = 0;

        /**
         * A listener is optional; getDebugImageListener returns null until one is set.
         */
        private DebugImageListener debugImageListener = null;

        /**
         * Create builder for {@link DocumentCaptureOverlaySettings} with the given recognizer
         * transferable.
         * @param recognizerTransferable document capture recognizer transferable
         */
        public Builder(DocumentCaptureRecognizerTransferable recognizerTransferable) {
            // The transferable can only be set here and is passed to every built instance
            // unchanged.
            this.recognizerTransferable = recognizerTransferable;
        }

        /**
         * Create {@link DocumentCaptureOverlaySettings} with settings provided using this builder
         * @return overlay settings
         */
        public DocumentCaptureOverlaySettings build() {
            // The two int arguments sit next to each other, so swapping splash and beep IDs here
            // would still compile. Keep the order matching the constructor: transferable, camera
            // settings, splash ID, beep ID, listener. Each call builds a new instance from the
            // builder's current values, so one builder can produce several settings objects.
            return new DocumentCaptureOverlaySettings(recognizerTransferable, cameraSettings, splashScreenLayoutResourceId, beepSoundResourceId, debugImageListener);
        }

        /**
         * Set layout for the splash screen of the overlay
         */
        public Builder setSplashScreenLayoutResourceId(int splashScreenLayoutResourceId) {
            this.splashScreenLayoutResourceId = splashScreenLayoutResourceId;
            return this;
        }

        /**
         * Set camera settings that will be used for camera and camera overlay view
         */
        public Builder setCameraSettings(OverlayCameraSettings cameraSettings) {
            // Stored as given with no null check, so passing null replaces the default instead of
            // keeping it.
            this.cameraSettings = cameraSettings;
            return this;
        }

        /**
         * Set the {@link DebugImageListener} that will receive debug images collected during
         * document capture scan.
         *
         * @param debugImageListener instance of {@link DebugImageListener}
         */
        public Builder setDebugImageListener(DebugImageListener debugImageListener) {
            this.debugImageListener = debugImageListener;
            return this;
        }

        /**
         * Sound resource ID of beep sound. The default value is {@code 0}.
         * @param beepSoundResourceId sound resource ID
         * @return builder instance for chaining calls
         */
        public Builder setBeepSoundResourceId(int beepSoundResourceId) {
            this.beepSoundResourceId = beepSoundResourceId;
            return this;
        }

    }
}
