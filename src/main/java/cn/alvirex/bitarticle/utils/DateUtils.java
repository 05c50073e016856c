/*
 * Two formatters for epoch milliseconds, in the device's time zone. Each call builds its own
 * SimpleDateFormat, so callers on different threads share no formatter.
 */
package cn.alvirex.bitarticle.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats epoch-millisecond timestamps for article rows.
 */
public class DateUtils {

    public static String formatDate(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(millis));
    }

    /** A null time formats as an empty text. */
    public static String formatTime(Long millis) {
        return millis == null ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(millis));
    }
}
