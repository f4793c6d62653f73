package com.microblink.blinkid.entities.recognizers.blinkid;

/**
 * A combined result that compares the data of both sides.
 */
public interface CombinedDataMatchResult {
    /**
     * Reports NotPerformed when the two sides' data were not compared.
     */
    DataMatchState getDocumentDataMatch();
}
