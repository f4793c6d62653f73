package com.microblink.blinkid.fragment.overlay;

/**
 * The side of a two-sided document that is being scanned.
 */
public enum DocumentSide {
    /**
     * Scanning the first side empties the recognizers' results.
     */
    FIRST_SIDE,
    SECOND_SIDE
}
