/*
 * Declares a placeholder Result whose toString always returns null.
 */
package com.microblink.blinkid.entities.parsers.licenseplates;

class LicensePlatesParserTemplate {
    class Result {
        @Override
        public String toString() {
            return null;
        }
    }
}
