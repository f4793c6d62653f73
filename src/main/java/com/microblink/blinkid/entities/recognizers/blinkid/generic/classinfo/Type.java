/*
 * Enumerates document kinds as plain constants with no fields or methods; ordinal() and values()
 * follow declaration order, so inserting or reordering entries renumbers every constant after
 * them.
 */
package com.microblink.blinkid.entities.recognizers.blinkid.generic.classinfo;

/**
 * This enum defines document type information.
 */
public enum Type {

    /**
     * Declared first, so its ordinal is 0.
     */
    NONE,

    CONSULAR_ID,

    DL,

    DL_PUBLIC_SERVICES_CARD,

    EMPLOYMENT_PASS,

    FIN_CARD,

    ID,

    MULTIPURPOSE_ID,

    /**
     * Names such as MyKad, MyKid and iKAD keep mixed case, and valueOf() is case-sensitive, so
     * valueOf("MYKAD") throws IllegalArgumentException.
     */
    MyKad,

    MyKid,

    MyPR,

    MyTentera,

    PAN_CARD,

    PROFESSIONAL_ID,

    PUBLIC_SERVICES_CARD,

    RESIDENCE_PERMIT,

    RESIDENT_ID,

    TEMPORARY_RESIDENCE_PERMIT,

    VOTER_ID,

    WORK_PERMIT,

    iKAD,

    MILITARY_ID,

    MyKAS,

    SOCIAL_SECURITY_CARD,

    HEALTH_INSURANCE_CARD,

    PASSPORT,

    S_PASS,

    ADDRESS_CARD,

    ALIEN_ID,

    ALIEN_PASSPORT,

    GREEN_CARD,

    MINORS_ID,

    POSTAL_ID,

    PROFESSIONAL_DL,

    TAX_ID,

    WEAPON_PERMIT,

    VISA,

    BORDER_CROSSING_CARD,

    DRIVER_CARD,

    GLOBAL_ENTRY_CARD,

    MyPolis,

    NEXUS_CARD,

    PASSPORT_CARD,

    PROOF_OF_AGE_CARD,

    REFUGEE_ID,

    TRIBAL_ID,

    VETERAN_ID,

    CITIZENSHIP_CERTIFICATE,

    MY_NUMBER_CARD,

    CONSULAR_PASSPORT,

    MINORS_PASSPORT,

    MINORS_PUBLIC_SERVICES_CARD,

    DRIVING_PRIVILEGE_CARD,

    ASYLUM_REQUEST,

    DRIVER_QUALIFICATION_CARD,

    PROVISIONAL_DL,

    REFUGEE_PASSPORT,

    SPECIAL_ID,

    UNIFORMED_SERVICES_ID,

    IMMIGRANT_VISA,

    CONSULAR_VOTER_ID,

    TWIC_CARD,
}
