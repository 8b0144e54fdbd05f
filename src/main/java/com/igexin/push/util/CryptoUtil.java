package com.igexin.push.util;

import android.text.TextUtils;
import android.util.Base64;

import com.igexin.c.crypto.Rc4Utils;
import com.igexin.push.core.PushGlobals;

import java.io.RandomAccessFile;
import java.security.KeyFactory;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;

import text.StringDecoder;

/**
 * Cryptographic utilities including symmetric key generation,
 * RSA encryption, hex encoding, and key caching.
 */
public final class CryptoUtil {
    /** tag */
    private static final String TAG = StringDecoder.decode("", "");

    /** public key */
    public static final String PUBLIC_KEY = StringDecoder.decode("", "");

    // -------------------------------------------------------------------------
    // Low-level helpers
    // -------------------------------------------------------------------------

    /**
     * Converts a hex character {@code ch} to its byte value.
     */
    private static byte hexNibble(char ch) {
        String hexDigits = StringDecoder.decode("", "");
        return (byte) hexDigits.indexOf(ch);
    }

    // -------------------------------------------------------------------------
    // Key generation
    // -------------------------------------------------------------------------

    /**
     * Generates a 128-bit key and returns it as a hex string.
     */
    private static String generateHexKey() throws Exception {
        KeyGenerator keyGen = KeyGenerator.getInstance(
                StringDecoder.decode("", ""));
        keyGen.init(128);
        byte[] rawKey = keyGen.generateKey().getEncoded();

        String hex = toHexString(rawKey);
        return hex;
    }

    // -------------------------------------------------------------------------
    // Hex encoding
    // -------------------------------------------------------------------------

    /**
     * Converts a byte array to a lowercase hex string.
     */
    public static String toHexString(byte[] input) {
        StringBuilder sb = new StringBuilder("");

        if ((input == null) || (input.length <= 0)) {
            return null;
        }

        for (int i = 0; i < input.length; i++) {
            int unsignedVal = input[i] & 0xFF;
            String hexStr = Integer.toHexString(unsignedVal);
            if (hexStr.length() < 2) {
                sb.append(0);
            }
            sb.append(hexStr);
        }

        return sb.toString();
    }

    // -------------------------------------------------------------------------
    // Block alignment
    // -------------------------------------------------------------------------

    /**
     * Truncates {@code file} so that its length is a multiple of 16 bytes.
     */
    private static void truncateToBlock(RandomAccessFile file) throws Exception {
        long fileLen = file.length();
        int remainder = (int) (fileLen % 16);

        if ((remainder < 16) && (remainder > 0)) {
            long excess = remainder;
            long truncateTo = file.length() - excess;
            file.setLength(truncateTo);
        }
    }

    // -------------------------------------------------------------------------
    // RSA encryption
    // -------------------------------------------------------------------------

    /**
     * RSA-encrypts {@code plaintext} using the hard-coded public key.
     */
    private static byte[] rsaEncrypt(String plaintext) throws Exception {
        byte[] keyBytes = Base64.decode(PUBLIC_KEY, Base64.DEFAULT);
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(keyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance(
                StringDecoder.decode("", ""));
        RSAPublicKey pubKey = (RSAPublicKey) keyFactory.generatePublic(keySpec);

        Cipher cipher = Cipher.getInstance(
                StringDecoder.decode("", ""));
        cipher.init(Cipher.ENCRYPT_MODE, pubKey);
        byte[] input = plaintext.getBytes(
                StringDecoder.decode("", ""));
        byte[] encrypted = cipher.doFinal(input);
        String hexResult = toHexString(encrypted);

        return encrypted;
    }

    /**
     * Parses a Base64-encoded DER X.509 public key and returns the RSA key.
     */
    private static RSAPublicKey parseRsaPublicKey(String base64Key) throws Exception {
        byte[] derBytes = Base64.decode(base64Key, Base64.DEFAULT);
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(derBytes);
        KeyFactory keyFactory = KeyFactory.getInstance(
                StringDecoder.decode("", ""));
        return (RSAPublicKey) keyFactory.generatePublic(keySpec);
    }

    // -------------------------------------------------------------------------
    // Key cache (PushGlobals.cachedKeyBytes / preferences)
    // -------------------------------------------------------------------------

    /**
     * Generates a fresh 128-bit key, caches it in {@code PushGlobals} and
     * stores its encoded hex form through {@link PreferenceHelper}.
     */
    private static void generateAndStoreKey() throws Exception {
        KeyGenerator keyGen = KeyGenerator.getInstance(
                StringDecoder.decode("", ""));
        keyGen.init(128);
        PushGlobals.cachedKeyBytes = keyGen.generateKey().getEncoded();

        byte[] encoded = CryptoHelper.encodeBytes(PushGlobals.cachedKeyBytes);
        String hex = toHexString(encoded);
        PreferenceHelper.savePref(PushGlobals.appContext,
                StringDecoder.decode("", ""), hex);

        PreferenceHelper.getPref(PushGlobals.appContext,
                StringDecoder.decode("", ""), "");
    }

    // -------------------------------------------------------------------------
    // Key caching from PreferenceHelper
    // -------------------------------------------------------------------------

    /**
     * Loads the stored key from the preferences, decodes it from hex,
     * decrypts it with {@code PushGlobals.cryptoKey} and caches it in
     * {@code PushGlobals}.
     */
    private static byte[] getOrLoadKey() {
        if (PushGlobals.cachedKeyBytes == null) {
            String keyHex = (String) PreferenceHelper.getPref(PushGlobals.appContext,
                    StringDecoder.decode("", ""), "");

            byte[] keyBytes = null;

            if (!TextUtils.isEmpty(keyHex)) {
                keyBytes = hexToBytes(keyHex);
            } else {
                return null;
            }

            byte[] decoded = Rc4Utils.rc4Crypt(keyBytes, PushGlobals.cryptoKey);
            PushGlobals.cachedKeyBytes = decoded;
        }
        return PushGlobals.cachedKeyBytes;
    }

    // -------------------------------------------------------------------------
    // Hex decoding
    // -------------------------------------------------------------------------

    /**
     * Converts a hex string to a byte array.
     */
    private static byte[] hexToBytes(String hex) {
        if ((hex == null) || hex.equals("")) {
            return null;
        }

        byte[] result = null;
        String upper = hex.toUpperCase();
        int byteLen = upper.length() / 2;
        char[] chars = upper.toCharArray();
        result = new byte[byteLen];

        for (int i = 0; i < byteLen; i++) {
            int pos = i * 2;
            char highChar = chars[pos];

            // Use hexNibble helper for byte extraction
            byte highByte = hexNibble(highChar);

            byte highShifted = (byte) (highByte << 4);

            char lowChar = chars[pos + 1];
            byte lowByte = hexNibble(lowChar);

            byte combined = (byte) (highShifted | lowByte);

            result[i] = combined;
        }

        return result;
    }
}
