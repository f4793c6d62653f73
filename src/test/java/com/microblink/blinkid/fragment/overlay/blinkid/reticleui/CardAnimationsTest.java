/*
 * Plays ReticleUiState's card animators and FlipManager on a plain ImageView in a bare Activity,
 * stepping the main looper 15 ms at a time. The view is reused in sequence, so each animation
 * starts from the rotation the previous one left.
 */
package com.microblink.blinkid.fragment.overlay.blinkid.reticleui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.microblink.blinkid.EngineTestRunner;
import com.microblink.blinkid.fragment.overlay.components.FlipManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.time.Duration;

/**
 * The card hint animations: ReticleUiState's flip and tilt animators and FlipManager.
 */
@RunWith(EngineTestRunner.class)
public class CardAnimationsTest {

    /** Lets ms pass on the main thread, frame by frame. */
    private static void idle(long ms) {
        // Unlike the scan test's idle, idle(0) does nothing here; other values round up to 15 ms
        // steps, so idle(900) runs 60 steps.
        for (long t = 0; t < ms; t += 15) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(15));
        }
    }

    @Test
    public void flipAndTiltAnimatorsPutTheCardImagesOnTheView() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ReticleOverlayResources resources = new ReticleOverlayResources(activity, 0);
        ImageView card = new ImageView(activity);
        card.setVisibility(View.GONE);

        // The flip makes the view visible on the front image, shows the back image by 900 ms and
        // has rotationY back at 0 by 1600 ms.
        ReticleUiState.FLIP_CARD.cardAnimator.start(card, resources);
        assertEquals(View.VISIBLE, card.getVisibility());
        assertSame(resources.cardFrontDrawable, card.getDrawable());
        idle(900);
        assertSame(resources.cardBackDrawable, card.getDrawable());
        idle(700);
        assertEquals(0f, card.getRotationY(), 0.01f);

        ReticleUiState.TILT_CARD_LEFT.cardAnimator.start(card, resources);
        assertSame(resources.cardFrontDrawable, card.getDrawable());
        idle(700);
        // A left tilt ends at -30 degrees on Y. The up tilt then ends at 30 on X with Y reset to
        // 0, and neutral brings X back to 0.
        assertEquals(-30f, card.getRotationY(), 0.01f);
        ReticleUiState.TILT_CARD_UP.cardAnimator.start(card, resources);
        idle(700);
        assertEquals(30f, card.getRotationX(), 0.01f);
        assertEquals(0f, card.getRotationY(), 0.01f);
        ReticleUiState.TILT_CARD_NEUTRAL.cardAnimator.start(card, resources);
        idle(700);
        assertEquals(0f, card.getRotationX(), 0.01f);

        ReticleUiState.SUCCESS.cardAnimator.start(card, resources);
        assertEquals(View.GONE, card.getVisibility());

        // flipToBackSide returns its duration; after 2400 ms the view rests at 180 degrees on Y.
        assertEquals(FlipManager.FLIP_DURATION_MS, new FlipManager(card).flipToBackSide());
        idle(2400);
        assertEquals(180f, card.getRotationY(), 0.01f);
    }
}
