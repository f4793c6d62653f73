/*
 * Converts a country held by native code to and from EudlCountry constants by ordinal; the nested
 * Result reads it the same way but returns null for -1.
 */
package com.microblink.blinkid.entities.recognizers.blinkid.eudl;

@Deprecated
class EudlRecognizerTemplate {

    static class Result {

        public EudlCountry getCountry() {
            int countryIndex = countryNativeGet(0);
            // A native result of -1 means no country, so null is returned instead of indexing
            // values().
            if (countryIndex == -1) {
                return null;
            }
            return EudlCountry.values()[countryIndex];
        }

        private static native int countryNativeGet(long nativeContext);

        @Override
        public String toString() {
            return "EUDL";
        }
    }

    public EudlRecognizerTemplate(EudlCountry country) {
        // Runs the private constructor first, then stores the given country natively.
        this();
        setCountry(country);
    }

    public EudlCountry getCountry() {
        int countryIndex = countryNativeGet(0);
        return EudlCountry.values()[countryIndex];
    }

    public void setCountry(EudlCountry country) {
        // Stores the ordinal, which getCountry reads back as an index into values().
        countryNativeSet(0, country.ordinal());
    }

    private EudlRecognizerTemplate() {
    }

    private static native int countryNativeGet(long nativeContext);

    private static native void countryNativeSet(long nativeContext, int countryIndex);
}
