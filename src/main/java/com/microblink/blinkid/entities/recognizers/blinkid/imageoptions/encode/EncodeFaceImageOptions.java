package com.microblink.blinkid.entities.recognizers.blinkid.imageoptions.encode;

/**
 * Options for encoding the face image.
 */
public interface EncodeFaceImageOptions {
    void setEncodeFaceImage(boolean encodeFaceImage);

    boolean shouldEncodeFaceImage();
}
