package com.microblink.blinkid.image;

import androidx.annotation.NonNull;

/**
 * Receives every camera frame that is recognized. The image is valid only during the call.
 */
public interface CurrentImageListener {
    /**
     * Use the image only before returning; it is not valid afterwards.
     */
    void onCurrentImage(@NonNull Image image);
}
