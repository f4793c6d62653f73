package com.microblink.blinkid.entities.recognizers.blinkid.imageoptions.encode;

/**
 * Options for encoding the signature image.
 */
public interface EncodeSignatureImageOptions {
    void setEncodeSignatureImage(boolean encodeSignatureImage);

    boolean shouldEncodeSignatureImage();
}
