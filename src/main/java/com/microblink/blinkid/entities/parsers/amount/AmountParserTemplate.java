/*
 * Declares a package-private class whose inner Result class overrides toString.
 */
package com.microblink.blinkid.entities.parsers.amount;

class AmountParserTemplate {

    class Result {
        @Override
        public String toString() {
            return null;
        }
    }
}
