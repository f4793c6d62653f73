package com.microblink.blinkid.fragment.overlay.fieldbyfield;

import android.content.Intent;

import com.microblink.blinkid.entities.parsers.config.fieldbyfield.FieldByFieldBundle;
import com.microblink.blinkid.fragment.overlay.components.settings.OverlayCameraSettings;
import com.microblink.blinkid.image.CurrentImageListener;
import com.microblink.blinkid.image.DebugImageListener;
import com.microblink.blinkid.image.SuccessfulImageListener;
import com.microblink.blinkid.uisettings.options.OcrResultDisplayMode;

/**
 * Settings for the field-by-field overlay.
 * These settings contain the FieldByFieldBundle used by the field-by-field capture process.
 */
public class FieldByFieldOverlaySettings {

    /**
     * Fields are final and package-private, so the settings object cannot change after build and
     * is read directly from within this package.
     */
    final FieldByFieldBundle bundle;
    final OverlayCameraSettings cameraSettings;
    final DebugImageListener debugImageListener;
    final SuccessfulImageListener successImageListener;
    final CurrentImageListener currentImageListener;
    final Intent helpIntent;
    final boolean infiniteLoopScan;
    /**
     * Zero unless set through the builder.
     */
    final int splashResourceId;
    final OcrResultDisplayMode ocrResultDisplayMode;

    /**
     * Creates new FieldByFieldOverlaySettings with all fields set
     *
     * @param cameraSettings defines camera settings that should be applied
     * @param bundle bundles all settings of {@link FieldByFieldElement elements}
     * @param debugImageListener listener for debug images. May be null.
     * @param currentImageListener listener for current images. May be null.
     * @param splashResourceId drawable resource id for the splash screen.
     * @param ocrResultDisplayMode defines OCR result display mode
     * @param helpIntent intent that is used for opening of help screen.
     * @param infiniteLoopScan boolean that defines if infinite loop scan should be available
     * @param successImageListener listener for successful images. May be null.
     */
    private FieldByFieldOverlaySettings(OverlayCameraSettings cameraSettings,
                                        FieldByFieldBundle bundle,
                                        DebugImageListener debugImageListener,
                                        CurrentImageListener currentImageListener,
                                        int splashResourceId,
                                        OcrResultDisplayMode ocrResultDisplayMode,
                                        Intent helpIntent,
                                        boolean infiniteLoopScan,
                                        SuccessfulImageListener successImageListener) {
        this.cameraSettings = cameraSettings;
        this.bundle = bundle;
        this.debugImageListener = debugImageListener;
        this.currentImageListener = currentImageListener;
        this.splashResourceId = splashResourceId;
        this.ocrResultDisplayMode = ocrResultDisplayMode;
        this.helpIntent = helpIntent;
        this.infiniteLoopScan = infiniteLoopScan;
        this.successImageListener = successImageListener;
    }

    public static class Builder {

        FieldByFieldBundle bundle;
        OverlayCameraSettings cameraSettings;
        DebugImageListener debugImageListener;
        CurrentImageListener currentImageListener;
        Intent helpIntent;
        int splashResourceId;
        OcrResultDisplayMode ocrResultDisplayMode;
        boolean infiniteLoopScan;
        SuccessfulImageListener successImageListener;

        /**
         * The bundle is the only required input. Camera settings default to a freshly built
         * OverlayCameraSettings, the display mode to ANIMATED_DOTS, and infinite loop scan is off.
         * The listeners and help intent stay null until set.
         */
        public Builder(FieldByFieldBundle bundle) {
            this.bundle = bundle;
            this.cameraSettings = new OverlayCameraSettings.Builder().build();
            this.ocrResultDisplayMode = OcrResultDisplayMode.ANIMATED_DOTS;
            this.infiniteLoopScan = false;
        }


        /**
         * Passing null replaces the default camera settings; no check guards against it.
         */
        public Builder setCameraSettings(OverlayCameraSettings cameraSettings) {
            this.cameraSettings = cameraSettings;
            return this;
        }

        public Builder setCurrentImageListener(CurrentImageListener currentImageListener) {
            this.currentImageListener = currentImageListener;
            return this;
        }

        public Builder setDebugImageListener(DebugImageListener debugImageListener) {
            this.debugImageListener = debugImageListener;
            return this;
        }

        public Builder setHelpIntent(Intent helpIntent) {
            this.helpIntent = helpIntent;
            return this;
        }

        public Builder setInfiniteLoopScan(boolean infiniteLoopScan) {
            this.infiniteLoopScan = infiniteLoopScan;
            return this;
        }

        public Builder setOcrResultDisplayMode(OcrResultDisplayMode ocrResultDisplayMode) {
            this.ocrResultDisplayMode = ocrResultDisplayMode;
            return this;
        }

        public Builder setSplashResourceId(int splashResourceId) {
            this.splashResourceId = splashResourceId;
            return this;
        }

        public Builder setSuccessImageListener(SuccessfulImageListener successImageListener) {
            this.successImageListener = successImageListener;
            return this;
        }

        /**
         * Each call makes a new settings object from the current builder state, so one builder can
         * produce several settings objects.
         */
        public FieldByFieldOverlaySettings build() {
            return new FieldByFieldOverlaySettings(
                    cameraSettings, bundle, debugImageListener, currentImageListener,
                    splashResourceId, ocrResultDisplayMode, helpIntent, infiniteLoopScan,
                    successImageListener);
        }
    }
}
