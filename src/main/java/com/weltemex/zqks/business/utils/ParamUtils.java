/*
 * URL-decodes route parameters as UTF-8.
 */
package com.weltemex.zqks.business.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * 路由参数工具
 */
public class ParamUtils {

    /**
     * URL-decodes a route parameter written with URLEncoder (UTF-8), e.g. "%7B%22a%22%3A1%7D" gives
     * "{\"a\":1}". A malformed escape throws IllegalArgumentException.
     */
    public static String decode(String value) {
        try {
            // A "+" decodes to a space, matching how URLEncoder writes spaces; for example "a+b"
            // gives "a b".
            return URLDecoder.decode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is always supported
            return value;
        }
    }
}
