package com.microblink.blinkid.entities.recognizers.blinkid;

/**
 * The result of a recognizer that scans both sides of a document.
 */
public interface CombinedResult {
    /**
     * Whether the first of the document's two sides has been scanned.
     */
    boolean isScanningFirstSideDone();
}
