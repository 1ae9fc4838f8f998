package com.ralvolin.moov.utils.old;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date to text and back by a SimpleDateFormat pattern (server times such as "yyyy-MM-dd HH:mm:ss").
 */
public class DatetimeUtils {

    public static String formatDate(Date date, String pattern) {
        // A new formatter per call, as SimpleDateFormat is not thread-safe. Locale.US keeps digits
        // and month names fixed whatever the device locale.
        return new SimpleDateFormat(pattern, Locale.US).format(date);
    }

    /**
     * Throws ParseException when the text does not match the pattern; callers catch it.
     */
    public static Date getSpecifiedDate(String date, String pattern) throws ParseException {
        // Lenient by default: month 13 rolls into the next year instead of failing, and trailing
        // text is ignored.
        return new SimpleDateFormat(pattern, Locale.US).parse(date);
    }
}
