package com.microblink.blinkid.entities.recognizers.blinkcard;

/**
 * The outcome of a check; the engine reports it by ordinal.
 */
public enum CheckResult {
    /**
     * Keep this order; the engine's ordinal picks the constant.
     */
    NotPerformed,
    Fail,
    Pass
}
