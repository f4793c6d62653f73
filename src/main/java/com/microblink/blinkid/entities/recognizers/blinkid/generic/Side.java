package com.microblink.blinkid.entities.recognizers.blinkid.generic;

/**
 * A side of a document.
 */
public enum Side {
    Front,
    Back,
    /**
     * Barcode is a side of its own, next to Front and Back.
     */
    Barcode
}
