package com.microblink.blinkid.fragment.overlay.blinkcard;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.microblink.blinkid.entities.recognizers.blinkcard.BlinkCardProcessingStatus;
import com.microblink.blinkid.fragment.overlay.components.TorchController;
import com.microblink.blinkid.fragment.overlay.components.onboarding.OnboardingView;
import com.microblink.blinkid.fragment.overlay.reticle.RetryDialogStrings;
import com.microblink.blinkid.view.recognition.DetectionStatus;
import com.microblink.blinkid.view.recognition.RecognizerRunnerView;

/**
 * The views of the BlinkCard overlay, driven by BlinkCardOverlayController.
 */
public interface BlinkCardOverlayView {

    /**
     * Builds the overlay's layout and adds it over the camera.
     *
     * @return the overlay's root view
     */
    ViewGroup createLayout(Activity activity, RecognizerRunnerView rrv);

    TorchController createTorchController(RecognizerRunnerView rrv);

    /**
     * @return the onboarding view, or null when the overlay has no onboarding
     */
    OnboardingView getOnboardingView();

    RetryDialogStrings getRecognitionTimeoutDialogStrings();

    void onFirstSideScanStarted();

    void onSecondSideScanStarted();

    void onCardDetectionUpdate(DetectionStatus detectionStatus);

    /**
     * @param blinkCardProcessingStatus null for a recognizer that is not a BlinkCardRecognizer
     */
    void onFrameProcessingStatus(BlinkCardProcessingStatus blinkCardProcessingStatus);

    /**
     * Shows the success animation.
     *
     * @return how long it runs, in milliseconds
     */
    long onScanSuccess();

    void onErrorDialogShown();

    void onTorchStateChanged(boolean isTorchOn);

    /**
     * @param newOrientation the host's screen orientation, one of Configuration.ORIENTATION_*
     */
    void onConfigurationChanged(int newOrientation);

    void enableManualEntryButton(View.OnClickListener listener);

    void disableManualEntryButton();

    void cleanup();
}
