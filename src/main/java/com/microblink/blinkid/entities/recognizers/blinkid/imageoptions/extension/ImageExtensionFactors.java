package com.microblink.blinkid.entities.recognizers.blinkid.imageoptions.extension;

/**
 * How far an image extends beyond the document on each side, as a share of the document's height.
 */
public final class ImageExtensionFactors {

    /**
     * A share of the document's height. For example, 0.1 on a document 500 px high adds 50 px
     * above it.
     */
    private final float upFactor;
    private final float rightFactor;
    private final float downFactor;
    private final float leftFactor;

    public ImageExtensionFactors(float upFactor, float rightFactor, float downFactor, float leftFactor) {
        this.upFactor = upFactor;
        this.rightFactor = rightFactor;
        this.downFactor = downFactor;
        this.leftFactor = leftFactor;
    }

    /**
     * The engine's form: up, right, down, left.
     */
    public float[] serializeToArray() {
        // The order is fixed: the engine reads index 0 as up, then right, down and left.
        return new float[] {upFactor, rightFactor, downFactor, leftFactor};
    }

    /**
     * Reads the engine's form; an unset value (null) means no extension.
     */
    public static ImageExtensionFactors createFromArray(float[] factors) {
        if (factors == null) {
            return new ImageExtensionFactors(0f, 0f, 0f, 0f);
        }
        // A non-null array must hold at least four values, or this throws
        // ArrayIndexOutOfBoundsException; values past index 3 are ignored.
        return new ImageExtensionFactors(factors[0], factors[1], factors[2], factors[3]);
    }
}
