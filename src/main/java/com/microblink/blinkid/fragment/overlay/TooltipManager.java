package com.microblink.blinkid.fragment.overlay;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Shows a tooltip for a while, now or after a delay.
 */
public class TooltipManager {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final TextView tooltip;
    private final long durationMs;
    /**
     * Fixed Runnable instances, so removeCallbacks can find the ones that were posted.
     */
    private final Runnable showTooltip = this::showTooltip;
    private final Runnable hideTooltip = this::hideTooltip;

    /**
     * @param durationMs how long the tooltip stays shown
     */
    public TooltipManager(@NonNull TextView tooltip, long durationMs) {
        this.tooltip = tooltip;
        this.durationMs = durationMs;
    }

    public void showTooltip() {
        // Restarts the hide timer, so showing again keeps the tooltip up for a full durationMs.
        handler.removeCallbacks(hideTooltip);
        tooltip.setVisibility(View.VISIBLE);
        handler.postDelayed(hideTooltip, durationMs);
    }

    /**
     * @param hideImmediately whether a tooltip that is showing hides now
     */
    public void showTooltipDelayed(long delayMs, boolean hideImmediately) {
        if (hideImmediately) {
            hideTooltip();
        }
        // Only the latest delayed show stays pending.
        handler.removeCallbacks(showTooltip);
        handler.postDelayed(showTooltip, delayMs);
    }

    public void hideTooltip() {
        // A pending hide is dropped, but a pending delayed show still runs.
        handler.removeCallbacks(hideTooltip);
        tooltip.setVisibility(View.GONE);
    }

    public void cancelDelayedTooltip() {
        handler.removeCallbacks(showTooltip);
    }
}
