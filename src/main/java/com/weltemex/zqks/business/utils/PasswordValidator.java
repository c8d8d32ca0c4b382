/*
 * Checks passwords and number text against fixed regular expressions.
 */
package com.weltemex.zqks.business.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 密码和数字格式校验
 */
public class PasswordValidator {

    /**
     * 6-16 位大小写字母或数字，不含空格和特殊字符
     */
    private static final Pattern PASSWORD = Pattern.compile("^[A-Za-z0-9]{6,16}$");
    /**
     * Digits with an optional decimal part: "10" and "2.5" match, while ".5", "5.", "-1" and "1e3"
     * do not.
     */
    private static final Pattern NUMBER = Pattern.compile("^[0-9]+(\\.[0-9]+)?$");

    public static boolean isValidPassword(String password) {
        // For example "abc123" passes, while "abc12" (five characters) and "abc 123" (space) fail.
        return !TextUtils.isEmpty(password) && PASSWORD.matcher(password).matches();
    }

    /**
     * A plain non-negative number such as "10" or "2.5"; null and "" are not numbers.
     */
    public static boolean isNumber(String text) {
        return !TextUtils.isEmpty(text) && NUMBER.matcher(text).matches();
    }
}
