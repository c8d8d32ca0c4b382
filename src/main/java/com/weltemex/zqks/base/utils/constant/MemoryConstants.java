/*
 * Byte sizes of storage units as int constants, each 1024 times the one before, from 1 up to 2^30.
 */
package com.weltemex.zqks.base.utils.constant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * <pre>
 * 存储容量常量
 * </pre>
 */
public final class MemoryConstants {

    /**
     * Bytes
     */
    public static final int BYTE = 1;
    /**
     * Kilobyte
     */
    public static final int KB = 1024;
    /**
     * Megabyte
     */
    public static final int MB = 1048576;
    /**
     * Gigabyte
     */
    public static final int GB = 1073741824;

    /**
     * Source retention only: the annotation is dropped at compile time and has no members, so it
     * checks nothing at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Unit {
    }
}
