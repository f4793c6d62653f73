package com.microblink.blinkid.fragment.overlay.reticle;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

/**
 * A RelativeLayout that tells its listener of every touch that starts on it, and still hands the
 * touch on to its children.
 */
public class TouchInterceptRelativeLayout extends RelativeLayout {

    public interface TouchListener {
        void onTouch();
    }

    private TouchListener touchListener;

    public TouchInterceptRelativeLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTouchListener(@Nullable TouchListener touchListener) {
        this.touchListener = touchListener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is reported, so the listener hears once per gesture.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN && touchListener != null) {
            touchListener.onTouch();
        }
        // Never intercepting means children still get the whole gesture.
        return false;
    }
}
