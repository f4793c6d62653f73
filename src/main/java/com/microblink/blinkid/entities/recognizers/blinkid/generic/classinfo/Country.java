package com.microblink.blinkid.entities.recognizers.blinkid.generic.classinfo;

/**
 * Country values cross the native boundary and parcels by ordinal, so constants must only be
 * appended at the end. NONE stays first so ordinal 0 means no country.
 */
public enum Country {
    NONE,

    ALBANIA,

    ALGERIA,

    ARGENTINA,

    AUSTRALIA,

    AUSTRIA,

    BANGLADESH,

    BELGIUM,

    BOSNIA_AND_HERZEGOVINA,

    BRAZIL,

    BRUNEI,

    BULGARIA,

    CAMBODIA,

    CANADA,

    CHILE,

    COLOMBIA,

    COSTA_RICA,

    CROATIA,

    CYPRUS,

    CZECHIA,

    DENMARK,

    DOMINICAN_REPUBLIC,

    EGYPT,

    ESTONIA,

    FINLAND,

    FRANCE,

    GEORGIA,

    GERMANY,

    GHANA,

    GREECE,

    GUATEMALA,

    HONG_KONG,

    HUNGARY,

    INDIA,

    INDONESIA,

    IRELAND,

    ISRAEL,

    ITALY,

    JORDAN,

    KAZAKHSTAN,

    KENYA,

    KOSOVO,

    KUWAIT,

    LATVIA,

    LITHUANIA,

    MALAYSIA,

    MALDIVES,

    MALTA,

    MAURITIUS,

    MEXICO,

    MOROCCO,

    NETHERLANDS,

    NEW_ZEALAND,

    NIGERIA,

    PAKISTAN,

    PANAMA,

    PARAGUAY,

    PHILIPPINES,

    POLAND,

    PORTUGAL,

    PUERTO_RICO,

    QATAR,

    ROMANIA,

    RUSSIA,

    SAUDI_ARABIA,

    SERBIA,

    SINGAPORE,

    SLOVAKIA,

    SLOVENIA,

    SOUTH_AFRICA,

    SPAIN,

    SWEDEN,

    SWITZERLAND,

    TAIWAN,

    THAILAND,

    TUNISIA,

    TURKEY,

    UAE,

    UGANDA,

    UK,

    UKRAINE,

    USA,

    /**
     * New countries go after VIETNAM, never in between, so the ordinals of every constant above
     * stay the same.
     */
    VIETNAM
}
