package com.microblink.blinkid.entities.recognizers.blinkid.imageoptions.extension;

/**
 * How far the full document image extends beyond the document.
 */
public interface FullDocumentImageExtensionOptions {
    void setFullDocumentImageExtensionFactors(ImageExtensionFactors fullDocumentImageExtensionFactors);

    ImageExtensionFactors getFullDocumentImageExtensionFactors();
}
