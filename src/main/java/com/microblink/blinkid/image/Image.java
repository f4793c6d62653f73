package com.microblink.blinkid.image;

/**
 * An image held by the native engine.
 */
public final class Image {

    private final long nativeContext;
    // An image inside a result keeps its owner alive, because the owner's native memory holds it.
    private final Object owner;

    /**
     * owner is null for an image that holds its own native memory.
     */
    Image(long nativeContext, Object owner) {
        this.nativeContext = nativeContext;
        this.owner = owner;
    }

    public long getNativeContext() {
        return nativeContext;
    }
}
