/*
 * Static helpers around SimpleDateFormat. Parsing tries each ISO 8601 pattern in turn and returns
 * the first that reads the text; formatting uses the device's locale.
 */
package com.belravel.common.android.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Reads the feeds' ISO 8601 times and formats dates for display. */
public final class DateFormatter {

    /** Short month, day and year, e.g. "Mar 7, 2025". */
    public static final String DATE_FORMATTER_MONTH_SHORT = "MMM d, yyyy";

    /**
     * Tried in this order, with milliseconds first and then without. XXX accepts both Z and
     * offsets such as +01:00.
     */
    private static final String[] ISO_8601 = {"yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ssXXX"};

    private DateFormatter() {}

    /** A time such as "2025-03-07T19:45:00Z" or "2025-03-07T19:45:00.000+01:00". */
    public static Date parseIso8601(String text) throws ParseException {
        if (text != null) {
            for (String pattern : ISO_8601) {
                try {
                    // A new SimpleDateFormat on each call, so no formatter instance is shared
                    // between threads. Locale.US keeps parsing independent of the device language.
                    return new SimpleDateFormat(pattern, Locale.US).parse(text);
                } catch (ParseException e) {
                    // try the next form
                }
            }
        }
        // Reached for null and for text that neither pattern reads, with error offset 0.
        throw new ParseException("Not an ISO 8601 time: " + text, 0);
    }

    /** The date in the device's time zone and language, in the given pattern. */
    public static String formatDate(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }
}
