package com.microblink.blinkid.entities.recognizers.blinkid.generic;

/**
 * Holds the DewarpedImageCallback that the engine calls; the engine keeps this wrapper, so the DewarpedImageCallback can be swapped.
 */
final class NativeDewarpedImageCallback {
    /**
     * Not final, so the callback can be replaced under the wrapper the engine keeps.
     */
    DewarpedImageCallback javaCallback;

    NativeDewarpedImageCallback(DewarpedImageCallback javaCallback) {
        this.javaCallback = javaCallback;
    }
}
