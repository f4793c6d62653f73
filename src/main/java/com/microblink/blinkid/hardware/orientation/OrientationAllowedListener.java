package com.microblink.blinkid.hardware.orientation;

/**
 * Decides which device orientations the scanning UI may rotate to.
 */
public interface OrientationAllowedListener {
    /**
     * Returning false keeps rotatable views at the last allowed orientation.
     */
    boolean isOrientationAllowed(Orientation orientation);
}
