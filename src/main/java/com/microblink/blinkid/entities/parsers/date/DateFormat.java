package com.microblink.blinkid.entities.parsers.date;

/**
 * Enum indicating components and their order from which the date parser entity should try to parse
 * the date.
 * <ul>
 * <li><b>D</b>: day fields</li>
 * <li><b>M</b>: month fields</li>
 * <li><b>Y</b>: year fields</li>
 * <li><b>MONTH</b>: date format which contains month written by characters</li>
 * </ul>
 */
public enum DateFormat {
    /**
     * Try to parse the date using format: dd mm yyyy.
     *
     * For example: 24, 10, 2010
     */
    DATE_FORMAT_DDMMYYYY,

    /**
     * Try to parse the date using format: dd mm yy.
     *
     * For example: 24, 10, 10
     */
    DATE_FORMAT_DDMMYY,

    /**
     * Try to parse the date using format: mm dd yyyy.
     *
     * For example: 10, 24, 2010
     */
    DATE_FORMAT_MMDDYYYY,

    /**
     * Try to parse the date using format: mm dd yy.
     *
     * For example: 10, 24, 10
     */
    DATE_FORMAT_MMDDYY,

    /**
     * Try to parse the date using format: yyyy mm dd.
     *
     * For example: 2010, 10, 24
     */
    DATE_FORMAT_YYYYMMDD,

    /**
     * Try to parse the date using format: yy mm dd.
     *
     * For example: 10, 10, 24
     */
    DATE_FORMAT_YYMMDD,

    /**
     * Try to parse the date using format: dd month yyyy.
     *
     * For example: 24, Jan, 2019
     */
    DATE_FORMAT_DDMONTHYYYY,

    /**
     * Try to parse the date using format: dd month yy.
     *
     * For example: 24, January, 19
     */
    DATE_FORMAT_DDMONTHYY,

    /**
     * Try to parse the date using format: month dd yyyy.
     *
     * For example: Jan 24 2019
     */
    DATE_FORMAT_MONTHDDYYYY,

    /**
     * Try to parse the date using format: month dd yy.
     *
     * For example: October 24, 10
     */
    DATE_FORMAT_MONTHDDYY,

    /**
     * Try to parse the date using format: yyyy month dd.
     *
     * For example: 2019 January 24
     */
    DATE_FORMAT_YYYYMONTHDD,

    /**
     * Try to parse the date using format: yy month dd.
     *
     * For example: 10 January 24
     */
    DATE_FORMAT_YYMONTHDD,

    /**
     * Try to parse the date using format: mm yyyy.
     *
     * For example: 10 2019
     */
    DATE_FORMAT_MMYYYY,

    /**
     * Try to parse the date using format: mm yy.
     *
     * For example: 10 19
     */
    DATE_FORMAT_MMYY,

    /**
     * Try to parse the date using format: yyyy.
     *
     * For example: 1919
     */
    DATE_FORMAT_YYYY,

    /**
     * Try to parse the date using format: yy.
     *
     * For example: 19
     */
    DATE_FORMAT_YY
}
