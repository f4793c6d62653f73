/*
 * Builds CaptureButtonView from a Robolectric attribute set and draws it on a Canvas subclass that
 * records the circle and arc calls instead of painting. Colours come from the mb_cbCircleColor and
 * mb_cbSpinnerColor attributes when set, otherwise from the library's capture button colour
 * resources. Each property setter must mark the view dirty so it redraws.
 */
package com.microblink.blinkid.fragment.overlay.documentcapture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.core.content.ContextCompat;

import com.microblink.blinkid.EngineTestRunner;
import com.microblink.blinkid.fragment.overlay.documentcapture.detectionui.capture.CaptureButtonView;
import com.microblink.blinkid.library.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The capture button, inflated with its layout attributes, draws its circle and spinner and redraws on change. */
@RunWith(EngineTestRunner.class)
public class CaptureButtonViewTest {

    @Test
    public void drawsWithItsAttributeColoursElseTheLibraryColours() {
        Context context = RuntimeEnvironment.getApplication();
        CaptureButtonView styled = new CaptureButtonView(context, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.mb_cbCircleColor, "#ff00ff00")
                .addAttribute(R.attr.mb_cbSpinnerColor, "#ffff0000")
                .build());
        assertEquals(List.of(0xff00ff00, 0xffff0000), drawnColours(styled));

        CaptureButtonView plain = new CaptureButtonView(context, Robolectric.buildAttributeSet().build());
        assertEquals(List.of(ContextCompat.getColor(context, R.color.mb_capture_button_fill),
                ContextCompat.getColor(context, R.color.mb_capture_button_border)), drawnColours(plain));

        // each setter redraws the button on screen
        for (Runnable change : List.<Runnable>of(() -> plain.setCircleColor(0xff0000ff), () -> plain.setSpinnerColor(0xff0000ff),
                () -> plain.setSpinnerStartAngle(0f), () -> plain.setSpinnerSweepAngle(180f))) {
            // Drawing clears the dirty flag, so the check after the change sees only what the
            // setter did.
            plain.draw(new Canvas());
            assertFalse(plain.isDirty());
            change.run();
            assertTrue(plain.isDirty());
        }
    }

    /** Lays the button out at 100 x 100 and records the colours of the circle, then the spinner. */
    private static List<Integer> drawnColours(CaptureButtonView button) {
        List<Integer> colours = new ArrayList<>();
        // In a 100 x 100 layout the centre is at 50. The circle radius must be 40 (50 - 6 - 4),
        // and the arc's box starts 4 px in at 270 degrees, the top of the circle in Android's
        // clockwise angles.
        button.layout(0, 0, 100, 100);
        button.draw(new Canvas() {
            @Override
            public void drawCircle(float cx, float cy, float radius, Paint paint) {
                assertEquals(50f, cx, 0f);
                assertEquals(50f - 6f - 4f, radius, 0f);
                // Colours are appended in draw order, so the list must read circle then spinner;
                // any extra draw call lengthens it and fails the comparison.
                colours.add(paint.getColor());
            }

            @Override
            public void drawArc(RectF oval, float startAngle, float sweepAngle, boolean useCenter, Paint paint) {
                assertEquals(4f, oval.left, 0f);
                assertEquals(270f, startAngle, 0f);
                colours.add(paint.getColor());
            }
        });
        return colours;
    }
}
