package com.microblink.blinkid.entities.parsers.date;

/**
 * Can parse a date into one preferred format or multiple (ordered) formats.
 */
class DateParserTemplate {

    /**
     * Returns ordered array of formats which are used for parsing the date.
     */
    public DateFormat[] getDateFormats() {
        // Formats cross the native boundary as DateFormat ordinals, so reordering or inserting
        // enum constants changes which format each stored integer means.
        int[] formatIntegers = dateFormatsNativeGet(0L);
        DateFormat[] formats = new DateFormat[formatIntegers.length];
        for (int i = 0; i < formatIntegers.length; i++) {
            // An integer outside the enum's range throws ArrayIndexOutOfBoundsException here.
            formats[i] = DateFormat.values()[formatIntegers[i]];
        }
        return formats;
    }

    /**
     * Defines ordered array of formats which are used for parsing the date.
     *
     * @param formats Array of formats.
     */
    public void setDateFormats(DateFormat[] formats) {
        int[] formatIntegers;
        // A null array is sent as an empty list, clearing the formats.
        if (formats == null) {
            formatIntegers = new int[0];
        } else {
            formatIntegers = new int[formats.length];
        }
        for (int i = 0; i < formatIntegers.length; i++) {
            // A null element in the array throws NullPointerException here.
            formatIntegers[i] = formats[i].ordinal();
        }
        dateFormatsNativeSet(0L, formatIntegers);
    }

    private static native int[] dateFormatsNativeGet(long nativeContext);

    private static native void dateFormatsNativeSet(long nativeContext, int[] formatIntegers);

    class Result {

        @Override
        public String toString() {
            // Calling toString on this result always throws NullPointerException.
            throw null;
        }
    }
}
