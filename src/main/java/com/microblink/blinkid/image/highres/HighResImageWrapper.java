package com.microblink.blinkid.image.highres;

import androidx.annotation.NonNull;

/**
 * A high-resolution picture taken by the camera, as the camera's JPEG bytes.
 */
public class HighResImageWrapper {

    private final byte[] jpeg;

    /**
     * The array is stored and returned as given, so callers share it.
     */
    public HighResImageWrapper(@NonNull byte[] jpeg) {
        this.jpeg = jpeg;
    }

    @NonNull
    public byte[] getJpeg() {
        return jpeg;
    }
}
