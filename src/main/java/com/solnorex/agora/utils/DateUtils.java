package com.solnorex.agora.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting and parsing in French, the language of the UI ("EEE" gives "lun.", "mar.", ...).
 */
public class DateUtils {

    /**
     * Format of the feed's sessions, e.g. "05/03/2027 20:30".
     */
    private static final String DATE_TIME_PATTERN = "dd/MM/yyyy HH:mm";

    private static final String TIME_PATTERN = "HH:mm";

    public static String convertDateToStr(final Date date, final String pattern) {
        return new SimpleDateFormat(pattern, Locale.FRENCH).format(date);
    }

    public static String convertDateToStr(final Date date) {
        return convertDateToStr(date, DATE_TIME_PATTERN);
    }

    /**
     * Parses "dd/MM/yyyy HH:mm". Returns null when the text does not match.
     */
    public static Date convertStrToDate(final String str) {
        return convertStrToDate2(str, DATE_TIME_PATTERN);
    }

    /**
     * Parses with the given pattern. Returns null when the text does not match.
     */
    public static Date convertStrToDate2(final String str, final String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.FRENCH).parse(str);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * The time of day, e.g. "20:30".
     */
    public static String getTimeFromDate(final Date date) {
        return convertDateToStr(date, TIME_PATTERN);
    }
}
