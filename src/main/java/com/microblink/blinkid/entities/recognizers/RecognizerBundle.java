package com.microblink.blinkid.entities.recognizers;

/**
 * The recognizers that one scan runs.
 */
public final class RecognizerBundle {

    private final Recognizer<?>[] mRecognizers;

    public RecognizerBundle(Recognizer<?>... recognizers) {
        mRecognizers = recognizers;
    }

    public Recognizer<?>[] getRecognizers() {
        return mRecognizers;
    }
}
