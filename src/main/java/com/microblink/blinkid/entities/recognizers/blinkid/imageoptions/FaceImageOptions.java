package com.microblink.blinkid.entities.recognizers.blinkid.imageoptions;

/**
 * Options for returning the face image.
 */
public interface FaceImageOptions {
    void setReturnFaceImage(boolean returnFaceImage);

    boolean shouldReturnFaceImage();
}
