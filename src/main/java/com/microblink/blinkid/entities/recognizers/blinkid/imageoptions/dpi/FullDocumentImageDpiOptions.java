package com.microblink.blinkid.entities.recognizers.blinkid.imageoptions.dpi;

/**
 * The DPI of the full document image.
 */
public interface FullDocumentImageDpiOptions {
    void setFullDocumentImageDpi(int dpi);

    int getFullDocumentImageDpi();
}
