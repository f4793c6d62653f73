package com.microblink.blinkid.fragment.overlay.reticle;

/**
 * How a UI state's status message is shown.
 */
public enum StatusMessageMode {
    /** At once. */
    IMMEDIATE,
    /** After a short delay, so that a message soon replaced never shows. */
    DELAYED;

    /**
     * @return the mode used when the user must be told quickly, e.g. after an error: at once
     */
    public StatusMessageMode hurried() {
        // Both modes map to IMMEDIATE, so a hurried message never waits.
        return IMMEDIATE;
    }
}
