/*
 * Holds one symmetric key from CipherHelper and uses it two ways: getEncodedKey wraps the key with
 * a built-in RSA public key and returns the result as a string, and encrypt encrypts a string with
 * the key and a salt. Both regenerate the key if it is empty. Both log failures through GtcLog
 * instead of throwing, returning "" and null respectively.
 */
package com.getui.gtc.crypto;

import android.text.TextUtils;

import com.getui.gtc.i.log.GtcLog;

import java.security.PublicKey;

import strings.StringDecoder;

/**
 * 密钥编码（公私钥加解密等）
 */
public final class SecretCodec {

    private static String saltOne = StringDecoder.decode("", "");
    private static String saltTwo = StringDecoder.decode("", "");
    /**
     * Created at class load; getEncodedKey and encrypt share this key.
     */
    private static String cachedKey = CipherHelper.generateKey();

    /**
     * encrypted key
     */
    public static String getEncodedKey() {
        try {
            if (TextUtils.isEmpty(cachedKey)) {
                cachedKey = CipherHelper.generateKey();
            }
            // The embedded key bytes go through Compressor.compress before they are parsed as a
            // public key.
            PublicKey publicKey = RsaUtil.parsePublicKey(Compressor
                    .compress(StringDecoder.decode("", "")
                            .getBytes(StringDecoder.decode("", ""))));
            // The key is first passed through CipherHelper.encryptBytes, then RSA-encrypted.
            byte[] encryptedKey = RsaUtil.rsaEncrypt(
                    CipherHelper.encryptBytes(
                            cachedKey.getBytes(StringDecoder.decode("", ""))), publicKey);
            return Compressor.encode(encryptedKey, 0);
        } catch (Throwable tp) {
            GtcLog.error(tp);
            return "";
        }
    }

    /**
     * 数据加密（有salt）
     */
    public static String encrypt(String ori) {
        try {
            if (TextUtils.isEmpty(cachedKey)) {
                cachedKey = CipherHelper.generateKey();
            }
            // The salt is the digest of the fixed saltOne, so it is the same on every call.
            byte[] saltBytes = DigestUtil.digest(saltOne.getBytes(StringDecoder.decode("", "")));
            return CipherHelper.encryptWithSalt(
                    cachedKey.getBytes(StringDecoder.decode("", "")), ori.getBytes(StringDecoder.decode("", "")), saltBytes);
        } catch (Throwable tp) {
            GtcLog.error(tp);
            return null;
        }
    }
}
