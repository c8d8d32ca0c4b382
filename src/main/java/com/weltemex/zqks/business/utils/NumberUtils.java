/*
 * Small numeric helpers: a digit-only string test, half-up rounding to one decimal, a file size
 * formatter using 1024-based units, and a maximum over an int array.
 */
package com.weltemex.zqks.business.utils;

import java.math.BigDecimal;

public class NumberUtils {

    /**
     * 判断是否是数字
     */
    public static boolean isNumeric(String str) {
        if (str == null) {
            return false;
        }
        // An empty string skips the loop and counts as numeric; a sign, decimal point or space
        // makes the result false, while Character.isDigit also accepts non-ASCII digits.
        for (int i = 0; i < str.length(); i++) {
            if (!Character.isDigit(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * 保留一位小数点
     */
    public static double roundToOneDecimal(double d) {
        // new BigDecimal(double) keeps the exact binary value, so 2.25 rounds to 2.3, but 0.15,
        // which is stored just below that value, rounds to 0.1.
        return new BigDecimal(d).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static String formatFileSize(double size, int scale) {
        String fileSize = "";
        double kiloBytes = size / 1024.0D;
        if (kiloBytes < 1.0D) {
            // Below 1024 the raw double is printed without applying the scale; for example, 512
            // gives "512.0Byte".
            fileSize = size + "Byte";
        } else {
            double megaBytes = kiloBytes / 1024.0D;
            if (megaBytes < 1.0D) {
                // Each unit step divides by 1024, so 1536 gives 1.5, shown as "1.50KB" with scale
                // 2; Double.toString supplies the shortest decimal form before rounding.
                BigDecimal bigDecimal = new BigDecimal(Double.toString(kiloBytes));
                fileSize = bigDecimal.setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
            } else {
                double gigaBytes = megaBytes / 1024.0D;
                if (gigaBytes < 1.0D) {
                    BigDecimal bigDecimal1 = new BigDecimal(Double.toString(megaBytes));
                    fileSize = bigDecimal1.setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
                } else {
                    double teraBytes = gigaBytes / 1024.0D;
                    if (teraBytes < 1.0D) {
                        BigDecimal bigDecimal2 = new BigDecimal(Double.toString(gigaBytes));
                        fileSize = bigDecimal2.setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
                    } else {
                        BigDecimal bigDecimal3 = new BigDecimal(teraBytes);
                        fileSize = bigDecimal3.setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
                    }
                }
            }
        }
        return fileSize;
    }

    public static int maxOf(int[] values) {
        // The first element seeds the maximum, so an empty array throws
        // ArrayIndexOutOfBoundsException and a null array throws NullPointerException.
        int maxValue = values[0];
        int[] array = values;
        int length = values.length;
        for (int index = 0; index < length; ++index) {
            int value = array[index];
            if (value > maxValue) {
                maxValue = value;
            }
        }
        return maxValue;
    }

}
