package com.microblink.blinkid.entities.recognizers.blinkid.imageresult;

/**
 * A result with the encoded full document image.
 */
public interface EncodedFullDocumentImageResult {
    byte[] getEncodedFullDocumentImage();
}
