package com.microblink.blinkid.entities.recognizers;

import com.microblink.blinkid.image.CurrentImageListener;

/**
 * The recognizers that one scan runs, with the scan's settings.
 */
public final class RecognizerBundle {

    /**
     * What the engine does with the frames.
     */
    public enum RecognitionDebugMode {
        /** Plain recognition. */
        RECOGNITION,
        /** Recognition, with the engine's debug images and the overlay's debug view. */
        DETECTION_TEST
    }

    private final Recognizer<?>[] mRecognizers;
    private RecognitionDebugMode mRecognitionDebugMode = RecognitionDebugMode.RECOGNITION;
    private CurrentImageListener mCurrentImageListener;

    public RecognizerBundle(Recognizer<?>... recognizers) {
        mRecognizers = recognizers;
    }

    public Recognizer<?>[] getRecognizers() {
        return mRecognizers;
    }

    public RecognitionDebugMode getRecognitionDebugMode() {
        return mRecognitionDebugMode;
    }

    public void setRecognitionDebugMode(RecognitionDebugMode recognitionDebugMode) {
        mRecognitionDebugMode = recognitionDebugMode;
    }

    /**
     * @return the listener that receives every recognized frame, or null
     */
    public CurrentImageListener getCurrentImageListener() {
        return mCurrentImageListener;
    }

    public void setCurrentImageListener(CurrentImageListener currentImageListener) {
        mCurrentImageListener = currentImageListener;
    }
}
