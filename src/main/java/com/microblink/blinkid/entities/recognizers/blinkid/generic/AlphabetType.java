package com.microblink.blinkid.entities.recognizers.blinkid.generic;

/**
 * The alphabet in which a result's text is written; it indexes a StringResult's values.
 */
public enum AlphabetType {
    /**
     * Keep this order; a constant's ordinal indexes a StringResult's values.
     */
    Latin,
    Arabic,
    Cyrillic,
    Greek
}
