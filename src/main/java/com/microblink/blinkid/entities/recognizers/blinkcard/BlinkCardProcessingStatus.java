package com.microblink.blinkid.entities.recognizers.blinkcard;

/**
 * How the engine's processing of the last frame went; the engine reports it by ordinal.
 */
public enum BlinkCardProcessingStatus {
    /** The frame was processed. */
    Success,
    /** The card's fields could not be identified, e.g. because the card is not fully visible. */
    FieldIdentificationFailed
}
