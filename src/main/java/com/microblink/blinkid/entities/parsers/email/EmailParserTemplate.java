/*
 * Holds an email parser template whose nested result's toString returns null.
 */
package com.microblink.blinkid.entities.parsers.email;

/**
 * Can parse email.
 */
class EmailParserTemplate {

    class Result {

        @Override
        public String toString() {
            return null;
        }
    }
}
