/*
 * Formats price text to two decimals for display.
 */
package com.weltemex.zqks.business.utils;

import android.text.TextUtils;

import java.math.BigDecimal;

/**
 * 价格显示
 */
public class PriceFormatter {

    /**
     * The price with two decimals, e.g. "12.5" gives "12.50". Text that is not a number is
     * returned as it is, and null gives "".
     */
    public static String formatPrice(String price) {
        if (TextUtils.isEmpty(price)) {
            return "";
        }
        try {
            // Surrounding spaces are trimmed first. Rounding is half up, so "12.345" gives "12.35"
            // and "12.344" gives "12.34".
            return new BigDecimal(price.trim()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            return price;
        }
    }
}
