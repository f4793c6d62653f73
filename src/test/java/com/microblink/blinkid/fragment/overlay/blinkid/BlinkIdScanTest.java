/*
 * Tests the BlinkID overlay under Robolectric, end to end. Each test calls start, which places a
 * BlinkIdOverlayController in the static ScanHostActivity.overlay, builds the host activity and
 * idles the main looper with the Choreographer paused, so that time passes only through idle.
 * Frames reach RecognizerRunnerView.onPreviewFrame through the shadow camera, recognized with the
 * values queued on StandInEngine. The listener adds every reported success type to results.
 * Dialogs, the pager and the tooltip are found through the app overlay's root, and the
 * RecognizerRunnerView through the first fragment, both looked up again after each configuration
 * change.
 */
package com.microblink.blinkid.fragment.overlay.blinkid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.drawable.LayerDrawable;
import android.hardware.Camera;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.microblink.blinkid.EngineTestRunner;
import com.microblink.blinkid.ScanHostActivity;
import com.microblink.blinkid.engine.StandInEngine;
import com.microblink.blinkid.entities.recognizers.Recognizer;
import com.microblink.blinkid.entities.recognizers.RecognizerBundle;
import com.microblink.blinkid.entities.recognizers.blinkid.generic.BlinkIdMultiSideRecognizer;
import com.microblink.blinkid.entities.recognizers.blinkid.generic.BlinkIdSingleSideRecognizer;
import com.microblink.blinkid.fragment.RecognizerRunnerFragment;
import com.microblink.blinkid.fragment.overlay.blinkid.reticleui.BlinkIdDialogOnboardingView;
import com.microblink.blinkid.fragment.overlay.blinkid.reticleui.ReticleOverlayResources;
import com.microblink.blinkid.fragment.overlay.blinkid.reticleui.ReticleOverlayStrings;
import com.microblink.blinkid.fragment.overlay.blinkid.reticleui.ScanRecognitionMode;
import com.microblink.blinkid.fragment.overlay.components.onboarding.OnboardingView;
import com.microblink.blinkid.fragment.overlay.reticle.TouchInterceptRelativeLayout;
import com.microblink.blinkid.library.R;
import com.microblink.blinkid.recognition.RecognitionSuccessType;
import com.microblink.blinkid.view.recognition.RecognizerRunnerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The BlinkID scan and its onboarding: BlinkIdOverlayController in a
 * RecognizerRunnerFragment, with an app's overlay view built on the library's
 * BlinkIdDialogOnboardingView, on Robolectric's camera and the engine stand-in.
 */
@RunWith(EngineTestRunner.class)
public class BlinkIdScanTest {

    /**
     * Passed to the overlay settings; the introduction test expects the tooltip to stay hidden
     * until this much time has passed after the introduction closes.
     */
    private static final long TOOLTIP_INTERVAL_MS = 5000;

    /**
     * Both recognizers go into one bundle, so a frame counts as SUCCESSFUL only when both results
     * turn Valid; with only one, onPreviewFrame counts 1 valid of 2 and reports PARTIAL.
     */
    private final BlinkIdSingleSideRecognizer single = new BlinkIdSingleSideRecognizer();
    private final BlinkIdMultiSideRecognizer multi = new BlinkIdMultiSideRecognizer();
    /**
     * Filled by the controller's result listener through results::add, in the order the results
     * are reported.
     */
    private final List<RecognitionSuccessType> results = new ArrayList<>();
    private ActivityController<ScanHostActivity> activity;
    private AppOverlayView view;

    /** The app's part: its overlay layout holds the views that the library's onboarding looks up. */
    private static final class AppOverlayView implements BlinkIdOverlayView {
        final BlinkIdDialogOnboardingView onboarding;
        /**
         * Set by createLayout; find searches only under it, so find must not run before the layout
         * is created.
         */
        ViewGroup root;

        AppOverlayView(boolean introductionEnabled, boolean onboardingEnabled) {
            onboarding = new BlinkIdDialogOnboardingView(introductionEnabled, onboardingEnabled);
        }

        @Override
        public View createLayout(Activity activity, RecognizerRunnerView rrv) {
            // Every view gets an id from the library's R, which the onboarding looks up under the
            // root; the touch test sends its ACTION_DOWN to this root.
            root = new TouchInterceptRelativeLayout(activity, null);
            root.setId(R.id.touchInterceptView);
            FrameLayout frame = new FrameLayout(activity);
            frame.setId(R.id.onboardingFrame);
            frame.setVisibility(View.GONE);
            root.addView(frame, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            TextView tooltip = new TextView(activity);
            tooltip.setId(R.id.onboardingTooltip);
            tooltip.setVisibility(View.GONE);
            root.addView(tooltip);
            // The two button texts set here are the ones the tests expect on the introduction's
            // positive button and on btnDone; Mrz gives the machine-readable-zone title and first
            // page that the tests check.
            onboarding.setupOnboarding(root, (AppCompatActivity) activity, new ReticleOverlayResources(activity, 0),
                    new ReticleOverlayStrings.Builder(activity).setIntroductionDialogDoneButtonText("Got it")
                            .setOnboardingDoneButtonText("Finish").build(), ScanRecognitionMode.Mrz);
            return root;
        }

        @Override
        public OnboardingView getOnboardingView() {
            return onboarding;
        }

        @Override
        public void onConfigurationChanged(Configuration newConfig) {
            // Without this forwarding the onboarding would get no configuration change, which the
            // rotation test depends on.
            onboarding.onConfigurationChanged();
        }
    }

    private void start(boolean introductionEnabled, boolean onboardingEnabled) {
        view = new AppOverlayView(introductionEnabled, onboardingEnabled);
        // Set before the activity is built, so the overlay is in place when setup creates the
        // fragment.
        ScanHostActivity.overlay = new BlinkIdOverlayController(
                new BlinkIdOverlaySettings(new RecognizerBundle(single, multi), TOOLTIP_INTERVAL_MS), results::add, view);
        // With the Choreographer paused, frames and animations advance only as idle moves the
        // looper's clock.
        ShadowChoreographer.setPaused(true);
        activity = Robolectric.buildActivity(ScanHostActivity.class).setup();
        idle(0);
    }

    /** Lets ms (at least one frame) pass on the main thread, frame by frame. */
    private static void idle(long ms) {
        // The t == 0 test gives at least one 15 ms step, and the step count rounds up: idle(0)
        // runs 1 step (15 ms), idle(100) runs 7 (105 ms), and idle(4900) runs 327 (4905 ms).
        for (long t = 0; t == 0 || t < ms; t += 15) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(15));
        }
    }

    private RecognizerRunnerView runnerView() {
        // Looked up on every call rather than kept, so that it follows the current fragment after
        // a configuration change.
        return ((RecognizerRunnerFragment) activity.get().getSupportFragmentManager().getFragments().get(0)).getRecognizerRunnerView();
    }

    private <T extends View> T find(int id) {
        return view.root.findViewById(id);
    }

    /**
     * The idle after the click lets the work that the click posts run before the test checks the
     * result.
     */
    private void click(int button) {
        find(button).performClick();
        idle(0);
    }

    /**
     * The test expects a configuration change to replace the introduction dialog and the pager
     * with new ones.
     */
    private void rotate() {
        Configuration landscape = new Configuration(activity.get().getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        activity.configurationChange(landscape);
        idle(0);
    }

    private static AlertDialog dialog() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** Whether the pager shows a page with this title. */
    private boolean showsPage(String title) {
        ArrayList<View> found = new ArrayList<>();
        // Counts a match on any view under the pager whose text contains the title.
        find(R.id.viewPager).findViewsWithText(found, title, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    @Test
    public void scanDeliversTheResultAndNeitherSavesNorUploadsFramesWithoutTheRight() throws Exception {
        start(false, false);
        assertFalse(runnerView().isScanningPaused());

        // Each recognizer's native context maps to the values its result takes on the next
        // recognized frame; the state is given as the enum's ordinal.
        Map<String, Object> valid = Map.of("resultState", Recognizer.Result.State.Valid.ordinal());
        StandInEngine.queueFrame(Map.of(single.getNativeContext(), valid, multi.getNativeContext(), valid));
        // An upload would reach the engine's upload, which the stand-in does not serve: it would throw.
        deliverFrame();

        assertEquals(List.of(RecognitionSuccessType.SUCCESSFUL), results);
        // The controller pauses scanning once the scan is done, so further frames are ignored.
        assertTrue(runnerView().isScanningPaused());
        assertFalse(single.shouldSaveCameraFrames());
        assertFalse(multi.shouldSaveCameraFrames());
    }

    @Test
    public void scanWhereOnlySomeRecognizersSucceedIsPartial() throws Exception {
        start(false, false);
        // Only the single-side recognizer turns Valid, so done is true but only 1 of the 2 results
        // is Valid.
        StandInEngine.queueFrame(Map.of(single.getNativeContext(), Map.of("resultState", Recognizer.Result.State.Valid.ordinal())));
        deliverFrame();

        assertEquals(List.of(RecognitionSuccessType.PARTIAL), results);
    }

    /**
     * The camera is private and has no getter, so the test reads it by reflection; it is non-null
     * only after resume has opened it, and the field name must match RecognizerRunnerView's.
     */
    private void deliverFrame() throws Exception {
        Field camera = RecognizerRunnerView.class.getDeclaredField("camera");
        camera.setAccessible(true);
        shadowOf((Camera) camera.get(runnerView())).invokePreviewCallback(new byte[16]);
    }

    @Test
    public void introductionShowsWhenScanningStartsAndItsDoneResumesScanningThenTheTooltip() {
        start(true, true);
        AlertDialog introduction = dialog();
        assertTrue(introduction.isShowing());
        // The introduction pauses scanning while it shows, and its positive button undoes that
        // pause.
        assertTrue(runnerView().isScanningPaused());
        assertEquals("Scan the machine readable zone", ((TextView) introduction.findViewById(R.id.instructionsTitle)).getText().toString());
        assertEquals(2, ((LayerDrawable) ((ImageView) introduction.findViewById(R.id.instructionsImage)).getDrawable()).getNumberOfLayers());
        assertEquals("Got it", introduction.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());

        introduction.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        assertFalse(introduction.isShowing());
        assertFalse(runnerView().isScanningPaused());

        View tooltip = find(R.id.onboardingTooltip);
        // Together with the idle(0) after the click, this brings the time to 4920 ms, still before
        // the interval; the next idle(100) brings it to 5025 ms.
        idle(TOOLTIP_INTERVAL_MS - 100);
        assertEquals(View.GONE, tooltip.getVisibility());
        idle(100);
        assertEquals("Need help?", ((TextView) tooltip).getText().toString());
        assertEquals(View.VISIBLE, tooltip.getVisibility());
        // The tooltip hides again on its own after being shown.
        idle(3000);
        assertEquals(View.GONE, tooltip.getVisibility());

        long now = SystemClock.uptimeMillis();
        // A touch on the root shows the tooltip at once, with no idle needed.
        view.root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        assertEquals(View.VISIBLE, tooltip.getVisibility());
    }

    @Test
    public void pagerButtonsMovePagesAndDoneOrSkipHidesIt() {
        start(false, true);
        // Showing the onboarding pauses scanning until its done or skip button is pressed.
        view.onboarding.showOnboarding();
        idle(0);
        View frame = find(R.id.onboardingFrame);
        ViewPager pager = find(R.id.viewPager);
        assertEquals(View.VISIBLE, frame.getVisibility());
        assertTrue(runnerView().isScanningPaused());
        assertTrue(showsPage("Machine readable zone"));
        assertEquals(View.GONE, find(R.id.btnBack).getVisibility());

        click(R.id.btnNext);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(View.VISIBLE, find(R.id.btnBack).getVisibility());
        click(R.id.btnNext);
        // On the last page, next and skip hide and the done button takes the Finish text.
        idle(1000);
        assertEquals(2, pager.getCurrentItem());
        assertTrue(showsPage("Hold still"));
        assertEquals(View.GONE, find(R.id.btnNext).getVisibility());
        assertEquals(View.GONE, find(R.id.btnSkip).getVisibility());
        assertEquals("Finish", ((TextView) find(R.id.btnDone)).getText().toString());
        click(R.id.btnBack);
        assertEquals(1, pager.getCurrentItem());
        click(R.id.btnNext);

        click(R.id.btnDone);
        assertEquals(View.GONE, frame.getVisibility());
        assertFalse(runnerView().isScanningPaused());

        // Showing the onboarding again starts from the first page, not the page where it was
        // closed.
        view.onboarding.showOnboarding();
        idle(0);
        assertEquals(0, pager.getCurrentItem());
        click(R.id.btnSkip);
        assertEquals(View.GONE, frame.getVisibility());
        assertFalse(runnerView().isScanningPaused());
    }

    @Test
    public void configurationChangeKeepsTheIntroductionAndTheCurrentPage() {
        start(true, true);
        AlertDialog introduction = dialog();
        // The rotation dismisses the old introduction and shows a new one, and the new one's
        // button still resumes scanning.
        rotate();
        assertFalse(introduction.isShowing());
        assertNotSame(introduction, dialog());
        assertTrue(dialog().isShowing());
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        assertFalse(runnerView().isScanningPaused());

        view.onboarding.showOnboarding();
        idle(0);
        click(R.id.btnNext);
        click(R.id.btnNext);
        ViewPager pager = find(R.id.viewPager);
        // After this rotation the new pager reopens on the same page (index 2), and scanning stays
        // paused until done is pressed.
        rotate();
        idle(1000);

        ViewPager newPager = find(R.id.viewPager);
        assertNotSame(pager, newPager);
        assertEquals(2, newPager.getCurrentItem());
        assertTrue(showsPage("Hold still"));
        assertEquals(View.VISIBLE, find(R.id.btnDone).getVisibility());
        assertTrue(runnerView().isScanningPaused());
        click(R.id.btnDone);
        assertFalse(runnerView().isScanningPaused());
    }
}
