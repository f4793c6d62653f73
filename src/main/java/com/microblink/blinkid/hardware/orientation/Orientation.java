package com.microblink.blinkid.hardware.orientation;

/**
 * Orientation of the device, with the clockwise rotation of the device from portrait.
 */
public enum Orientation {
    ORIENTATION_PORTRAIT(0),
    ORIENTATION_LANDSCAPE_RIGHT(90),
    ORIENTATION_PORTRAIT_UPSIDE(180),
    ORIENTATION_LANDSCAPE_LEFT(270);

    public final int degrees;

    Orientation(int degrees) {
        this.degrees = degrees;
    }

    /**
     * @param degrees the device's rotation from portrait, 0 to 359
     * @return the nearest orientation
     */
    public static Orientation fromDegrees(int degrees) {
        // Rounds to the nearest quarter turn: 44 gives 0, portrait; 45 gives 1, landscape right;
        // 315 gives 4, which wraps to portrait.
        return values()[((degrees + 45) / 90) % 4];
    }
}
