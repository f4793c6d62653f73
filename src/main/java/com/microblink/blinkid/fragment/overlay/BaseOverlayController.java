package com.microblink.blinkid.fragment.overlay;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.microblink.blinkid.fragment.RecognizerRunnerFragment;
import com.microblink.blinkid.fragment.overlay.components.ScanSoundPlayer;
import com.microblink.blinkid.fragment.overlay.components.TorchController;
import com.microblink.blinkid.view.recognition.RecognizerRunnerView;
import com.microblink.blinkid.view.recognition.ScanResultListener;

/**
 * Base of the scanning overlays shown by RecognizerRunnerFragment. It receives the view's scan
 * results and the fragment's lifecycle, and calls the overlay's hooks at these points: the view's
 * creation, the host's resume (the scan starts: resetScanState), pause (onSuspend), instance-state
 * save (saveState), configuration change (onConfigurationChanged) and the view's destruction
 * (cleanupOverlay).
 */
public abstract class BaseOverlayController implements ScanResultListener {

    protected RecognizerRunnerView recognizerRunnerView;
    protected RecognizerRunnerFragment hostFragment;
    /** Runs the overlay's delayed scan steps on the main thread. */
    protected final Handler scanHandler = new Handler(Looper.getMainLooper());
    protected final ScanSoundPlayer beepPlayer = new ScanSoundPlayer();
    protected TorchController torchController;
    /**
     * Gets the scan results passed on; the view reports to this controller, not to this listener
     * directly.
     */
    protected final ScanResultListener scanResultListener;

    protected BaseOverlayController(@NonNull ScanResultListener scanResultListener) {
        this.scanResultListener = scanResultListener;
    }

    /**
     * @return the layout shown over the camera until its first frame, 0 for none
     */
    protected abstract int getSplashLayoutId();

    /**
     * @return the raw resource played as the beep, 0 for none
     */
    protected abstract int getBeepSoundId();

    protected abstract boolean isFirstSide();

    /** Starts the scan, from the first side. */
    protected abstract void resetScanState();

    /** The host is paused: pending work is cancelled. */
    protected abstract void onSuspend();

    protected abstract void saveState(@NonNull Bundle outState);

    protected abstract void onConfigurationChanged(@NonNull Configuration newConfig);

    /** The view is gone: nothing may touch it any more. */
    protected abstract void cleanupOverlay();

    @NonNull
    public Context getContext() {
        // Valid only after onRecognizerRunnerViewCreated, since hostFragment is null until then.
        // requireActivity throws IllegalStateException once the fragment is detached.
        return hostFragment.requireActivity();
    }

    public void onRecognizerRunnerViewCreated(@NonNull RecognizerRunnerFragment fragment) {
        hostFragment = fragment;
        recognizerRunnerView = fragment.getRecognizerRunnerView();
        recognizerRunnerView.setScanResultListener(this);
        // getContext needs hostFragment, so this must come after the fragment is stored.
        beepPlayer.initialize(getContext(), getBeepSoundId());
    }

    public void pauseScanning() {
        // Does nothing until the view is created.
        if (recognizerRunnerView != null) {
            recognizerRunnerView.pauseScanning();
        }
    }

    public void resumeScanning() {
        if (recognizerRunnerView != null) {
            recognizerRunnerView.resumeScanning(false);
        }
    }

    /** Called by RecognizerRunnerFragment once the camera is started. */
    public void onHostResumed() {
        // A scan that starts over from the first side starts behind the splash screen.
        if (isFirstSide() && getSplashLayoutId() != 0) {
            recognizerRunnerView.showSplashUntilFirstFrame(LayoutInflater.from(getContext())
                    .inflate(getSplashLayoutId(), recognizerRunnerView, false));
        }
        // isFirstSide is read before this reset, so the splash shows only when the scan was
        // already on the first side.
        resetScanState();
    }

    /** Called by RecognizerRunnerFragment before the camera is stopped. */
    public void onHostPaused() {
        onSuspend();
    }

    public void onHostSaveInstanceState(@NonNull Bundle outState) {
        saveState(outState);
    }

    public void onHostConfigurationChanged(@NonNull Configuration newConfig) {
        onConfigurationChanged(newConfig);
    }

    /** Called by RecognizerRunnerFragment when its view is destroyed. */
    public void onHostViewDestroyed() {
        cleanupOverlay();
        // The overlay cleans up before the beep player is released.
        beepPlayer.clear();
    }
}
