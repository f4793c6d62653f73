/*
 * Supplies the fixed text that the recognizer's Result returns from toString, by building a
 * template Result each call.
 */
package com.microblink.blinkid.entities.recognizers.blinkid.brunei;

class BruneiTemporaryResidencePermitBackRecognizerTemplate {
    static class Result {

        @Override
        public String toString() {
            return "Brunei Temporary Residence Permit Back Recognizer";
        }
    }
}
