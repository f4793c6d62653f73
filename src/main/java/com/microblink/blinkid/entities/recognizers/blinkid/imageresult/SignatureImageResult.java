package com.microblink.blinkid.entities.recognizers.blinkid.imageresult;

import com.microblink.blinkid.image.Image;

/**
 * A result with the signature image.
 */
public interface SignatureImageResult {
    Image getSignatureImage();
}
