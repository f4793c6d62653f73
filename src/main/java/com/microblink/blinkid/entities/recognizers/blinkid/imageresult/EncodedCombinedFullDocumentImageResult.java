package com.microblink.blinkid.entities.recognizers.blinkid.imageresult;

/**
 * A result with the encoded full document images of both sides.
 */
public interface EncodedCombinedFullDocumentImageResult {
    byte[] getEncodedFrontFullDocumentImage();

    byte[] getEncodedBackFullDocumentImage();
}
