package com.microblink.blinkid.entities.recognizers.classifier;

import android.os.Parcelable;

/**
 * Told by the engine how it classified a document.
 */
public interface ClassifierCallback extends Parcelable {
}
