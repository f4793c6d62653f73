/*
 * Runs a two-sided card scan over a recognizer runner view. It starts with a first-side recognizer
 * bundle. When the first-side metadata callback fires, it beeps, optionally captures a high-res
 * frame, rebuilds the bundle for the second side and pauses for the flip animation. On the second
 * side, a timeout (armed only when the configured value is not TIMEOUT_INFINITY) pauses scanning
 * and shows a retry dialog that restarts from the first side. A success waits for the success
 * animation, reports to the listener and then goes back to the first side. The documentSide field
 * decides which bundle is built, whether the timeout is armed and what resumeAfterDelay does.
 */
package com.microblink.blinkid.fragment.overlay.blinkcard;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microblink.blinkid.entities.recognizers.HighResImagesBundle;
import com.microblink.blinkid.entities.recognizers.Recognizer;
import com.microblink.blinkid.entities.recognizers.RecognizerBundle;
import com.microblink.blinkid.entities.recognizers.blinkcard.BlinkCardProcessingStatus;
import com.microblink.blinkid.entities.recognizers.blinkcard.BlinkCardRecognizer;
import com.microblink.blinkid.entities.recognizers.successframe.SuccessFrameGrabberRecognizer;
import com.microblink.blinkid.fragment.RecognizerRunnerFragment;
import com.microblink.blinkid.fragment.overlay.BaseOverlayController;
import com.microblink.blinkid.fragment.overlay.DocumentRecognizerManager;
import com.microblink.blinkid.fragment.overlay.DocumentSide;
import com.microblink.blinkid.fragment.overlay.PingSessionFlowManager;
import com.microblink.blinkid.fragment.overlay.blinkcard.reticleui.BlinkCardDialogOnboardingPresenter;
import com.microblink.blinkid.fragment.overlay.components.FlipManager;
import com.microblink.blinkid.fragment.overlay.components.debug.DebugViewHandler;
import com.microblink.blinkid.fragment.overlay.components.feedback.RecognitionFeedbackHandler;
import com.microblink.blinkid.fragment.overlay.components.feedback.RecognitionFeedbackHandlerFactory;
import com.microblink.blinkid.fragment.overlay.reticle.RetryDialogStrings;
import com.microblink.blinkid.fragment.overlay.verification.OverlayTorchStateListener;
import com.microblink.blinkid.hardware.orientation.Orientation;
import com.microblink.blinkid.image.highres.HighResImageWrapper;
import com.microblink.blinkid.metadata.MetadataCallbacks;
import com.microblink.blinkid.metadata.recognition.FirstSideRecognitionCallback;
import com.microblink.blinkid.recognition.RecognitionSuccessType;
import com.microblink.blinkid.view.recognition.ScanResultListener;

import java.util.concurrent.TimeUnit;

/**
 * The overlay controller which manages the following cycle for two-sided cards:
 * 
 * - scanning the first side of the card
 * - showing the flip animation
 * - scanning the back side (showing a retry dialog if it is not recognized in time)
 * - delivering the result
 */
public class BlinkCardOverlayController extends BaseOverlayController {

    /**
     * Current side of the card; it switches to SECOND_SIDE only in the first-side callback and
     * goes back to FIRST_SIDE in finishScanning, onRetryClicked and resetScanState.
     */
    private DocumentSide documentSide = DocumentSide.FIRST_SIDE;

    /**
     * Holds one captured image per finished side when high-res capture is enabled; it is emptied
     * whenever the scan returns to the first side.
     */
    private final HighResImagesBundle highResImagesBundle = new HighResImagesBundle();

    /**
     * Set up in the constructor from the settings' bundle, before onRecognizerRunnerViewCreated
     * asks it for a per-side bundle; it also supplies the success type used to finish.
     */
    private final DocumentRecognizerManager documentRecognizerManager = new DocumentRecognizerManager();

    private final BlinkCardOverlaySettings settings;

    /**
     * Used only for the manual-entry button delay; removeCallbacksAndMessages(null) on it drops
     * only that work, never the timeout, flip end or finish posted on scanHandler.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private final RecognitionFeedbackHandler feedbackHandler;

    /**
     * Null when the view has no onboarding view, so every use is null-checked.
     */
    private final BlinkCardDialogOnboardingPresenter onboardingPresenter;

    private MetadataCallbacks metadataCallbacks;

    /**
     * Collects per-frame processing statuses, result states and quad detection statuses.
     */
    protected PingSessionFlowManager sessionFlowManager;

    final BlinkCardOverlayView view;

    public BlinkCardOverlayController(@NonNull BlinkCardOverlaySettings settings,
                                    @NonNull ScanResultListener listener,
                                    @NonNull BlinkCardOverlayView view) {
        super(listener);
        this.view = view;
        this.settings = settings;

        documentRecognizerManager.setup(settings.getRecognizerBundle(), settings.getCurrentImageListener());
        // The feedback handler type depends on the configured OCR result display mode.
        feedbackHandler = RecognitionFeedbackHandlerFactory.create(settings.getOcrResultDisplayMode());

        if (view.getOnboardingView() != null) {
            onboardingPresenter = new BlinkCardDialogOnboardingPresenter(this, view.getOnboardingView(), settings.getShowTooltipTimeIntervalMs());
        } else {
            onboardingPresenter = null;
        }

        sessionFlowManager = new PingSessionFlowManager();
    }

    /**
     * Registered through createMetadataCallbacks; scanning is paused first, and with high-res
     * capture the switch to the second side waits until the captured image arrives.
     */
    private final FirstSideRecognitionCallback firstSideRecognitionCallback = new FirstSideRecognitionCallback() {
        @Override
        public void onFirstSideRecognitionFinished() {
            recognizerRunnerView.pauseScanning();

            if (settings.isHighResSuccessFrameCaptureEnabled()) {
                // start capturing an image
                recognizerRunnerView.captureHighResImage(this::onFirstSideImageCaptured);
            } else {
                // skip to the next scan step
                beepPlayer.play();

                // first side scanning has finished
                // prepare state for second side scanning
                documentSide = DocumentSide.SECOND_SIDE;
                // documentSide is set just above because buildRecognizerBundle and
                // resumeAfterDelay both read it.
                recognizerRunnerView.reconfigureRecognizers(documentRecognizerManager.buildRecognizerBundle(documentSide));
                feedbackHandler.clear();

                // delay the resume of the scanning, to give the user enough time to flip the document
                resumeAfterDelay(0);
                recognizerRunnerView.resumeScanning(false);
                // Restarts the manual-entry button wait for the new side.
                updateManualEntryButton();
            }
        }

        // The image may be null and is added as given; the remaining steps match the non-capture
        // branch so both paths leave the same second-side state.
        private void onFirstSideImageCaptured(@Nullable HighResImageWrapper imageWrapper) {
            highResImagesBundle.addImage(imageWrapper);
            beepPlayer.play();

            // first side scanning has finished
            // prepare state for second side scanning
            documentSide = DocumentSide.SECOND_SIDE;
            recognizerRunnerView.reconfigureRecognizers(documentRecognizerManager.buildRecognizerBundle(documentSide));
            feedbackHandler.clear();

            // delay the resume of the scanning, to give the user enough time to flip the document
            resumeAfterDelay(0);
            recognizerRunnerView.resumeScanning(false);
            updateManualEntryButton();
        }
    };

    /**
     * Returns the controller's own instance, so later clearImages calls also empty what a caller
     * holds.
     */
    @NonNull
    public HighResImagesBundle getHighResImagesBundle() {
        return highResImagesBundle;
    }

    @Override
    protected final int getSplashLayoutId() {
        return settings.getSplashResourceId();
    }

    @Override
    protected final boolean isFirstSide() {
        return documentSide == DocumentSide.FIRST_SIDE;
    }

    /**
     * Posted by resumeAfterDelay whenever a first-side scan (re)starts.
     */
    protected final void notifyFirstSideScanStarted() {
        view.onFirstSideScanStarted();

        if (onboardingPresenter != null) {
            onboardingPresenter.onFirstSideScanStarted();
        }
    }

    @Override
    protected final int getBeepSoundId() {
        return settings.getBeepResourceId();
    }

    @Override
    protected final void cleanupOverlay() {
        // Only the main-looper handler's work (the manual-entry button) is cleared here.
        handler.removeCallbacksAndMessages(null);
        view.cleanup();
    }

    @Override
    protected final void saveState(@NonNull Bundle outState) {
        // State is kept inside the recognizer manager and the image bundle rather than written to
        // outState.
        documentRecognizerManager.saveBundleState();
        highResImagesBundle.saveState();
    }

    @Override
    public void onFrameRecognitionDone(@NonNull RecognitionSuccessType recognitionSuccessType) {
        // A SuccessFrameGrabberRecognizer is unwrapped to its slave, so a wrapped
        // BlinkCardRecognizer still reports its status.
        for(Recognizer<?> recognizer : recognizerRunnerView.getRecognizerBundle().getRecognizers()) {
            if(recognizer instanceof SuccessFrameGrabberRecognizer) {
                recognizer = ((SuccessFrameGrabberRecognizer)recognizer).getSlaveRecognizer();
            }
            // Stays null for any recognizer that is not a BlinkCardRecognizer, and that null is
            // still passed to the view below.
            BlinkCardProcessingStatus frameProcessingStatus = null;
            if(recognizer instanceof BlinkCardRecognizer) {
                frameProcessingStatus = ((BlinkCardRecognizer)recognizer).getResult().getProcessingStatus();
                // The status is recorded as its enum ordinal.
                sessionFlowManager.recordProcessingStatus(frameProcessingStatus.ordinal());
            }
            sessionFlowManager.recordResultState(recognizer.getResult().getResultState());
            view.onFrameProcessingStatus(frameProcessingStatus);
        }
    }

    @Override
    public void onScanningDone(@NonNull RecognitionSuccessType recognitionSuccessType) {
        // Unsuccessful scans are ignored and scanning goes on; note that the finish below uses the
        // manager's success type, not this argument.
        if (recognitionSuccessType == RecognitionSuccessType.UNSUCCESSFUL) {
            return;
        }

        pauseScanning();

        beepPlayer.play();

        if (settings.isHighResSuccessFrameCaptureEnabled()) {
            // capture a high resolution image before finishing
            recognizerRunnerView.captureHighResImage(imageWrapper -> {
                // Finishing waits for the capture, so the image is in the bundle before the
                // listener is called.
                highResImagesBundle.addImage(imageWrapper);

                // finish scanning
                scheduleScanFinish(documentRecognizerManager.getScanSuccessType());
            });
        } else {
            // finish scanning
            scheduleScanFinish(documentRecognizerManager.getScanSuccessType());
        }
    }

    @Override
    protected final void onSuspend() {
        view.disableManualEntryButton();
        // Pending work is cancelled when the overlay is suspended, so no button enable, no flip end
        // and no retry dialog fires while it is inactive or reaches the scan restarted on resume.
        handler.removeCallbacksAndMessages(null);
        scanHandler.removeCallbacks(timeoutRunnable);
        // A pending flip means scheduleSecondSideScan paused scanning; dropping the flip end would
        // otherwise leave it paused.
        if (pendingFlipEnd != null) {
            // the flip's pause ends with it
            scanHandler.removeCallbacks(pendingFlipEnd);
            pendingFlipEnd = null;
            // The base method is called, not the override, so no back-side timeout is armed while
            // suspended.
            super.resumeScanning();
        }
    }

    @Override
    public void onRecognizerRunnerViewCreated(@NonNull RecognizerRunnerFragment fragment) {
        super.onRecognizerRunnerViewCreated(fragment);
        // set the recognizer bundle to the view
        recognizerRunnerView.setRecognizerBundle(documentRecognizerManager.buildRecognizerBundle(documentSide));
        recognizerRunnerView.setHighResFrameCaptureEnabled(settings.isHighResSuccessFrameCaptureEnabled());

        // apply camera settings
        settings.getCameraSettings().apply(recognizerRunnerView);

        // create metadata callbacks
        this.metadataCallbacks = createMetadataCallbacks();
        recognizerRunnerView.setMetadataCallbacks(metadataCallbacks);

        final View feedback = feedbackHandler.createView(recognizerRunnerView, metadataCallbacks);
        if (feedback != null) {
            recognizerRunnerView.addChildView(feedback, false);
        }

        // Read once here and captured by the listener below, so it reflects the mode at view
        // creation.
        final boolean isInSplitscreenMode = fragment.getActivity().isInMultiWindowMode();

        recognizerRunnerView.setMetadataCallbacks(metadataCallbacks);
        // Every orientation is allowed in split screen or when not locked to portrait; for
        // example, locked, not split and landscape gives false, while upside-down portrait gives
        // true.
        recognizerRunnerView.setOrientationAllowedListener(supportedOrientation ->
                isInSplitscreenMode ||
                        !settings.isLockedToPortrait() ||
                        supportedOrientation == Orientation.ORIENTATION_PORTRAIT ||
                        supportedOrientation == Orientation.ORIENTATION_PORTRAIT_UPSIDE);

        // attach the reticle to view
        final ViewGroup container = view.createLayout(hostFragment.getActivity(), recognizerRunnerView);

        // The debug view is added only when the debug mode is something other than plain
        // RECOGNITION.
        if (documentRecognizerManager.getRecognitionDebugMode() != RecognizerBundle.RecognitionDebugMode.RECOGNITION) {
            final DebugViewHandler debugViewHandler = new DebugViewHandler();
            debugViewHandler.initialize(hostFragment.getActivity(), container, metadataCallbacks);
        }

        // initialise torch button
        torchController = view.createTorchController(recognizerRunnerView);
        // Only torch state changes are forwarded to the view; initialisation is ignored.
        torchController.setTorchStateListener(new OverlayTorchStateListener() {
            @Override
            public void onTorchStateInitialised(boolean hasTorch) { }

            @Override
            public void onTorchStateChanged(boolean on) {
                view.onTorchStateChanged(on);
            }
        });

        // Arms the button wait for the first scan after the view is created.
        updateManualEntryButton();
    }

    @Override
    protected final void resetScanState() {
        // reset document flip state
        documentRecognizerManager.clearBundleState();

        // reset state for high res capture
        highResImagesBundle.clearSavedState();

        // reset feedback
        feedbackHandler.clear();

        // From the second side the bundle has to be rebuilt for the first side; in both branches
        // resumeAfterDelay(0) then posts the first-side start at once, since documentSide is
        // FIRST_SIDE by then.
        if (documentSide == DocumentSide.SECOND_SIDE) {
            // go back to the first side
            documentSide = DocumentSide.FIRST_SIDE;

            highResImagesBundle.clearImages();
            feedbackHandler.clear();

            // reconfigure recognizer view
            recognizerRunnerView.reconfigureRecognizers(documentRecognizerManager.buildRecognizerBundle(documentSide));

            resumeAfterDelay(0);
        } else {
            resumeAfterDelay(0);
        }
        updateManualEntryButton();
    }

    @Override
    protected final void onConfigurationChanged(@NonNull Configuration newConfig) {
        // The orientation comes from the runner view, not from newConfig.
        final int newOrientation = recognizerRunnerView.getHostScreenOrientation();
        feedbackHandler.onOrientationChange(newOrientation);

        // change view layout and margins
        view.onConfigurationChanged(newOrientation);
        // torchController is assigned in onRecognizerRunnerViewCreated, so this needs that call to
        // have run.
        torchController.updateTorchState(false);
    }

    private void finishScanning(@NonNull RecognitionSuccessType recognitionSuccess) {
        // The listener is called while documentSide still shows the side just finished; the reset
        // follows.
        scanResultListener.onScanningDone(recognitionSuccess);

        // document has been scanned
        // prepare state for first side scanning
        documentSide = DocumentSide.FIRST_SIDE;

        // documentSide is already FIRST_SIDE here, so resumeScanning arms no back-side timeout.
        if (!settings.isEditScreenEnabled()) {
            // resume scanning if the edit screen is not shown
            resumeScanning();
        }

        // clear scanning state if the activity is still running
        if (hostFragment.getActivity().isFinishing()) {
            return;
        }

        // Clears the finished scan's images and feedback and builds a fresh first-side bundle.
        highResImagesBundle.clearImages();
        feedbackHandler.clear();
        recognizerRunnerView.reconfigureRecognizers(documentRecognizerManager.buildRecognizerBundle(documentSide));

        // restart the first side scan after a short delay
        resumeAfterDelay(100);
    }

    @Override
    public void pauseScanning() {
        super.pauseScanning();
        // Keeps the retry dialog from appearing while paused; resumeScanning arms a full new
        // timeout, so with 10000 ms, pausing at 4 s and resuming gives another 10 s.
        scanHandler.removeCallbacks(timeoutRunnable);
    }

    @Override
    public void resumeScanning() {
        super.resumeScanning();
        // The timeout is armed only when the view exists, scanning is not still paused, the second
        // side is being scanned and the timeout is finite.
        if (recognizerRunnerView != null && !recognizerRunnerView.isScanningPaused()
                && documentSide == DocumentSide.SECOND_SIDE
                && settings.getBackSideScanningTimeoutMs() != BlinkCardOverlaySettings.TIMEOUT_INFINITY) {
            scanHandler.postDelayed(timeoutRunnable, settings.getBackSideScanningTimeoutMs());
        }
    }

    private void scheduleSecondSideScan() {
        // don't scan while the document is being flipped
        pauseScanning();

        // introduce another pause, to have the user respond
        // then resume scanning for second side
        view.onSecondSideScanStarted();

        // The runnable clears its own reference before resuming, so onSuspend sees no flip once it
        // has run.
        pendingFlipEnd = () -> {
            pendingFlipEnd = null;
            resumeScanning();
        };
        // Scanning stays paused for the flip animation's duration.
        scanHandler.postDelayed(pendingFlipEnd, FLIP_DELAY_MS);

        // Armed from the start of the flip, so the back-side time also counts the flip wait.
        if (documentSide == DocumentSide.SECOND_SIDE && settings.getBackSideScanningTimeoutMs() != BlinkCardOverlaySettings.TIMEOUT_INFINITY) {
            scanHandler.postDelayed(timeoutRunnable, settings.getBackSideScanningTimeoutMs());
        }
    }

    private void clearFeedback() {
        feedbackHandler.clear();
    }

    /**
     * Also used by the manual-entry button with UNSUCCESSFUL, so both paths end through the same
     * animation and finish.
     */
    private void scheduleScanFinish(@NonNull RecognitionSuccessType recognitionSuccess) {
        // show the success animation and finish when it ends
        final long duration = view.onScanSuccess();
        // Cancelled so the retry dialog cannot appear while the finish is pending.
        scanHandler.removeCallbacks(timeoutRunnable);
        scanHandler.postDelayed(() -> finishScanning(recognitionSuccess), duration);
    }

    /**
     * The dialog and button arguments are not used; a retry always restarts at the first side,
     * where no timeout is armed.
     */
    private void onRetryClicked(@NonNull DialogInterface dialog, int which) {
        // start again from the first side
        documentSide = DocumentSide.FIRST_SIDE;

        highResImagesBundle.clearImages();
        feedbackHandler.clear();
        recognizerRunnerView.reconfigureRecognizers(documentRecognizerManager.buildRecognizerBundle(documentSide));
        // Posts the first-side start at once, since documentSide was just set to FIRST_SIDE.
        resumeAfterDelay(0);
        resumeScanning();
    }

    /**
     * The delay applies only to the first side; for example, 100 posts notifyFirstSideScanStarted
     * after 100 ms, while on the second side the flip delay is used instead.
     */
    private void resumeAfterDelay(final long delay) {
        if (documentSide == DocumentSide.FIRST_SIDE) {
            scanHandler.postDelayed(this::notifyFirstSideScanStarted, delay);
        } else {
            scheduleSecondSideScan();
        }
    }

    private MetadataCallbacks createMetadataCallbacks() {
        final MetadataCallbacks metadataCallbacks = new MetadataCallbacks();
        // A failed detection clears the OCR feedback so stale results are not left on screen.
        metadataCallbacks.setFailedDetectionCallback(this::clearFeedback);
        metadataCallbacks.setPointsDetectionCallback(feedbackHandler::onPointsDetection);
        // Each quad detection status is both recorded for the session and shown by the view.
        metadataCallbacks.setQuadDetectionCallback(displayableQuadDetection -> {
            sessionFlowManager.recordDetectionStatus(displayableQuadDetection.getDetectionStatus());
            view.onCardDetectionUpdate(displayableQuadDetection.getDetectionStatus());
        });
        metadataCallbacks.setFirstSideRecognitionCallback(firstSideRecognitionCallback);
        metadataCallbacks.setDebugImageCallback(settings.getDebugImageListener());

        return metadataCallbacks;
    }

    private void onRecognitionTimeout() {
        // Scanning is paused before the dialog so nothing is recognized while it is up.
        pauseScanning();
        view.onErrorDialogShown();
        showRetryDialog(view.getRecognitionTimeoutDialogStrings());
    }

    private void showRetryDialog(@NonNull RetryDialogStrings strings) {
        // The dialog cannot be cancelled, so the retry button is the only way out, and it returns
        // to the first side.
        new AlertDialog.Builder(getContext())
                .setTitle(strings.title)
                .setMessage(strings.message)
                .setPositiveButton(strings.retryButton, this::onRetryClicked)
                .setCancelable(false)
                .create()
                .show();
    }

    private void updateManualEntryButton() {
        if (!settings.shouldShowManualEntryButton()) {
            view.disableManualEntryButton();
            return;
        }
        // All earlier pending button posts are dropped, so each call restarts the full wait; for
        // example, a first side finished at 5 s shows the button 8 s after that, at 13 s.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(() -> view.enableManualEntryButton(v -> {
            // A manual entry pauses scanning and finishes as UNSUCCESSFUL after the success
            // animation.
            pauseScanning();
            scheduleScanFinish(RecognitionSuccessType.UNSUCCESSFUL);
        }), MANUAL_ENTRY_BUTTON_DELAY);
    }

    /**
     * A single instance, so removeCallbacks can cancel it wherever it was posted.
     */
    private final Runnable timeoutRunnable = this::onRecognitionTimeout;

    /**
     * The end of the flip while it is pending, null otherwise.
     */
    private Runnable pendingFlipEnd;

    /**
     * The flip pause matches the flip animation's duration.
     */
    private static final long FLIP_DELAY_MS = FlipManager.FLIP_DURATION_MS;
    /**
     * 8 seconds, that is 8000 ms, before the manual-entry button is enabled.
     */
    private static final long MANUAL_ENTRY_BUTTON_DELAY = TimeUnit.SECONDS.toMillis(8);
}
