/*
 * Holds only a nested Result whose toString returns the same fixed label as
 * AustriaDlFrontRecognizer.Result.
 */
package com.microblink.blinkid.entities.recognizers.blinkid.austria;

@Deprecated
class AustriaDlFrontRecognizerTemplate {
    
    static class Result {
        @Override
        public String toString() {
            return "Austria Dl Front Recognizer";
        }
    }
    
}
