package com.microblink.blinkid.entities.recognizers.blinkid.generic.datamatch;

/**
 * A field whose data are compared between the document's sides; the engine reports it by ordinal.
 */
public enum DataMatchField {
    DateOfBirth,
    DateOfExpiry,
    DocumentNumber,
    DocumentAdditionalNumber,
    DocumentOptionalAdditionalNumber,
    /**
     * The engine reports fields by ordinal, so new fields are appended after this one.
     */
    PersonalIdNumber
}
