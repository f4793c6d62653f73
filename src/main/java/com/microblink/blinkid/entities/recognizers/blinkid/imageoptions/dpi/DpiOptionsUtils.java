/*
 * Rejects a DPI outside 100 to 400 with IllegalArgumentException. Both bounds are allowed, so 100
 * and 400 pass while 99 and 401 throw.
 */
package com.microblink.blinkid.entities.recognizers.blinkid.imageoptions.dpi;

/**
 * Checks an image DPI before it reaches the engine.
 */
public final class DpiOptionsUtils {

    public static final int MIN_DPI = 100;
    public static final int MAX_DPI = 400;

    private DpiOptionsUtils() {}

    public static void checkDpiRange(int dpi) {
        if (dpi < MIN_DPI || dpi > MAX_DPI) {
            throw new IllegalArgumentException("DPI must be between " + MIN_DPI + " and " + MAX_DPI + ", but is " + dpi);
        }
    }
}
