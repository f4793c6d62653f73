package com.microblink.blinkid.results.date;

/**
 * A date read from a document, with the text it was read from.
 */
public final class Date {

    private final int mDay;
    private final int mMonth;
    private final int mYear;
    private final String mOriginalDateString;

    public Date(int day, int month, int year, String originalDateString) {
        mDay = day;
        mMonth = month;
        mYear = year;
        mOriginalDateString = originalDateString;
    }

    public int getDay() {
        return mDay;
    }

    public int getMonth() {
        return mMonth;
    }

    public int getYear() {
        return mYear;
    }

    public String getOriginalDateString() {
        return mOriginalDateString;
    }

    @Override
    public String toString() {
        return mDay + "." + mMonth + "." + mYear + ".";
    }
}
