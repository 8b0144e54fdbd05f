/*
 * Encrypts a byte array with a string key through CryptTools, after checking the key and the
 * input. encrypt turns the key into bytes with the platform default charset and hands off to
 * encryptWithKey. isKeyValid rejects keys that are empty, longer than 256 bytes, or hold four or
 * more bytes equal to 14, and it uses countSuspectedChars to count them. A bad key or empty input
 * throws IllegalArgumentException, while a failure inside the cipher call is printed and returns
 * null.
 */
package com.getui.gtc.i.file;

import com.getui.gtc.base.crypt.CryptTools;

import javax.crypto.SecretKey;

import text.StringDecoder;

/**
 * 加解密工具
 */
public final class CryptoHelper {
    
    public static byte[] encrypt(byte[] src, String key) {
        return encryptWithKey(src, key.getBytes());
    }
    
    private static byte[] encryptWithKey(byte[] src, byte[] key) {
        if (!isKeyValid(key)) {
            throw new IllegalArgumentException(StringDecoder.decode("", ""));
        }
        // An empty source is rejected here. A null source never reaches this check, because
        // reading its length throws a NullPointerException.
        if (src.length <= 0) {
            throw new IllegalArgumentException(StringDecoder.decode("", ""));
        }
        SecretKey secretKey = CryptTools.wrapperKey(StringDecoder.decode("", ""), key);
        try {
            return CryptTools.encrypt(StringDecoder.decode("", ""), secretKey, null, src);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when the cipher call threw, so callers must handle a null result.
        return null;
    }
    
    private static boolean isKeyValid(byte[] key) {
        //noinspection RedundantIfStatement
        if (key.length <= 0 || key.length > 256) {
            return false;
        } else if (countSuspectedChars(key, (byte) 14) > 3) {
            return false;
        }
        return true;
    }
    
    private static int countSuspectedChars(byte[] array, byte suspectedChar) {
        int count = 0;
        for (byte element : array) {
            // java 没有无符号的 byte，因此要转换一下
            if ((element & 0xff) == suspectedChar) {
                // Counting stops at four because the caller only checks whether the count exceeds
                // three. For example, a key holding six bytes equal to 14 returns 4.
                if (++count > 3) {
                    break;
                }
            }
        }
        return count;
    }
    
}
