package com.microblink.blinkid.entities.recognizers.blinkid.generic;

/**
 * Options of a recognizer that tells when it starts scanning a barcode.
 */
public interface BarcodeScanningStartedCallbackOptions {
    /**
     * Parcelable by type; it is told when the engine starts scanning a barcode.
     */
    void setBarcodeScanningStartedCallback(BarcodeScanningStartedCallback barcodeScanningStartedCallback);
}
