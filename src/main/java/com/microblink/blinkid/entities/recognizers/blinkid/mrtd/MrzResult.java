package com.microblink.blinkid.entities.recognizers.blinkid.mrtd;

/**
 * The machine readable zone of a document, as the engine read it.
 */
public final class MrzResult {

    /**
     * Points into the owner's native memory, so it is valid only while owner is held.
     */
    private final long nativeContext;
    // The result whose native memory holds this MRZ is kept alive with it.
    private final Object owner;

    public MrzResult(long nativeContext, Object owner) {
        this.nativeContext = nativeContext;
        this.owner = owner;
    }
}
