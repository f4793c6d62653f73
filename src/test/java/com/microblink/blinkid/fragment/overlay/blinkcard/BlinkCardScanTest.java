/*
 * Runs the BlinkCard overlay flow end to end under Robolectric. Each test builds a
 * BlinkCardOverlayController around a reticle view and hands it to ScanHostActivity through a
 * static field before the activity is set up. It then drives scanning by queuing engine answers
 * with StandInEngine.queueFrame and firing the shadow camera's preview callback. With the
 * Choreographer paused, animations, timeouts and dialogs advance only as idle() steps the main
 * looper in 15 ms frames. start must run before any helper that reads content, the fragment or the
 * camera.
 */
package com.microblink.blinkid.fragment.overlay.blinkcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.microblink.blinkid.EngineTestRunner;
import com.microblink.blinkid.ScanHostActivity;
import com.microblink.blinkid.engine.StandInEngine;
import com.microblink.blinkid.entities.recognizers.Recognizer;
import com.microblink.blinkid.entities.recognizers.RecognizerBundle;
import com.microblink.blinkid.entities.recognizers.blinkcard.BlinkCardRecognizer;
import com.microblink.blinkid.entities.recognizers.blinkcard.LivenessStatus;
import com.microblink.blinkid.entities.recognizers.blinkcard.LivenessStatusCallback;
import com.microblink.blinkid.fragment.RecognizerRunnerFragment;
import com.microblink.blinkid.fragment.overlay.blinkcard.reticleui.BlinkCardReticleOverlayView;
import com.microblink.blinkid.fragment.overlay.blinkcard.reticleui.BlinkCardReticleUiState;
import com.microblink.blinkid.library.R;
import com.microblink.blinkid.recognition.RecognitionSuccessType;
import com.microblink.blinkid.view.recognition.RecognizerRunnerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The BlinkCard scan: BlinkCardOverlayController and BlinkCardReticleOverlayView in a
 * RecognizerRunnerFragment, on Robolectric's camera and the engine stand-in.
 */
@RunWith(EngineTestRunner.class)
public class BlinkCardScanTest {

    /**
     * A new instance comes with each test, since JUnit makes a test object per method. Its native
     * context is the key that frame() queues engine answers under, so the bundle and the queued
     * frames must use this same object.
     */
    private final BlinkCardRecognizer recognizer = new BlinkCardRecognizer();
    /**
     * Success types in the order the controller reports them. An empty list means no result has
     * been delivered yet.
     */
    private final List<RecognitionSuccessType> results = new ArrayList<>();
    /**
     * Stays -1 until the result callback runs. It then holds the number of high-res images the
     * controller had at that moment, not at assertion time.
     */
    private int imagesAtResult = -1;
    /**
     * The result lambda reads this field, which works because the lambda runs only after the
     * constructor has returned and the field is assigned.
     */
    private BlinkCardOverlayController controller;
    private View content;

    private ActivityController<ScanHostActivity> start(BlinkCardOverlaySettings.Builder settings, BlinkCardReticleOverlayView view) {
        controller = new BlinkCardOverlayController(settings.build(), type -> {
            results.add(type);
            imagesAtResult = controller.getHighResImagesBundle().getImages().size();
        }, view);
        // Assigned before buildActivity so it is in place when setup() creates and resumes the
        // activity.
        ScanHostActivity.overlay = controller;
        // Animations run frame by frame as the tests let time pass, not all at once.
        ShadowChoreographer.setPaused(true);
        ActivityController<ScanHostActivity> activity = Robolectric.buildActivity(ScanHostActivity.class).setup();
        content = activity.get().findViewById(android.R.id.content);
        // One 15 ms step, so work posted during setup runs before the test looks at the UI.
        idle(0);
        return activity;
    }

    /**
     * The same flag goes to the view's first two constructor arguments; the remaining ones stay
     * false, false, null and 0.
     */
    private void start(BlinkCardOverlaySettings.Builder settings, boolean torchAndWarning) {
        start(settings, new BlinkCardReticleOverlayView(torchAndWarning, torchAndWarning, false, false, null, 0));
    }

    /**
     * A fresh builder on each call, wrapping the shared recognizer in its own bundle.
     */
    private BlinkCardOverlaySettings.Builder settings() {
        return new BlinkCardOverlaySettings.Builder(new RecognizerBundle(recognizer));
    }

    /** Lets ms (at least one frame) pass on the main thread, frame by frame. */
    private static void idle(long ms) {
        // The t == 0 test forces at least one step, and ms rounds up to a multiple of 15. For
        // example, idle(0) runs one step (15 ms), idle(750) runs 50 steps and idle(100) runs 7
        // steps (105 ms).
        for (long t = 0; t == 0 || t < ms; t += 15) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(15));
        }
    }

    private RecognizerRunnerView runnerView() {
        // The cast assumes the host's only fragment, at index 0, is the RecognizerRunnerFragment;
        // the content view's context is the host activity.
        return ((RecognizerRunnerFragment) ((ScanHostActivity) content.getContext())
                .getSupportFragmentManager().getFragments().get(0)).getRecognizerRunnerView();
    }

    private Camera camera() throws Exception {
        // The camera is a private field, read by reflection so the shadow can fire preview
        // callbacks and expose its parameters.
        Field camera = RecognizerRunnerView.class.getDeclaredField("camera");
        camera.setAccessible(true);
        return (Camera) camera.get(runnerView());
    }

    /** The camera takes a frame on which the engine, if it recognizes it, finds the card side in the given state. */
    private void frame(Recognizer.Result.State state) throws Exception {
        // The answer is keyed by the recognizer's native context, with the state stored as its
        // ordinal. It must be queued before the callback so the recognition run for that frame can
        // consume it.
        StandInEngine.queueFrame(Map.of(recognizer.getNativeContext(), Map.of("resultState", state.ordinal())));
        // The 16 bytes only make a preview buffer; what the engine finds comes from the queued
        // answer.
        shadowOf(camera()).invokePreviewCallback(new byte[16]);
    }

    private String instructions() {
        // Reads the text the switcher shows now, not any text still animating in.
        return ((TextView) ((TextSwitcher) content.findViewById(R.id.instructionsView)).getCurrentView()).getText().toString();
    }

    /** An app's liveness status callback: records what it receives. */
    private static final class LivenessStatuses extends ArrayList<LivenessStatus> implements LivenessStatusCallback {
        @Override
        public void onLivenessStatus(LivenessStatus status) {
            add(status);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }
    }

    @Test
    public void scansFrontThenBackAndDeliversTheResult() throws Exception {
        LivenessStatuses replaced = new LivenessStatuses();
        LivenessStatuses liveness = new LivenessStatuses();
        // Two callbacks are registered in turn; the assertions below show only the last one
        // receives statuses.
        recognizer.setLivenessStatusCallback(replaced);
        recognizer.setLivenessStatusCallback(liveness);
        start(settings().isHighResSuccessFrameCaptureEnabled(true).setBeepResourceId(R.raw.mb_blinkcard_beep), false);
        idle(1000);
        assertEquals("Scan the front side of the card", instructions());

        // One frame carries both the front-side result and a liveness value. StandInEngine
        // forwards the liveness value to the registered callback's onLivenessStatus instead of
        // storing it.
        StandInEngine.queueFrame(Map.of(recognizer.getNativeContext(), Map.of("resultState",
                Recognizer.Result.State.StageValid.ordinal(), "livenessStatus", LivenessStatus.DocumentInHand.ordinal())));
        shadowOf(camera()).invokePreviewCallback(new byte[16]);
        // Checked before the looper runs again, so the status must be delivered during the preview
        // callback itself.
        assertEquals(List.of(LivenessStatus.DocumentInHand), liveness);
        assertTrue(replaced.isEmpty());
        idle(0);
        assertEquals("Flip the card", instructions());
        // The back-side prompt appears only once the flip has played, 2400 ms here.
        idle(2400);
        assertEquals("Scan the back side of the card", instructions());
        frame(Recognizer.Result.State.Valid);
        // A Valid back side doesn't finish at once; the result is delivered within the next 750
        // ms.
        assertTrue(results.isEmpty());
        idle(750);

        assertEquals(List.of(RecognitionSuccessType.SUCCESSFUL), results);
        // With high-res capture enabled, two images are in the bundle when the callback runs.
        assertEquals(2, imagesAtResult);
        assertEquals(View.VISIBLE, content.findViewById(R.id.poweredByMicroblinkView).getVisibility());
    }

    @Test
    public void scanningStaysPausedThroughTheFlip() throws Exception {
        start(settings(), false);
        // The Valid frame arrives at 2200 ms, before the flip's 2400 ms has passed, so it must not
        // produce a result.
        frame(Recognizer.Result.State.StageValid);
        idle(2200);
        frame(Recognizer.Result.State.Valid);
        idle(750);
        assertTrue(results.isEmpty());

        // the frame taken during the flip was not recognized: the engine's answer waits for the next
        idle(100);
        // Nothing new is queued here: this frame consumes the Valid answer left in the queue by
        // the frame taken during the flip.
        shadowOf(camera()).invokePreviewCallback(new byte[16]);
        idle(750);
        assertEquals(List.of(RecognitionSuccessType.SUCCESSFUL), results);
    }

    @Test
    public void backSideTimeoutOffersRetryWhichStartsAgainFromTheFront() throws Exception {
        start(settings(), false);
        frame(Recognizer.Result.State.StageValid);
        // idle(16_900) really advances 16,905 ms and idle(100) another 105 ms, so the retry dialog
        // first appears between those two points after the front side.
        idle(16_900);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        idle(100);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(runnerView().isScanningPaused());

        // The positive button retries. After 1200 ms scanning runs again from the front prompt,
        // and a front side once more leads to the flip.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(1200);
        assertFalse(runnerView().isScanningPaused());
        assertEquals("Scan the front side of the card", instructions());
        frame(Recognizer.Result.State.StageValid);
        idle(0);
        assertEquals("Flip the card", instructions());
    }

    @Test
    public void noRetryDialogWhileTheNextCardsFrontIsScanned() throws Exception {
        // Same view as start(settings, false), but this overload returns the activity controller
        // needed for pause and resume.
        ActivityController<ScanHostActivity> activity = start(settings(), new BlinkCardReticleOverlayView(false, false, false, false, null, 0));
        frame(Recognizer.Result.State.StageValid);
        idle(2400);
        frame(Recognizer.Result.State.Valid);
        idle(750);
        assertEquals(List.of(RecognitionSuccessType.SUCCESSFUL), results);
        // After a finished scan, 20 s without a card must not raise the back-side timeout dialog.
        idle(20_000);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // the app is paused during the next card's flip: on resume the scan restarts from the front
        frame(Recognizer.Result.State.StageValid);
        idle(500);
        // Pausing 500 ms into the next card's flip and resuming 3 s later must give the front
        // prompt and running scanning, with no timeout dialog even 20 s on.
        activity.pause();
        idle(3000);
        activity.resume();
        idle(1000);
        assertEquals("Scan the front side of the card", instructions());
        assertFalse(runnerView().isScanningPaused());
        idle(20_000);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        frame(Recognizer.Result.State.StageValid);
        idle(0);
        assertEquals("Flip the card", instructions());
    }

    @Test
    public void manualEntryAppearsAfterEightSecondsAndFinishesUnsuccessful() throws Exception {
        start(settings().setShouldShowManualEntryButton(true), false);
        View manualEntry = content.findViewById(R.id.manual_entry);
        // idle(7900) advances 7,905 ms and idle(600) another 600 ms, so the button appears between
        // about 7.9 and 8.5 s.
        idle(7900);
        assertEquals(View.GONE, manualEntry.getVisibility());
        idle(600);
        assertEquals(View.VISIBLE, manualEntry.getVisibility());
        assertFalse(overlap(manualEntry, content.findViewById(R.id.instructionsView)));
        assertFalse(overlap(manualEntry, content.findViewById(R.id.poweredByMicroblinkView)));

        // Choosing manual entry ends the scan with UNSUCCESSFUL within 750 ms.
        manualEntry.performClick();
        idle(750);
        assertEquals(List.of(RecognitionSuccessType.UNSUCCESSFUL), results);
    }

    @Test
    public void onboardingWindowsPauseScanningAndSurviveRotation() throws Exception {
        // true in the view's third and fourth arguments brings the introduction dialog at start,
        // with scanning paused while it shows.
        ActivityController<ScanHostActivity> activity = start(settings(), new BlinkCardReticleOverlayView(false, false, true, true, null, 0));
        AlertDialog introduction = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Scan your card", shadowOf(introduction).getTitle().toString());
        assertTrue(runnerView().isScanningPaused());

        Configuration landscape = new Configuration(activity.get().getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        activity.configurationChange(landscape);
        // Fetched again after the rotation, so the test clicks the dialog showing now.
        introduction = ShadowAlertDialog.getLatestAlertDialog();
        introduction.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        assertFalse(runnerView().isScanningPaused());

        // The help button opens a page titled Front side, and scanning stays paused until the
        // negative button closes it.
        content.findViewById(R.id.blinkcardHelpButton).performClick();
        AlertDialog page = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Front side", shadowOf(page).getTitle().toString());
        assertTrue(runnerView().isScanningPaused());
        page.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(0);
        assertFalse(runnerView().isScanningPaused());
    }

    @Test
    public void torchTurnsOnAndShowsTheFlashlightWarning() throws Exception {
        // The flash feature is declared so the device reports a torch for the button to switch on.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
        start(settings(), true);
        ViewSwitcher snackbar = content.findViewById(R.id.snackbarViewSwitcher);
        // Before the torch is on, the snackbar shows its first child.
        assertEquals(0, snackbar.getDisplayedChild());

        content.findViewById(R.id.defaultTorchButton).performClick();
        Field camera = RecognizerRunnerView.class.getDeclaredField("camera");
        camera.setAccessible(true);
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, ((Camera) camera.get(runnerView())).getParameters().getFlashMode());
        assertEquals("The flashlight may cause glare on the card", ((TextView) snackbar.getCurrentView()).getText().toString());
        idle(0);
        // After one frame of layout, the snackbar's height matches the child it shows.
        assertEquals(snackbar.getCurrentView().getHeight(), snackbar.getHeight());
        for (int id : new int[] {R.id.defaultTorchButton, R.id.defaultBackButton, R.id.reticleView, R.id.instructionsView,
                R.id.poweredByMicroblinkView}) {
            assertFalse(overlap(snackbar, content.findViewById(id)));
        }
    }

    /** Whether two views share any pixel on screen. */
    private static boolean overlap(View one, View other) {
        // getGlobalVisibleRect returns false for a view not on screen, so a hidden view never
        // counts as overlapping. Rect.intersects needs a shared area, so edges that only touch
        // don't count.
        Rect oneRect = new Rect();
        Rect otherRect = new Rect();
        return one.getGlobalVisibleRect(oneRect) && other.getGlobalVisibleRect(otherRect) && Rect.intersects(oneRect, otherRect);
    }

    @Test
    public void eachQueuedStateIsShownWholeWhenItsTurnComes() {
        start(settings(), false);
        BlinkCardReticleOverlayView view = (BlinkCardReticleOverlayView) controller.view;
        View progress = content.findViewById(R.id.progressView);
        // A one-element array because the posted lambda can only write through an effectively
        // final reference.
        int[] progressWhileProcessing = new int[1];
        view.changeState(BlinkCardReticleUiState.PROCESSING, "");
        // Posted between the two state changes, so it runs after PROCESSING is applied and before
        // SUCCESS. It checks that PROCESSING was shown in full before the next state took over.
        new Handler(Looper.getMainLooper()).post(() -> progressWhileProcessing[0] = progress.getVisibility());
        view.changeState(BlinkCardReticleUiState.SUCCESS, "");
        idle(0);
        assertEquals(View.VISIBLE, progressWhileProcessing[0]);
        assertEquals(View.GONE, progress.getVisibility());
    }
}
