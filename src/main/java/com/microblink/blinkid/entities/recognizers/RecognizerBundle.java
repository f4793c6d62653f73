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

    private final Recognizer<?>[] recognizers;
    /**
     * Plain recognition unless set otherwise.
     */
    private RecognitionDebugMode recognitionDebugMode = RecognitionDebugMode.RECOGNITION;
    private CurrentImageListener currentImageListener;

    public RecognizerBundle(Recognizer<?>... recognizers) {
        // The array is kept as passed, not copied. Its recognizers are the caller's own objects,
        // so their results are read from them once scanning ends.
        this.recognizers = recognizers;
    }

    public Recognizer<?>[] getRecognizers() {
        return recognizers;
    }

    public RecognitionDebugMode getRecognitionDebugMode() {
        return recognitionDebugMode;
    }

    public void setRecognitionDebugMode(RecognitionDebugMode recognitionDebugMode) {
        this.recognitionDebugMode = recognitionDebugMode;
    }

    /**
     * @return the listener that receives every recognized frame, or null
     */
    public CurrentImageListener getCurrentImageListener() {
        // Null until setCurrentImageListener is called.
        return currentImageListener;
    }

    public void setCurrentImageListener(CurrentImageListener currentImageListener) {
        this.currentImageListener = currentImageListener;
    }
}
