package com.microblink.blinkid.image.highres;

import androidx.annotation.Nullable;

/**
 * Receives a high-resolution picture; null when none could be taken.
 */
public interface HighResImageListener {
    /**
     * Null comes at once, before captureHighResImage returns.
     */
    void onHighResImageAvailable(@Nullable HighResImageWrapper image);
}
