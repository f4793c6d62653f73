package com.microblink.blinkid.fragment.overlay.blinkid.reticleui;

/**
 * What the scan reads, which decides the onboarding's texts and images.
 */
public enum ScanRecognitionMode {
    /** The document's front side (the default). */
    Id,
    /** The document's machine readable zone. */
    Mrz,
    /** The document's barcode. */
    Barcode
}
