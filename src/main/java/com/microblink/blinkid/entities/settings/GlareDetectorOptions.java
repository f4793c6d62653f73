package com.microblink.blinkid.entities.settings;

/**
 * Whether glare on the document is detected.
 */
public interface GlareDetectorOptions {
    void setDetectGlare(boolean detectGlare);

    boolean shouldDetectGlare();
}
