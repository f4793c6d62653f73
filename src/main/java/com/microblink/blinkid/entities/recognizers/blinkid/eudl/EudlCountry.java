package com.microblink.blinkid.entities.recognizers.blinkid.eudl;

/**
 * The country that issued a European driving licence.
 */
public enum EudlCountry {
    UK,
    Germany,
    Austria,
    Automatic
}
