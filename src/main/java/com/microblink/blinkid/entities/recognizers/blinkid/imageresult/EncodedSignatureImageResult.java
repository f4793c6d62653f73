package com.microblink.blinkid.entities.recognizers.blinkid.imageresult;

/**
 * A result with the encoded signature image.
 */
public interface EncodedSignatureImageResult {
    byte[] getEncodedSignatureImage();
}
