package com.microblink.blinkid.fragment.overlay.blinkid;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.microblink.blinkid.fragment.RecognizerRunnerFragment;
import com.microblink.blinkid.fragment.overlay.BaseOverlayController;
import com.microblink.blinkid.recognition.RecognitionSuccessType;
import com.microblink.blinkid.view.recognition.ScanResultListener;

/**
 * The BlinkID scan: runs the settings' recognizers under the overlay view's layout, has the image
 * upload manager set them up before scanning and upload after a successful scan, and delivers the
 * result to the app's listener.
 */
public abstract class BaseBlinkIdOverlayController extends BaseOverlayController {

    protected final BlinkIdOverlaySettings settings;
    protected final BlinkIdOverlayView overlayView;
    /**
     * Null until onRecognizerRunnerViewCreated runs. onScanningDone needs it.
     */
    private ImageUploadManager imageUploadManager;

    protected BaseBlinkIdOverlayController(@NonNull BlinkIdOverlaySettings settings,
                                           @NonNull ScanResultListener listener,
                                           @NonNull BlinkIdOverlayView overlayView) {
        super(listener);
        this.settings = settings;
        this.overlayView = overlayView;
    }

    /**
     * Called on every onRecognizerRunnerViewCreated, so a new view gets a new manager.
     */
    protected abstract ImageUploadManager createImageUploadManager();

    /** Called on the main thread each time scanning starts. */
    protected void onScanStarted() {
    }

    @Override
    public void onRecognizerRunnerViewCreated(@NonNull RecognizerRunnerFragment fragment) {
        super.onRecognizerRunnerViewCreated(fragment);
        // The manager sets the recognizers up before the bundle goes to the runner view, so the
        // setup is in place when scanning starts.
        imageUploadManager = createImageUploadManager();
        imageUploadManager.setupUploadManager(settings.recognizerBundle.getRecognizers());
        recognizerRunnerView.setRecognizerBundle(settings.recognizerBundle);
        recognizerRunnerView.addChildView(overlayView.createLayout(fragment.requireActivity(), recognizerRunnerView), false);
    }

    /**
     * A successful scan pauses scanning, uploads and hands the result to the app; scanning stays
     * paused until the app resumes it.
     */
    @Override
    public void onScanningDone(@NonNull RecognitionSuccessType recognitionSuccessType) {
        // An unsuccessful result is dropped: scanning goes on and the listener hears nothing.
        if (recognitionSuccessType == RecognitionSuccessType.UNSUCCESSFUL) {
            return;
        }
        // Pausing first means no further result arrives while images upload and the listener runs.
        pauseScanning();
        // Reads the runner view's bundle, which is settings.recognizerBundle as set when the view
        // was created.
        imageUploadManager.uploadImages(getContext(), recognizerRunnerView.getRecognizerBundle());
        scanResultListener.onScanningDone(recognitionSuccessType);
    }

    @Override
    protected int getSplashLayoutId() {
        // 0 is no resource id; getBeepSoundId below returns 0 the same way.
        return 0;
    }

    @Override
    protected int getBeepSoundId() {
        return 0;
    }

    @Override
    protected boolean isFirstSide() {
        return true;
    }

    @Override
    protected void resetScanState() {
        // Posted to scanHandler rather than run directly. onSuspend and cleanupOverlay clear it if
        // it has not run yet.
        scanHandler.post(this::onScanStarted);
    }

    @Override
    protected void onSuspend() {
        // Drops every pending callback, including a posted onScanStarted, so none runs while
        // suspended.
        scanHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void saveState(@NonNull Bundle outState) {
    }

    @Override
    protected void onConfigurationChanged(@NonNull Configuration newConfig) {
        overlayView.onConfigurationChanged(newConfig);
    }

    @Override
    protected void cleanupOverlay() {
        scanHandler.removeCallbacksAndMessages(null);
    }
}
