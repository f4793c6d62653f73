package com.microblink.blinkid.entities.recognizers.blinkid.malaysia;

/**
 * Template for the back side of Malaysia MyKad document.
 */
@Deprecated
class MalaysiaMyKadBackRecognizerTemplate {

    /**
     * Result for the back side of Malaysia MyKad.
     */
    static class Result {

        @Override
        public String toString() {
            // Fixed label used as the text form of this result; it carries no field values.
            return "MyKad back side";
        }
    }
}
