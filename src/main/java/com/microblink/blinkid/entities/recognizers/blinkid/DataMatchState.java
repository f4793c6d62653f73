package com.microblink.blinkid.entities.recognizers.blinkid;

/**
 * Whether the data of the document's two sides match; the engine reports it by ordinal.
 */
public enum DataMatchState {
    /** The data were not compared. */
    NotPerformed,
    /** The data differ. */
    Failed,
    /** The data match. */
    Success
}
