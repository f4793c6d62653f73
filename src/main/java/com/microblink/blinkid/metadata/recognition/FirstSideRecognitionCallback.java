package com.microblink.blinkid.metadata.recognition;

/**
 * Called when a recognizer has finished the first side of a two-sided document.
 */
public interface FirstSideRecognitionCallback {
    /**
     * Called at most once per frame, even if several recognizers reached StageValid.
     */
    void onFirstSideRecognitionFinished();
}
