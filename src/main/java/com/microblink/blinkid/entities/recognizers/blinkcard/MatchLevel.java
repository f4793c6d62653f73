package com.microblink.blinkid.entities.recognizers.blinkcard;

/**
 * How strictly a check matches; the engine reports it by ordinal.
 */
public enum MatchLevel {
    /**
     * Keep this order; the engine's ordinal picks the constant.
     */
    Disabled,
    Level1,
    Level2,
    Level3,
    Level4,
    Level5,
    Level6,
    Level7,
    Level8,
    Level9,
    Level10
}
