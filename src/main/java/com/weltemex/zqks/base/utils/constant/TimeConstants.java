/*
 * Millisecond lengths of time units as int constants, from one millisecond up to a day, with a
 * source-only Unit marker annotation.
 */
package com.weltemex.zqks.base.utils.constant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * <pre>
 * 时间常量
 * </pre>
 */
public final class TimeConstants {

    /**
     * Every unit is in milliseconds; DAY times 25 gives 2,160,000,000, above the int maximum, so
     * products of more than 24 days need long arithmetic.
     */
    public static final int MSEC = 1;
    /**
     * second
     */
    public static final int SEC  = 1000;
    /**
     * minute
     */
    public static final int MIN  = 60000;
    /**
     * hour
     */
    public static final int HOUR = 3600000;
    /**
     * day
     */
    public static final int DAY  = 86400000;

    @Retention(RetentionPolicy.SOURCE)
    public @interface Unit {
    }
}
