package com.microblink.blinkid.entities.recognizers.blinkid.imageresult;

/**
 * A result with the encoded face image.
 */
public interface EncodedFaceImageResult {
    byte[] getEncodedFaceImage();
}
