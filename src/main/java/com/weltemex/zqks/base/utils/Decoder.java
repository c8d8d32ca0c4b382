/*
 * Two small instance wrappers around android.util.Base64, both using the DEFAULT flag.
 */
package com.weltemex.zqks.base.utils;

import android.util.Base64;

/**
 * Base64 编解码，供 CryptoUtils 使用
 */
public class Decoder {

    /**
     * The output is wrapped into lines of 76 characters, each ending with "\n".
     */
    public static class Base64Encoder {

        public String encode(byte[] data) {
            return Base64.encodeToString(data, Base64.DEFAULT);
        }
    }

    public static class Base64Decoder {

        public byte[] decode(String data) {
            // Because both sides use DEFAULT, decode accepts back the line breaks that encode
            // adds.
            return Base64.decode(data, Base64.DEFAULT);
        }
    }
}
