package com.microblink.blinkid.entities.recognizers.blinkid.generic;

/**
 * Holds the ClassFilter that the engine calls; the engine keeps this wrapper, so the ClassFilter can be swapped.
 */
final class NativeClassFilter {
    /**
     * Not final, so the filter can be reassigned inside the kept wrapper.
     */
    ClassFilter filter;

    NativeClassFilter(ClassFilter filter) {
        this.filter = filter;
    }
}
