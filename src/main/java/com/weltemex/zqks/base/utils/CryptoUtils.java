/*
 * Encrypts and decrypts with DES using a key taken from a string's bytes, and wraps the cipher
 * bytes in Base64 text through the Decoder encoder and decoder. encryptDesBase64 and
 * decryptDesBase64 are inverses when given the same secret: text to bytes, DES, then Base64 one
 * way, and Base64, DES, then text the other.
 */
package com.weltemex.zqks.base.utils;

import com.qiniu.android.utils.StringUtils;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * DES加密、base64加密解密工具
 */
public class CryptoUtils {

    private static final String ALGORITHM = "DES";
    /**
     * The methods here take their key as a parameter and do not read this constant themselves.
     */
    public static final String SECRET_KEY = "YOUR_DES_SECRET_KEY";

    /**
     * DES加密后经过base64加密默认编码UTF-8
     *
     * @return java.lang.String
     */
    public static String encryptDesBase64(String data, String secret) throws Exception {
        // getBytes() uses the platform default charset here, unlike encodeBase64, which fixes
        // UTF-8.
        byte[] encryptedBytes = encryptDes(data.getBytes(), secret.getBytes());
        Decoder.Base64Encoder encoder = new Decoder.Base64Encoder();
        return encoder.encode(encryptedBytes);
    }

    public static String encodeBase64(String data) {
        // Null or empty input gives an empty string, and any line breaks in the encoded text are
        // removed so the result is one line.
        if (StringUtils.isNullOrEmpty(data)) return "";
        Decoder.Base64Encoder encoder = new Decoder.Base64Encoder();
        return encoder.encode(data.getBytes(StandardCharsets.UTF_8)).replaceAll("\n", "");
    }


    /**
     * 先经过base64解密再经过DES解密默认编码UTF-8
     *
     * @return java.lang.String
     */
    public static String decryptDesBase64(String encryptData, String secret) throws Exception {
        // Null input returns null before any decoding; a null secret still throws.
        if (null == encryptData) {
            return null;
        }
        Decoder.Base64Decoder decoder = new Decoder.Base64Decoder();
        byte[] byteData = decoder.decode(encryptData);
        byte[] decryptByte = decryptDes(byteData, secret.getBytes());
        return new String(decryptByte);
    }

    /**
     * 加密
     *
     * @param src 待加密数据
     * @param key 加密秘钥
     */
    public static byte[] encryptDes(byte[] src, byte[] key) throws Exception {
        SecureRandom sr = new SecureRandom();
        // DESKeySpec uses the first eight key bytes and throws InvalidKeyException if fewer are
        // given, so the secret must be at least eight bytes long.
        DESKeySpec dks = new DESKeySpec(key);
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(ALGORITHM);
        SecretKey secretKey = keyFactory.generateSecret(dks);
        javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance(ALGORITHM);
        cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, secretKey, sr);
        return cipher.doFinal(src);
    }

    /**
     * 解密
     *
     * @param src 加密后数据
     * @param key 解密秘钥
     */
    public static byte[] decryptDes(byte[] src, byte[] key) throws Exception {
        SecureRandom sr = new SecureRandom();
        DESKeySpec dks = new DESKeySpec(key);
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(ALGORITHM);
        SecretKey secretKey = keyFactory.generateSecret(dks);
        javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance(ALGORITHM);
        cipher.init(javax.crypto.Cipher.DECRYPT_MODE, secretKey, sr);
        return cipher.doFinal(src);
    }

}
