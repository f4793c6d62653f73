package com.microblink.blinkid.entities.recognizers.blinkid.imageresult;

import com.microblink.blinkid.image.Image;

/**
 * A result with the full document image.
 */
public interface FullDocumentImageResult {
    Image getFullDocumentImage();
}
