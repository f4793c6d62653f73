package com.microblink.blinkid.entities.recognizers.blinkid.generic;

import android.os.Parcelable;

/**
 * Given the engine's dewarped images.
 */
public interface DewarpedImageCallback extends Parcelable {
}
