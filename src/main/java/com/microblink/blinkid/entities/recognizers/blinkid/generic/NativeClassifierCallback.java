package com.microblink.blinkid.entities.recognizers.blinkid.generic;

import com.microblink.blinkid.entities.recognizers.classifier.ClassifierCallback;

/**
 * Holds the ClassifierCallback that the engine calls; the engine keeps this wrapper, so the ClassifierCallback can be swapped.
 */
final class NativeClassifierCallback {
    /**
     * Not final: the engine keeps this wrapper, so replacing this field swaps the callback it
     * calls.
     */
    ClassifierCallback javaCallback;

    NativeClassifierCallback(ClassifierCallback javaCallback) {
        this.javaCallback = javaCallback;
    }
}
