package com.microblink.blinkid.recognition;

import java.util.EnumSet;
import java.util.Set;

/**
 * Answers from the rights that the loaded licence grants. This library loads no licence, so it is
 * never initialized and grants no right.
 */
public final class RightsManager {

    /**
     * This set is never filled, so hasRight returns false for every right.
     */
    private static final Set<Right> grantedRights = EnumSet.noneOf(Right.class);

    private RightsManager() {}

    /**
     * @return whether a licence has been loaded; none ever is
     */
    public static boolean isInitialized() {
        return false;
    }

    public static boolean hasRight(Right right) {
        return grantedRights.contains(right);
    }
}
