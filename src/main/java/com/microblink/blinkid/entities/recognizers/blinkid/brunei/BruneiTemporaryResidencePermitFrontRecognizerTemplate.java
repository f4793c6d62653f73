/*
 * Holds a package-private Result whose toString returns the same display name as the recognizer's
 * Result.
 */
package com.microblink.blinkid.entities.recognizers.blinkid.brunei;

class BruneiTemporaryResidencePermitFrontRecognizerTemplate {

    static class Result {
        @Override
        public String toString() {
            return "Brunei Temporary Residence Permit Front Recognizer";
        }
    }
}
