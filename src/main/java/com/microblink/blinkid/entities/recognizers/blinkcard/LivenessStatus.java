package com.microblink.blinkid.entities.recognizers.blinkcard;

/**
 * Liveness status of the scanned card.
 *
 */
public enum LivenessStatus {
    /** Liveness status is not available */
    NotAvailable,
    /** User's hand is not present **/
    HandNotPresent,
    /**
     * Part of the user's hand is present, but not entirely.
     */
    NotEnoughHandPresent,
    /** User's hand is present, but not holding the document **/
    DocumentNotInHand,
    /** Document is present in user's hand **/
    DocumentInHand;

    /**
     * Creates LivenessStatus from integer id
     * @param id integer id of the LivenessStatus
     * @return LivenessStatus enum value corresponding to provided id
     */
    public static LivenessStatus fromId(int id) {
        // The id is an ordinal, so constant order must match the native ids; a negative or
        // too-large id throws ArrayIndexOutOfBoundsException rather than returning a default.
        return LivenessStatus.values()[id];
    }
}
