package com.microblink.blinkid.entities.recognizers.blinkid.imageoptions;

/**
 * Options for returning the full document image.
 */
public interface FullDocumentImageOptions {
    void setReturnFullDocumentImage(boolean returnFullDocumentImage);

    boolean shouldReturnFullDocumentImage();
}
