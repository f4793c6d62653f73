package com.microblink.blinkid.secured;

/**
 * Loads the native engine library that the recognizers' and parsers' native methods are bound to.
 */
public final class NativeLibraryLoader {

    private static boolean loaded;

    private NativeLibraryLoader() {}

    /**
     * Loads the library once; later calls do nothing.
     */
    public static synchronized void loadLibrary() {
        // The flag and the lock keep this to one System.loadLibrary call.
        if (!loaded) {
            System.loadLibrary("blinkid");
            loaded = true;
        }
    }
}
