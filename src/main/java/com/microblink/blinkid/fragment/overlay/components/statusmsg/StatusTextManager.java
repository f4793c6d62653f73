package com.microblink.blinkid.fragment.overlay.components.statusmsg;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.util.Consumer;

/**
 * Shows status messages in a text switcher, either at once or after a short delay (so that a
 * message that is soon replaced never shows). An empty message hides the switcher.
 */
public class StatusTextManager {

    private static final long STATUS_DELAY_MS = 1000;

    private final TextSwitcher textSwitcher;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean shouldAnimate = true;

    /**
     * @param styler styles each text view that the switcher shows
     */
    public StatusTextManager(@NonNull TextSwitcher textSwitcher, @NonNull Consumer<TextView> styler) {
        this.textSwitcher = textSwitcher;
        textSwitcher.setFactory(() -> {
            TextView textView = new TextView(textSwitcher.getContext());
            styler.accept(textView);
            return textView;
        });
    }

    /**
     * @param shouldAnimate whether a new message replaces the old one with the switcher's animation
     */
    public void setShouldAnimate(boolean shouldAnimate) {
        this.shouldAnimate = shouldAnimate;
    }

    public void updateStatus(@NonNull String message) {
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(() -> show(message), STATUS_DELAY_MS);
    }

    public void updateStatusImmediately(@NonNull String message) {
        handler.removeCallbacksAndMessages(null);
        show(message);
    }

    private void show(String message) {
        if (shouldAnimate) {
            textSwitcher.setText(message);
        } else {
            textSwitcher.setCurrentText(message);
        }
        textSwitcher.setVisibility(message.isEmpty() ? View.INVISIBLE : View.VISIBLE);
    }
}
