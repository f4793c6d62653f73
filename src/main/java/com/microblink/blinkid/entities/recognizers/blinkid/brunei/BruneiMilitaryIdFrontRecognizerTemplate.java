/*
 * Declares a Result whose toString gives the military ID front recognizer label.
 */
package com.microblink.blinkid.entities.recognizers.blinkid.brunei;

class BruneiMilitaryIdFrontRecognizerTemplate {
  static class Result {

    @Override
    public String toString() {
      return "Brunei Military Id Front Recognizer";
    }
  }
}
