/*
 * Formats byte counts for display by handing them to NumberUtils with two decimal places.
 */
package com.weltemex.zqks.business.utils;

/**
 * 格式化工具
 */
public class FormatUtils {

    /**
     * A byte count as text with two decimals, e.g. 1572864 gives "1.50MB".
     */
    public static String formatSize(long size) {
        return NumberUtils.formatFileSize(size, 2);
    }
}
