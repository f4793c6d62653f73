package com.microblink.blinkid.image;

import androidx.annotation.NonNull;

/**
 * Receives the engine's debug images, produced when the recognizer bundle's debug mode is not
 * plain recognition. The image is valid only during the call.
 */
public interface DebugImageListener {
    /**
     * Use the image only before returning; it is not valid afterwards.
     */
    void onDebugImage(@NonNull Image image);
}
