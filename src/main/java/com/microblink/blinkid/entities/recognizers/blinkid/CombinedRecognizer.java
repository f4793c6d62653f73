package com.microblink.blinkid.entities.recognizers.blinkid;

/**
 * A recognizer that scans both sides of a document.
 */
public interface CombinedRecognizer {
    /**
     * The result that covers both sides of the document.
     */
    CombinedResult getCombinedResult();
}
