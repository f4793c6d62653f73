package com.microblink.blinkid.entities.recognizers.blinkid.imageresult;

import com.microblink.blinkid.image.Image;

/**
 * A result with the face image.
 */
public interface FaceImageResult {
    Image getFaceImage();
}
