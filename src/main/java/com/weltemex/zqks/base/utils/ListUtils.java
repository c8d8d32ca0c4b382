/*
 * Null-or-empty checks for collections, text and plain objects, with several names for the same
 * tests.
 */
package com.weltemex.zqks.base.utils;

import java.util.Collection;

/**
 * 判空工具：集合、字符串和对象
 */
public class ListUtils {

    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /**
     * The overload is chosen by static type: a String held in an Object variable lands here, so ""
     * counts as non-empty.
     */
    public static boolean isEmpty(Object object) {
        return object == null;
    }

    public static boolean isNotEmpty(Collection<?> list) {
        return !isEmpty(list);
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !isEmpty(text);
    }

    public static boolean isNotEmpty(Object object) {
        return object != null;
    }

    public static boolean isNotNull(Object object) {
        return isNotEmpty(object);
    }

    public static boolean isValid(CharSequence text) {
        return isNotEmpty(text);
    }

    public static boolean isValid(Object object) {
        return isNotEmpty(object);
    }
}
