package com.microblink.blinkid.entities.parsers.iban;

/**
 * Can parse international bank account number (IBAN).
 */
class IbanParserTemplate {

    /**
     * Result of the parsing process.
     */
    class Result {

        @Override
        public String toString() {
            // This toString always returns null, so printing gives "null".
            return null;
        }
    }
}
