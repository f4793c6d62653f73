package com.microblink.blinkid.entities.recognizers.blinkid.generic;

import android.os.Parcelable;

/**
 * Told by the engine when it starts scanning a barcode.
 */
public interface BarcodeScanningStartedCallback extends Parcelable {
}
