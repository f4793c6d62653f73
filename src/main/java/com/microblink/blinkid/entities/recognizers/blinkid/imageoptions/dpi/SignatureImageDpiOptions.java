package com.microblink.blinkid.entities.recognizers.blinkid.imageoptions.dpi;

/**
 * The DPI of the signature image.
 */
public interface SignatureImageDpiOptions {
    void setSignatureImageDpi(int dpi);

    int getSignatureImageDpi();
}
