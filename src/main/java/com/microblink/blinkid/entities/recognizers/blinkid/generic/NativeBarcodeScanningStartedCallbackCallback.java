package com.microblink.blinkid.entities.recognizers.blinkid.generic;

/**
 * Holds the BarcodeScanningStartedCallback that the engine calls; the engine keeps this wrapper, so the BarcodeScanningStartedCallback can be swapped.
 */
final class NativeBarcodeScanningStartedCallbackCallback {
    /**
     * Not final, so the callback can be reassigned while the engine keeps the same wrapper.
     */
    BarcodeScanningStartedCallback javaCallback;

    NativeBarcodeScanningStartedCallbackCallback(BarcodeScanningStartedCallback javaCallback) {
        this.javaCallback = javaCallback;
    }
}
