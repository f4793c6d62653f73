package com.microblink.blinkid.entities.recognizers.blinkid.imageresult;

import com.microblink.blinkid.image.Image;

/**
 * A result with the full document images of both sides.
 */
public interface CombinedFullDocumentImageResult {
    Image getFullDocumentFrontImage();

    Image getFullDocumentBackImage();
}
