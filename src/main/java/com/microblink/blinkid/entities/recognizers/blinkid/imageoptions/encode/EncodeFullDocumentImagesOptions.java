package com.microblink.blinkid.entities.recognizers.blinkid.imageoptions.encode;

/**
 * Options for encoding the full document images.
 */
public interface EncodeFullDocumentImagesOptions {
    void setEncodeFullDocumentImage(boolean encodeFullDocumentImage);

    boolean shouldEncodeFullDocumentImage();
}
