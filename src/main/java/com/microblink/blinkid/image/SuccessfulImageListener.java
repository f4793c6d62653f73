package com.microblink.blinkid.image;

import androidx.annotation.NonNull;

/**
 * Receives the camera frame on which a scan succeeded. The image is valid only during the call.
 */
public interface SuccessfulImageListener {
    /**
     * Use the image only before returning; it is not valid afterwards.
     */
    void onSuccessfulImage(@NonNull Image image);
}
