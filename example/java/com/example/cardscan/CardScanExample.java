/*
 * Drives CardScanActivity under Robolectric through a two-sided card scan and prints what the
 * activity returns. The choreographer is paused, and pass moves the main looper's clock in 15 ms
 * steps, so overlay timers and animations run only when the test lets time pass. Before each
 * recognized frame, frame queues in StandInEngine what the engine reports: detection status under
 * key 0, and result state and processing status under the recognizer's native context. It then
 * pushes a zeroed NV21 buffer through the camera's preview callback. camera and runnerView find
 * that camera by walking the view tree and reading a private field.
 */
package com.example.cardscan;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextSwitcher;
import android.widget.TextView;

import com.microblink.blinkid.EngineTestRunner;
import com.microblink.blinkid.engine.StandInEngine;
import com.microblink.blinkid.entities.recognizers.Recognizer;
import com.microblink.blinkid.entities.recognizers.blinkcard.BlinkCardProcessingStatus;
import com.microblink.blinkid.library.R;
import com.microblink.blinkid.view.recognition.DetectionStatus;
import com.microblink.blinkid.view.recognition.RecognizerRunnerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowChoreographer;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;

/**
 * Starts CardScanActivity under Robolectric (the host), shows a card to Robolectric's camera
 * front side first, hands the engine stand-in what the engine would find on each frame, and prints
 * what the app received. Run: mvn -B test -Pexample
 */
@RunWith(EngineTestRunner.class)
public class CardScanExample {

    /** An NV21 frame of Robolectric's camera: 640 x 480. */
    private static final int FRAME_SIZE = 640 * 480 * 3 / 2;

    private CardScanActivity activity;

    @Test
    public void scanACard() throws Exception {
        // With the choreographer paused, frame callbacks run only as pass advances the clock.
        ShadowChoreographer.setPaused(true);
        activity = Robolectric.buildActivity(CardScanActivity.class).setup().get();
        // Gives the camera time to open and the overlay time to show its first instruction before
        // any frame is sent.
        pass(1100);
        System.out.println("camera on; overlay: \"" + instructions() + "\"");

        frame(DetectionStatus.SUCCESS, Recognizer.Result.State.StageValid);
        pass(0);
        System.out.println("frame 1, the card's front: engine finds StageValid; overlay: \"" + instructions() + "\"");
        // Nothing is queued for this frame; it arrives while the overlay turns to the back side,
        // and the next line shows whether scanning is paused then.
        shadowOf(camera()).invokePreviewCallback(new byte[FRAME_SIZE]);
        System.out.println("frame 2, during the flip: scanning paused " + runnerView().isScanningPaused());
        // Waits out the flip so the next frame is taken as the back side.
        pass(2400);
        System.out.println("2.4 s later, overlay: \"" + instructions() + "\"");
        frame(DetectionStatus.SUCCESS, Recognizer.Result.State.Valid);
        System.out.println("frame 3, the card's back: engine finds Valid; beep and success animation");
        // Lets the beep and success animation run until the controller calls onScanningDone.
        pass(750);

        // The extras were written by onScanningDone; getIntExtra falls back to -1 if the count is
        // missing.
        Intent data = shadowOf(activity).getResultIntent();
        System.out.println("ScanResultListener received " + data.getStringExtra("successType")
                + ": the app read result " + data.getStringExtra("resultState")
                + ", processing status " + data.getStringExtra("processingStatus")
                + ", " + data.getIntExtra("highResImages", -1) + " high-resolution pictures (front, back);"
                + " activity finishing: " + activity.isFinishing());
    }

    /** The camera takes a frame; if it is recognized, the engine finds this on it. */
    private void frame(DetectionStatus detection, Recognizer.Result.State state) throws Exception {
        // Values are sent as ordinals because the engine reports these enums by ordinal; the
        // processing status is Success on every frame queued here.
        StandInEngine.queueFrame(Map.of(
                0L, Map.of("detectionStatus", detection.ordinal()),
                activity.recognizer.getNativeContext(), Map.of("resultState", state.ordinal(), "processingStatus", BlinkCardProcessingStatus.Success.ordinal())));
        // The buffer's contents do not matter, since the queued values decide what the engine
        // reports; its size must still match a 640 x 480 NV21 frame.
        shadowOf(camera()).invokePreviewCallback(new byte[FRAME_SIZE]);
    }

    private Camera camera() throws Exception {
        // The camera is a private field of RecognizerRunnerView, so reflection is the only way in.
        Field camera = RecognizerRunnerView.class.getDeclaredField("camera");
        camera.setAccessible(true);
        return (Camera) camera.get(runnerView());
    }

    private RecognizerRunnerView runnerView() {
        // Assumes the runner view is the first child of the content view, where the fragment's
        // view lands.
        return (RecognizerRunnerView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** Lets time pass on the main thread, frame by frame. */
    private static void pass(long ms) {
        // The t == 0 test makes pass(0) still idle one 15 ms step. pass(1100) runs t = 0, 15, …,
        // 1095, which is 74 steps or 1110 ms.
        for (long t = 0; t == 0 || t < ms; t += 15) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(15));
        }
    }

    private String instructions() {
        // The TextSwitcher holds two TextViews; getCurrentView is the one on screen.
        TextSwitcher instructions = activity.findViewById(R.id.instructionsView);
        return ((TextView) instructions.getCurrentView()).getText().toString();
    }
}
