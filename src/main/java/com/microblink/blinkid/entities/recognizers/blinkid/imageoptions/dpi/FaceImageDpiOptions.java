package com.microblink.blinkid.entities.recognizers.blinkid.imageoptions.dpi;

/**
 * The DPI of the face image.
 */
public interface FaceImageDpiOptions {
    void setFaceImageDpi(int dpi);

    int getFaceImageDpi();
}
