package com.microblink.blinkid.entities.recognizers.blinkid.imageoptions;

/**
 * Options for returning the signature image.
 */
public interface SignatureImageOptions {
    void setReturnSignatureImage(boolean returnSignatureImage);

    boolean shouldReturnSignatureImage();
}
