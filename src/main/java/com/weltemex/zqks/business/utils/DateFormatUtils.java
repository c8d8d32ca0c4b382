/*
 * Formats times given as milliseconds or as date text. toDate turns the input into a Date, and
 * formatTime picks a pattern and formats in the device time zone with a Chinese locale.
 */
package com.weltemex.zqks.business.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间显示格式化。时间可以是毫秒数（数字或数字字符串），或 "yyyy-MM-dd HH:mm:ss" / "yyyy-MM-dd" 文本
 */
public class DateFormatUtils {

    /**
     * Styles for formatTime: 1 date, 2 date and minutes, 3 date and seconds.
     */
    private static final String[] PATTERNS = {"yyyy-MM-dd", "yyyy-MM-dd HH:mm", "yyyy-MM-dd HH:mm:ss"};

    /**
     * time in the given pattern, or in the style's pattern when pattern is null. For example
     * (1546300800000L, null, 1) in UTC+8 gives "2019-01-01". A time that cannot be read is returned
     * as text, and null gives "".
     */
    public static String formatTime(Object time, String pattern, int style) {
        if (time == null) {
            return "";
        }
        Date date = toDate(time);
        if (date == null) {
            return String.valueOf(time);
        }
        if (pattern == null) {
            // Style is clamped to 1..3 before indexing, e.g. 0 gives "yyyy-MM-dd" and 5 gives
            // "yyyy-MM-dd HH:mm:ss".
            pattern = PATTERNS[Math.max(1, Math.min(style, PATTERNS.length)) - 1];
        }
        // A new SimpleDateFormat per call, since instances are not safe to share between threads.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    public static String formatDate(Object time) {
        return formatTime(time, null, 1);
    }

    public static String formatDateTime(Object time) {
        return formatTime(time, null, 2);
    }

    private static Date toDate(Object time) {
        if (time instanceof Number) {
            // A fractional number is cut to whole milliseconds by longValue.
            return new Date(((Number) time).longValue());
        }
        String text = String.valueOf(time).trim();
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        if (TextUtils.isDigitsOnly(text)) {
            // Any all-digit text is read as milliseconds, e.g. "20190101" is 20,190,101 ms after
            // the epoch.
            return new Date(Long.parseLong(text));
        }
        // Longest pattern first, because parse accepts a matching prefix: "yyyy-MM-dd" would read
        // "2019-01-01 12:30:00" and drop the time.
        for (int i = PATTERNS.length - 1; i >= 0; i--) {
            try {
                return new SimpleDateFormat(PATTERNS[i], Locale.CHINA).parse(text);
            } catch (ParseException e) {
                // try the next, shorter pattern
            }
        }
        return null;
    }
}
