/*
 * Declares a Result whose toString gives the residence permit back recognizer label.
 */
package com.microblink.blinkid.entities.recognizers.blinkid.brunei;

class BruneiResidencePermitBackRecognizerTemplate {
  static class Result {

    @Override
    public String toString() {
      return "Brunei Residence Permit Back Recognizer";
    }
  }
}
