/*
 * Holds a read day, month and year as plain integers with no range check, beside the text they
 * were read from.
 */
package com.microblink.blinkid.results.date;

/**
 * A date read from a document, with the text it was read from.
 */
public final class Date {

    private final int day;
    private final int month;
    private final int year;
    private final String originalDateString;

    public Date(int day, int month, int year, String originalDateString) {
        this.day = day;
        this.month = month;
        this.year = year;
        this.originalDateString = originalDateString;
    }

    public int getDay() {
        return day;
    }

    public int getMonth() {
        return month;
    }

    public int getYear() {
        return year;
    }

    public String getOriginalDateString() {
        return originalDateString;
    }

    @Override
    public String toString() {
        // Numbers print unpadded with a trailing dot: day 5, month 3 and year 7 give "5.3.7.".
        return day + "." + month + "." + year + ".";
    }
}
