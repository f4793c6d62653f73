package com.microblink.blinkid.uisettings.options;

/**
 * How the points the engine finds on a frame are shown over the camera.
 */
public enum OcrResultDisplayMode {
    /** Dots that fade out. */
    ANIMATED_DOTS
}
