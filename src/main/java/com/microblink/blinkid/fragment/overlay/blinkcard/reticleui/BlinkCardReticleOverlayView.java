/*
 * Runs the camera overlay shown while a payment card is scanned. createLayout inflates the layout,
 * wires the reticle, progress, status text, torch, back, help, snackbar and manual-entry views,
 * and attaches them to the RecognizerRunnerView. The scan callbacks map each event to a
 * BlinkCardReticleUiState and an instruction string. changeState records the new state at once but
 * posts applyState to a main-looper Handler, which switches view visibility, reticle type, status
 * text and card animation. changeStateIfRequired filters transitions by priority and by each
 * state's minimum duration, and cleanup stops animations and drops every pending post.
 * createLayout must run before the other callbacks, because they use the views and managers it
 * creates.
 */
package com.microblink.blinkid.fragment.overlay.blinkcard.reticleui;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.appcompat.app.AppCompatActivity;

import com.microblink.blinkid.entities.recognizers.blinkcard.BlinkCardProcessingStatus;
import com.microblink.blinkid.fragment.overlay.blinkcard.BlinkCardOverlayView;
import com.microblink.blinkid.fragment.overlay.components.TorchController;
import com.microblink.blinkid.fragment.overlay.components.onboarding.OnboardingView;
import com.microblink.blinkid.fragment.overlay.components.snackbar.SnackbarManager;
import com.microblink.blinkid.fragment.overlay.components.statusmsg.StatusTextManager;
import com.microblink.blinkid.fragment.overlay.reticle.InnerReticleView;
import com.microblink.blinkid.fragment.overlay.reticle.ProgressView;
import com.microblink.blinkid.fragment.overlay.reticle.ReticleView;
import com.microblink.blinkid.fragment.overlay.reticle.RetryDialogStrings;
import com.microblink.blinkid.library.R;
import com.microblink.blinkid.recognition.Right;
import com.microblink.blinkid.recognition.RightsManager;
import com.microblink.blinkid.secured.LayoutIds;
import com.microblink.blinkid.view.recognition.DetectionStatus;
import com.microblink.blinkid.view.recognition.RecognizerRunnerView;

public class BlinkCardReticleOverlayView implements BlinkCardOverlayView {

    /**
     * Null unless onboarding or the help button is enabled, so every use checks for null first.
     */
    private final BlinkCardDialogOnboardingView onboardingView;

    /**
     * Every UI change goes through this main-looper handler, so one removeCallbacksAndMessages
     * call in cleanup cancels all pending state changes at once.
     */
    private Handler handler;
    private boolean showTorchButton;
    private boolean showFlashlightWarning;
    private final boolean onboardingEnabled;
    private final boolean helpButtonEnabled;
    private int style;
    /**
     * May be null when constructed; createLayout fills it with defaults taken from the activity.
     */
    protected BlinkCardReticleOverlayStrings strings;

    /**
     * The logical state, set synchronously in changeState ahead of the posted applyState, so
     * checks here see the latest request even before the views have caught up.
     */
    protected BlinkCardReticleUiState state;
    /**
     * Millisecond timestamp of the last changeState call or repeated same-state request;
     * changeStateIfRequired compares the time elapsed since then with the current state's
     * minDurationMs.
     */
    private long stateChangeTime = 0L;
    /**
     * Chooses front or back instructions for the SENSING fallback in onCardDetectionUpdate.
     */
    private boolean isBackSide = false;

    private Activity activity;
    private BlinkCardReticleOverlayResources resources;
    private ReticleView reticleView;
    private ProgressView progressView;
    private ImageView cardAnimationView;
    private InnerReticleView innerReticleView;
    private StatusTextManager statusTextManager;
    private SnackbarManager snackbarManager;

    // animators
    private CardAnimator cardAnimator = CardAnimator.EMPTY;

    // views
    private ImageView torchButton;
    private TextView manualEntryButton;
    /**
     * These two values are remembered so the block posted in createLayout can re-attach the
     * listener and replay the entry animation.
     */
    private boolean manualEntryEnabled = false;
    private View.OnClickListener manualEntryListener = null;

    public BlinkCardReticleOverlayView(boolean showTorchButton,
                                       boolean showFlashlightWarning,
                                       boolean onboardingEnabled,
                                       boolean helpButtonEnabled,
                                       BlinkCardReticleOverlayStrings strings,
                                       int style) {
        this.handler = new Handler(Looper.getMainLooper());
        this.state = BlinkCardReticleUiState.SENSING;
        this.showTorchButton = showTorchButton;
        this.showFlashlightWarning = showFlashlightWarning;
        this.onboardingEnabled = onboardingEnabled;
        this.helpButtonEnabled = helpButtonEnabled;
        this.strings = strings;
        this.style = style;

        // Built only when onboarding or help is on, because the help button needs it for
        // showOnboarding.
        this.onboardingView = (onboardingEnabled || helpButtonEnabled)
                ? new BlinkCardDialogOnboardingView(onboardingEnabled, helpButtonEnabled)
                : null;
    }

    @Override
    public ViewGroup createLayout(Activity activity, final RecognizerRunnerView rrv) {
        this.activity = activity;
        if (strings == null) {
            strings = BlinkCardReticleOverlayStrings.createDefault(activity);
        }
        resources = new BlinkCardReticleOverlayResources(activity, style);

        // Inflated with attachToRoot false and attached later through rrv.addChildView, so the
        // overlay joins the recognizer view only after every child is configured.
        ViewGroup rootView = (ViewGroup) activity.getLayoutInflater().inflate(LayoutIds.blinkCardOverlayLayout, rrv, false);
        reticleView = rootView.findViewById(R.id.reticleView);
        reticleView.setDrawables(resources.reticleDefaultDrawable, resources.reticleSuccessDrawable, resources.reticleErrorDrawable);
        progressView = rootView.findViewById(R.id.progressView);
        progressView.setup(resources.reticleColor);
        cardAnimationView = rootView.findViewById(R.id.cardAnimationView);
        innerReticleView = rootView.findViewById(R.id.innerReticleView);
        innerReticleView.setup(resources.reticleColor);

        setupPoweredByView(rootView);
        setupStatusText(rootView);
        setupBackButton(activity, rootView);
        setupTorchButton(rootView);
        setupHelpButton(rootView);
        setupSnackbar(rootView);
        if (helpButtonEnabled || onboardingEnabled) {
            if (onboardingView != null) {
                // The activity must be an AppCompatActivity whenever onboarding or help is
                // enabled, otherwise this cast throws ClassCastException.
                onboardingView.setupOnboarding(rootView, (AppCompatActivity) activity, resources, strings);
            }
        }

        manualEntryButton = rootView.findViewById(R.id.manual_entry);
        manualEntryButton.setText(strings.manualEntry);
        // The post runs after createLayout returns. If enableManualEntryButton ran before that
        // point, the stored listener is attached again and the button animates in.
        handler.post(() -> {
            if (manualEntryEnabled) {
                manualEntryButton.setOnClickListener(manualEntryListener);
                animateAndShowManualEntryButton();
            }
        });

        rrv.addChildView(rootView, false);
        return rootView;
    }

    private static void setupPoweredByView(ViewGroup overlay) {
        ImageView poweredByView = overlay.findViewById(R.id.poweredByMicroblinkView);
        // The badge is forced visible when rights are not initialized or lack the removal right;
        // otherwise its visibility stays as the layout defines it.
        if (!RightsManager.isInitialized() || !RightsManager.hasRight(Right.ALLOW_REMOVE_PRODUCTION_OVERLAY)) {
            // the production overlay may not be removed
            poweredByView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public RetryDialogStrings getRecognitionTimeoutDialogStrings() {
        return new RetryDialogStrings(
                strings.recognitionTimeoutTitle,
                strings.recognitionTimeoutMessage,
                strings.retryButton
        );
    }

    @Override
    public OnboardingView getOnboardingView() {
        return onboardingView;
    }

    @Override
    public void onFirstSideScanStarted() {
        // Resets to the front side so SENSING fallbacks in onCardDetectionUpdate show front
        // instructions.
        isBackSide = false;
        changeState(
                BlinkCardReticleUiState.SENSING,
                strings.frontSideInstructions
        );
    }

    @Override
    public void onSecondSideScanStarted() {
        isBackSide = true;
        // if we are already showing flip animation, we don't need to switch state
        if (state == BlinkCardReticleUiState.FLIP_CARD) return;

        // A three-step sequence: show the flip now, clear the text once FLIP_CARD's minimum has
        // passed, then show back instructions 350 ms later. With a 1000 ms minimum, the text
        // clears at 1000 ms and back instructions appear at 1350 ms.
        changeState(BlinkCardReticleUiState.FLIP_CARD, strings.flipCardInstructions);
        // These delayed steps call changeState directly, so they skip the filtering in
        // changeStateIfRequired; cleanup removes them if they are still pending.
        changeStateDelayed(BlinkCardReticleUiState.AFTER_CARD_FLIP, "", BlinkCardReticleUiState.FLIP_CARD.minDurationMs);
        changeStateDelayed(BlinkCardReticleUiState.AFTER_CARD_FLIP, strings.backSideInstructions, BlinkCardReticleUiState.FLIP_CARD.minDurationMs + 350L);
    }

    @Override
    public void onCardDetectionUpdate(DetectionStatus detectionStatus) {
        // Statuses not matched below keep these defaults: SENSING with the current side's
        // instructions.
        BlinkCardReticleUiState detectionState = BlinkCardReticleUiState.SENSING;
        String instructions = isBackSide ? strings.backSideInstructions : strings.frontSideInstructions;

        // For example, CAMERA_TOO_FAR maps to CAMERA_TOO_HIGH with the move-closer text, and both
        // success kinds map to PROCESSING with the side's instructions.
        switch (detectionStatus) {
            case SUCCESS:
            case FALLBACK_SUCCESS:
                detectionState = BlinkCardReticleUiState.PROCESSING;
                break;
            case CAMERA_TOO_FAR:
                detectionState = BlinkCardReticleUiState.CAMERA_TOO_HIGH;
                instructions = strings.errorMoveCloser;
                break;
            case CAMERA_TOO_CLOSE:
            // A partly visible card is handled like a camera held too close, so the user is told
            // to move farther away.
            case DOCUMENT_PARTIALLY_VISIBLE:
                detectionState = BlinkCardReticleUiState.CAMERA_TOO_CLOSE;
                instructions = strings.errorMoveFarther;
                break;
            case DOCUMENT_TOO_CLOSE_TO_CAMERA_EDGE:
                detectionState = BlinkCardReticleUiState.DOCUMENT_TOO_CLOSE_TO_EDGE;
                instructions = strings.errorCardTooCloseToEdge;
                break;
        }
        // Filtered, because detection updates arrive every frame and would otherwise flicker
        // between states.
        changeStateIfRequired(detectionState, instructions);
    }

    @Override
    public void onFrameProcessingStatus(BlinkCardProcessingStatus blinkCardProcessingStatus) {
        // Only FieldIdentificationFailed reacts here, and it goes through changeState directly,
        // bypassing the minimum-duration filter.
        if (blinkCardProcessingStatus == BlinkCardProcessingStatus.FieldIdentificationFailed) {
            changeState(BlinkCardReticleUiState.DOCUMENT_NOT_FULLY_VISIBLE, strings.errorCardNotFullyVisible);
        }
    }

    @Override
    public long onScanSuccess() {
        // A repeat call returns 0 and leaves the state alone, so SUCCESS is applied once and its
        // duration is reported once.
        if (state == BlinkCardReticleUiState.SUCCESS) {
            return 0L;
        }
        changeState(BlinkCardReticleUiState.SUCCESS, "");

        // The value returned is how long SUCCESS is configured to stay on screen.
        return BlinkCardReticleUiState.SUCCESS.minDurationMs;
    }

    @Override
    public void onErrorDialogShown() {
        // Guarded so repeated dialog notifications neither refresh stateChangeTime nor post
        // another applyState.
        if (state != BlinkCardReticleUiState.ERROR_DIALOG) {
            changeState(BlinkCardReticleUiState.ERROR_DIALOG, "");
        }
    }

    @Override
    public void onTorchStateChanged(boolean isTorchOn) {
        // snackbarManager is created in createLayout, so this callback needs the layout to exist
        // even when the warning is disabled.
        if (showFlashlightWarning) {
            if (isTorchOn) {
                snackbarManager.showSnackbar();
            } else {
                snackbarManager.hideSnackbar();
            }
        }
    }

    @Override
    public void onConfigurationChanged(int newOrientation) {
        innerReticleView.onConfigurationChanged();
        progressView.onConfigurationChanged();
        if (onboardingView != null) {
            onboardingView.onConfigurationChanged();
        }
    }

    @Override
    public void cleanup() {
        reticleView.clearAnimation();
        innerReticleView.setAnimationEnabled(false);
        progressView.setAnimationEnabled(false);
        // A null token removes every pending runnable: queued applyState calls, delayed flip steps
        // and the manual-entry post.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public TorchController createTorchController(RecognizerRunnerView rrv) {
        TorchController torchController = new TorchController();
        // torchButton is null when showTorchButton is false.
        torchController.setup(torchButton, rrv, resources.torchOnDrawable, resources.torchOffDrawable);
        return torchController;
    }

    @Override
    public void enableManualEntryButton(View.OnClickListener listener) {
        // Returns early while the button is visible, so a second call keeps the first listener.
        if (manualEntryButton.getVisibility() == View.VISIBLE)
            return;

        manualEntryEnabled = true;
        animateAndShowManualEntryButton();
        // Clicks are ignored while the flashlight snackbar is shown, so a tap meant for the
        // snackbar area does not trigger manual entry.
        View.OnClickListener wrappedListener = v -> {
            if (!snackbarManager.isSnackbarShown()) {
                listener.onClick(v);
            }
        };

        manualEntryButton.setOnClickListener(wrappedListener);
        // Stored so the block posted in createLayout can re-attach this wrapper rather than the
        // raw listener.
        manualEntryListener = wrappedListener;
    }

    @Override
    public void disableManualEntryButton() {
        // Hides without animation; the click listener stays attached until the next
        // enableManualEntryButton.
        manualEntryButton.setVisibility(View.GONE);
        manualEntryEnabled = false;
    }

    public void animateAndShowManualEntryButton() {
        // The button starts pushed down by the dimension value and slides up to 0 over 500 ms with
        // an overshoot. Visibility is set after animate() because the animator only starts on a
        // later frame.
        int translation = (int) activity.getResources().getDimension(R.dimen.mb_margin_bottom_manual_entry_btn);
        manualEntryButton.setTranslationY(translation);
        manualEntryButton.animate()
                .setInterpolator(new OvershootInterpolator())
                .translationY(0f)
                .setDuration(500L);
        manualEntryButton.setVisibility(View.VISIBLE);
    }

    private void setupTorchButton(ViewGroup overlay) {
        torchButton = overlay.findViewById(R.id.defaultTorchButton);
        if (!showTorchButton) {
            torchButton.setVisibility(View.GONE);
            torchButton = null;
        } else {
            torchButton.setVisibility(View.VISIBLE);
        }
    }

    private void setupHelpButton(ViewGroup overlay) {
        // The help button opens onboarding, so it stays hidden without an onboarding view.
        if (!helpButtonEnabled || onboardingView == null) {
            return;
        }

        ImageButton helpButton = overlay.findViewById(R.id.blinkcardHelpButton);
        helpButton.setImageDrawable(resources.helpButtonDrawable);
        helpButton.setVisibility(View.VISIBLE);
        helpButton.setOnClickListener((v) -> onboardingView.showOnboarding());
    }

    private void setupBackButton(final Activity activity, ViewGroup overlay) {
        ImageView backButton = overlay.findViewById(R.id.defaultBackButton);
        // The back button's visibility follows showTorchButton; no separate flag exists for it.
        if (!showTorchButton) {
            backButton.setVisibility(View.GONE);
        } else {
            backButton.setImageDrawable(resources.backButtonDrawable);
            backButton.setVisibility(View.VISIBLE);
            backButton.setOnClickListener((view) -> activity.onBackPressed());
        }
    }

    private void setupSnackbar(ViewGroup view) {
        ViewSwitcher viewSwitcher = view.findViewById(R.id.snackbarViewSwitcher);
        snackbarManager = new SnackbarManager(
                viewSwitcher,
                strings.flashlightWarning,
                resources.snackbarBackground,
                snackbar -> {
                    // Adds 4 extra pixels between lines with a multiplier of 1; the deprecated
                    // Context overload of setTextAppearance is used.
                    snackbar.setLineSpacing(4, 1);
                    snackbar.setTextAppearance(snackbar.getContext(), resources.snackbarTextAppearance);
                }
        );
    }

    private void setupStatusText(ViewGroup view) {
        TextSwitcher instructionsView = view.findViewById(R.id.instructionsView);
        instructionsView.setBackground(resources.instructionsBackground);

        statusTextManager = new StatusTextManager(
                instructionsView,
                textView -> {
                    textView.setLineSpacing(4, 1);
                    textView.setTextAppearance(textView.getContext(), resources.instructionsTextAppearance);
                });
        // Status text changes are not animated by the manager; timing comes only from the
        // IMMEDIATE or DELAYED mode in applyState.
        statusTextManager.setShouldAnimate(false);
    }

    private void changeStateDelayed(final BlinkCardReticleUiState state,
                                           final String message,
                                           final long delay) {
        handler.postDelayed(() -> changeState(state, message), delay);
    }

    public void changeState(final BlinkCardReticleUiState newState, final String statusMsg) {
        // The time is recorded when the change is requested, not when applyState runs, so minimum
        // durations count from the request.
        stateChangeTime = System.currentTimeMillis();

        // The old state is captured before assignment, so the posted applyState decides the
        // hurried mode from the state this request replaced.
        final BlinkCardReticleUiState oldState = state;
        state = newState;
        handler.post(() -> applyState(oldState, newState, statusMsg));
    }

    public void changeStateIfRequired(final BlinkCardReticleUiState newState, final String statusMsg) {
        // A repeated state only refreshes the timestamp, which extends its minimum-duration
        // window; the new message is dropped and no UI update is posted.
        if (state == newState) {
            stateChangeTime = System.currentTimeMillis();
            return;
        }

        // The first matching rule wins. ERROR_DIALOG is always applied, SUCCESS is never left for
        // anything else, SUCCESS is always entered, and these are always allowed: a detection
        // error (other than DOCUMENT_NOT_IN_HAND) going to PROCESSING, and PROCESSING going to
        // DOCUMENT_NOT_IN_HAND or a processing error.
        boolean skipForbiddenSwitch = false;

        if (newState == BlinkCardReticleUiState.ERROR_DIALOG) {
            // error dialog state is always applied
            skipForbiddenSwitch = false;
        } else if (state == BlinkCardReticleUiState.SUCCESS) {
            // we are already in success so shouldn't go out of it
            skipForbiddenSwitch = true;
        } else if (newState == BlinkCardReticleUiState.SUCCESS ||
                (state.isDetectionError &&
                state != BlinkCardReticleUiState.DOCUMENT_NOT_IN_HAND &&
                newState == BlinkCardReticleUiState.PROCESSING)) {
            skipForbiddenSwitch = false;
        } else if ((state == BlinkCardReticleUiState.PROCESSING && newState == BlinkCardReticleUiState.DOCUMENT_NOT_IN_HAND) ||
                (state == BlinkCardReticleUiState.PROCESSING && newState.isProcessingError)) {
            skipForbiddenSwitch = false;
        } else if ((System.currentTimeMillis() - stateChangeTime) < state.minDurationMs) {
            skipForbiddenSwitch = true;
        }

        if (skipForbiddenSwitch) return;
        changeState(newState, statusMsg);
    }

    private void applyState(final BlinkCardReticleUiState oldState,
                            final BlinkCardReticleUiState newState,
                            final String statusMsg) {
        // Stops the previous state's animation before another state's animator can take over the
        // shared image view.
        cardAnimator.cancel();

        // show or hide progress view as configured in our state
        if (newState.shouldShowProgress) {
            this.progressView.setVisibility(View.VISIBLE);
        } else {
            this.progressView.setVisibility(View.GONE);
        }

        if (newState.shouldShowInnerReticle) {
            this.innerReticleView.setVisibility(View.VISIBLE);
        } else {
            this.innerReticleView.setVisibility(View.GONE);
        }

        // update reticle type
        this.reticleView.setType(newState.reticleType);

        // update status text with message according to state
        if (oldState.isDetectionError) {
            // old state was detection error so status message will be displayed hurried
            switch (newState.statusMessageMode.hurried()) {
                // A mode other than IMMEDIATE or DELAYED leaves the status text unchanged.
                case IMMEDIATE:
                    this.statusTextManager.updateStatusImmediately(statusMsg);
                    break;
                case DELAYED:
                    this.statusTextManager.updateStatus(statusMsg);
                    break;
            }
        } else {
            // otherwise use normal status message mode
            switch (newState.statusMessageMode) {
                case IMMEDIATE:
                    this.statusTextManager.updateStatusImmediately(statusMsg);
                    break;
                case DELAYED:
                    this.statusTextManager.updateStatus(statusMsg);
                    break;
            }
        }

        // Kept so the next applyState can cancel this state's animator before it starts another.
        this.cardAnimator = newState.cardAnimator;
        cardAnimator.start(cardAnimationView, resources);

        // Animations run only while their views are shown, so hidden views do no animation work.
        innerReticleView.setAnimationEnabled(newState.shouldShowInnerReticle);
        progressView.setAnimationEnabled(newState.shouldShowProgress);
    }
}
