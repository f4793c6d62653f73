package com.microblink.blinkid.image;

/**
 * An image held by the native engine.
 */
public final class Image {

    private final long mNativeContext;
    // An image inside a result keeps its owner alive, because the owner's native memory holds it.
    private final Object mOwner;

    Image(long nativeContext, Object owner) {
        mNativeContext = nativeContext;
        mOwner = owner;
    }

    public long getNativeContext() {
        return mNativeContext;
    }
}
