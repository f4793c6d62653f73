package com.microblink.blinkid.fragment.overlay.components.feedback;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microblink.blinkid.metadata.MetadataCallbacks;
import com.microblink.blinkid.view.recognition.RecognizerRunnerView;

/**
 * Shows the points that the engine finds on a frame as dots over the camera, fading out.
 */
public class RecognitionFeedbackHandler {

    private static final long FADE_DURATION_MS = 600;

    private DotsView dotsView;

    /**
     * @return the view that shows the dots, to be added over the camera
     */
    @Nullable
    public View createView(@NonNull RecognizerRunnerView recognizerRunnerView, @NonNull MetadataCallbacks metadataCallbacks) {
        dotsView = new DotsView(recognizerRunnerView.getContext());
        return dotsView;
    }

    /**
     * @param points x, y pairs in the view's coordinates
     */
    public void onPointsDetection(@NonNull float[] points) {
        if (dotsView != null) {
            dotsView.points = points;
            dotsView.setAlpha(1f);
            dotsView.animate().alpha(0f).setDuration(FADE_DURATION_MS);
            dotsView.invalidate();
        }
    }

    public void clear() {
        if (dotsView != null) {
            dotsView.animate().cancel();
            dotsView.points = null;
            dotsView.invalidate();
        }
    }

    /** The dots belong to the old layout, so they go. */
    public void onOrientationChange(int orientation) {
        clear();
    }

    private static class DotsView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        float[] points;

        DotsView(Context context) {
            super(context);
            paint.setColor(Color.WHITE);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (points != null) {
                for (int i = 0; i + 1 < points.length; i += 2) {
                    canvas.drawCircle(points[i], points[i + 1], 6f, paint);
                }
            }
        }
    }
}
