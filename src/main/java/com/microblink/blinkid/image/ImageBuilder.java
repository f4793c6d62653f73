package com.microblink.blinkid.image;

/**
 * Wraps the engine's images.
 */
public final class ImageBuilder {

    private ImageBuilder() {}

    /**
     * @param nativeContext the engine's image
     * @param inner         whether the image lives inside its owner's native memory
     * @param owner         the object whose native memory holds an inner image
     */
    public static Image buildImageFromNativeContext(long nativeContext, boolean inner, Object owner) {
        // The owner is kept only for an inner image; otherwise the argument is ignored.
        return new Image(nativeContext, inner ? owner : null);
    }
}
