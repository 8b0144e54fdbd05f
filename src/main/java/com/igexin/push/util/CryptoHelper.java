/*
 * Keeps two 128-bit symmetric keys in static fields, along with a flag that records whether both
 * keys were produced. The keys are made by CryptTools when the class loads, and made again each
 * time init() is called. Paired encrypt and decrypt methods use these keys with an IV the caller
 * supplies. To hand the keys out, a copy is encrypted with the configured public key: either
 * alone, or appended after the client id and Base64-encoded. A separate pair derives both its key
 * and its IV by hashing, one from the inverted, reversed keyMaterial string and one from the given
 * IV. Cipher failures are logged and become empty arrays, and hash failures become null, so none
 * of these methods throws to its caller.
 */
package com.igexin.push.util;

import android.text.TextUtils;
import android.util.Base64;

import com.getui.gtc.base.crypt.CryptTools;
import com.igexin.c.codec.AddressParser;
import com.igexin.c.crypto.Rc4Utils;
import com.igexin.log.LogUtil;
import com.igexin.push.connection.LogBuilder;
import com.igexin.push.core.PushGlobals;
import com.igexin.push.message.Packet;

import java.security.MessageDigest;

import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import text.StringDecoder;

public class CryptoHelper {
    /**
     * Read by DeviceInfo.buildDeviceInfo. The static block sets it to the exception message when
     * key setup throws, which may itself be null. It gets a decoded fallback text when setup fails
     * without an exception. init() never touches it.
     */
    public static String info = "";
    /**
     * Encoded key bytes, or null if generation failed. The bytes are replaced on each init(), so
     * data encrypted before a re-init no longer decrypts with decryptWithSessionKey.
     */
    private static byte[] sessionKey;
    /**
     * Used by encryptAes and decryptAes, and shipped to the server by buildSignature. Like
     * sessionKey, it is replaced on each init().
     */
    private static byte[] aesKey;
    private static boolean initialized;
    /**
     * Shared by all callers in the process and advanced only through nextCounter.
     */
    private static int counter;
    private static final int limit = 200;
    private static final String logTag = "com.igexin.push.g.g";
    public static String publicKey = StringDecoder.decode("", "");
    public static String secret = StringDecoder.decode("", "");
    /**
     * Read afresh on every call of the keyMaterial pair, so changing it changes the key used by
     * later calls.
     */
    public static String keyMaterial = "";

    // Both keys are generated once when the class is loaded.
    static {
        try {
            sessionKey = generateSessionKey();
            aesKey = generateAesKey();
            // Both generate methods catch their own errors and return null. A failed key therefore
            // usually shows up as a false flag here, not as an exception reaching the catch.
            initialized = sessionKey != null && aesKey != null && secret.getBytes() != null;
        } catch (Throwable e) {
            LogUtil.logThrowable(e);
            LogUtil.writeFileLog(logTag + StringDecoder.decode("", "") + e.toString(), new Object[0]);
            initialized = false;
            info = e.getMessage();
        }
        if (!initialized) {
            LogUtil.writeFileLog(androidx.appcompat.widget.a_2.a("", "", LogBuilder.buildLog("", "", logTag, logTag)), new Object[0]);
            // The fallback text is written only when no exception message was captured, so a
            // message set by the catch is kept.
            if (TextUtils.isEmpty(info)) {
                info = StringDecoder.decode("", "");
            }
        } else {
            LogUtil.writeFileLog(androidx.appcompat.widget.a_2.a("", "", LogBuilder.buildLog("", "", logTag, logTag)), new Object[0]);
        }
    }

    /**
     * Uses the same key and IV derivation as encryptWithKeyMaterial. A round trip therefore needs
     * the same keyMaterial and the same iv bytes on both sides. Any failure, including a null
     * hash, returns an empty array.
     */
    public static byte[] decryptWithKeyMaterial(byte[] data, byte[] iv) {
        try {
            byte[] bytes = keyMaterial.getBytes();
            byte[] reversed = new byte[bytes.length];
            // The key material is reversed and bit-inverted before hashing.
            for (int i = 0; i < bytes.length; i++) {
                // Bytes are taken from the far end and their bits flipped. For example, "ab"
                // (0x61, 0x62) becomes {0x9D, 0x9E}. The & 255 does not change the low eight bits
                // that the byte cast keeps.
                reversed[i] = (byte) (~(bytes[(bytes.length - i) - 1] & 255));
            }
            byte[] hashBytes = hashBytes(reversed);
            byte[] hashBytes2 = hashBytes(iv);
            return CryptTools.decrypt(StringDecoder.decode("", ""), new SecretKeySpec(hashBytes, StringDecoder.decode("", "")), new IvParameterSpec(hashBytes2), data);
        } catch (Throwable e) {
            LogUtil.logThrowable(e);
            LogUtil.writeFileLog(android.support.v4.media.d.a(new StringBuilder(), logTag, "", ""), new Object[0]);
            return new byte[0];
        }
    }

    /**
     * The encrypting counterpart of decryptWithKeyMaterial, with the same derivation of key and
     * IV. It returns an empty array on any failure.
     */
    private static byte[] encryptWithKeyMaterial(byte[] data, byte[] iv) {
        try {
            byte[] bytes = keyMaterial.getBytes();
            byte[] reversed = new byte[bytes.length];
            // The key material is reversed and bit-inverted before hashing.
            for (int i = 0; i < bytes.length; i++) {
                reversed[i] = (byte) (~(bytes[(bytes.length - i) - 1] & 255));
            }
            byte[] hashBytes = hashBytes(reversed);
            byte[] hashBytes2 = hashBytes(iv);
            return CryptTools.encrypt(StringDecoder.decode("", ""), new SecretKeySpec(hashBytes, StringDecoder.decode("", "")), new IvParameterSpec(hashBytes2), data);
        } catch (Throwable e) {
            LogUtil.logThrowable(e);
            LogUtil.writeFileLog(android.support.v4.media.d.a(new StringBuilder(), logTag, "", ""), new Object[0]);
            return new byte[0];
        }
    }

    /**
     * Replaces both keys and returns the new flag. Anything encrypted with the previous keys
     * becomes undecryptable here.
     */
    public static boolean init() {
        try {
            sessionKey = generateSessionKey();
            aesKey = generateAesKey();
            initialized = sessionKey != null && aesKey != null && secret.getBytes() != null;
        } catch (Throwable e) {
            LogUtil.logThrowable(e);
            LogUtil.writeFileLog(logTag + StringDecoder.decode("", "") + e.toString(), new Object[0]);
            initialized = false;
        }
        if (initialized) {
            LogUtil.writeFileLog(androidx.appcompat.widget.a_2.a("", "", LogBuilder.buildLog("", "", logTag, logTag)), new Object[0]);
        } else {
            LogUtil.writeFileLog(androidx.appcompat.widget.a_2.a("", "", LogBuilder.buildLog("", "", logTag, logTag)), new Object[0]);
        }
        return initialized;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    /**
     * Requests a new 128-bit key and returns its encoded bytes. It returns null instead of
     * throwing, so the caller's null check decides the flag.
     */
    private static byte[] generateSessionKey() {
        try {
            return CryptTools.generateKey(StringDecoder.decode("", ""), 128).getEncoded();
        } catch (Throwable e) {
            LogUtil.writeFileLog(androidx.appcompat.widget.a_2.a("", "", LogBuilder.buildLog("", "", logTag, logTag)), new Object[0]);
            return null;
        }
    }

    /**
     * Works like generateSessionKey, but its result is stored in aesKey.
     */
    private static byte[] generateAesKey() {
        try {
            return CryptTools.generateKey(StringDecoder.decode("", ""), 128).getEncoded();
        } catch (Throwable e) {
            LogUtil.writeFileLog(androidx.appcompat.widget.a_2.a("", "", LogBuilder.buildLog("", "", logTag, logTag)), new Object[0]);
            return null;
        }
    }

    /**
     * Returns null on any exception. decryptWithKeyMaterial then fails while building its key spec
     * and falls back to an empty array.
     */
    public static byte[] hashBytes(byte[] data) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance(StringDecoder.decode("", ""));
            messageDigest.update(data);
            return messageDigest.digest();
        } catch (Exception e) {
            LogUtil.logThrowable(e);
            return null;
        }
    }

    /**
     * Depends on PushGlobals.rc4Key holding the shared key when this is called.
     */
    public static byte[] encodeBytes(byte[] plaintext) {
        return Rc4Utils.rc4CryptStringCopy(plaintext, PushGlobals.rc4Key);
    }

    /**
     * Uses its own decoded algorithm name and the single-call digest form, and returns null on
     * failure.
     */
    private static byte[] hashWithDigest(byte[] data) {
        try {
            return MessageDigest.getInstance(StringDecoder.decode("", "")).digest(data);
        } catch (Exception e) {
            LogUtil.logThrowable(e);
            return null;
        }
    }

    // Layout: two ints, a short length and a type byte (11 bytes), then the body.
    public static byte[] buildPacket(Packet packet, int firstField, int secondField) {
        // For a 5-byte body the buffer is 16 bytes: ints at 0 and 4, the length at 8, the type at
        // 10 and the body at 11–15. The length is cast to short, so a body over 32767 bytes wraps
        // in the header while the full body is still hashed.
        byte[] buffer = new byte[packet.packetLength + 11];
        AddressParser.writeInt32(firstField, buffer, 0);
        AddressParser.writeInt32(secondField, buffer, 4);
        AddressParser.writeInt16((short) packet.packetLength, buffer, 8);
        buffer[10] = (byte) packet.messageType;
        AddressParser.fill(packet.body, buffer, 11, packet.packetLength);
        // The caller gets the digest of the framed bytes, not the frame itself.
        return hashWithDigest(buffer);
    }

    public static byte[] digest2(byte[] data) {
        return hashBytes(data);
    }

    /**
     * Uses aesKey with the caller's IV. If setup failed, the null key lands in the catch and an
     * empty array is returned.
     */
    public static byte[] encryptAes(byte[] data, byte[] iv) {
        try {
            return CryptTools.encrypt(StringDecoder.decode("", ""), new SecretKeySpec(aesKey, StringDecoder.decode("", "")), new IvParameterSpec(iv), data);
        } catch (Throwable e) {
            LogUtil.writeFileLog(androidx.appcompat.widget.a_2.a("", "", LogBuilder.buildLog("", "", logTag, logTag)), new Object[0]);
            return new byte[0];
        }
    }

    public static byte[] decryptAes(byte[] data, byte[] iv) {
        try {
            return CryptTools.decrypt(StringDecoder.decode("", ""), new SecretKeySpec(aesKey, StringDecoder.decode("", "")), new IvParameterSpec(iv), data);
        } catch (Throwable e) {
            LogUtil.writeFileLog(androidx.appcompat.widget.a_2.a("", "", LogBuilder.buildLog("", "", logTag, logTag)), new Object[0]);
            return new byte[0];
        }
    }

    /**
     * Works like encryptAes but with sessionKey, and the same empty-array result on failure.
     */
    public static byte[] encryptWithSessionKey(byte[] data, byte[] iv) {
        try {
            return CryptTools.encrypt(StringDecoder.decode("", ""), new SecretKeySpec(sessionKey, StringDecoder.decode("", "")), new IvParameterSpec(iv), data);
        } catch (Throwable e) {
            LogUtil.writeFileLog(androidx.appcompat.widget.a_2.a("", "", LogBuilder.buildLog("", "", logTag, logTag)), new Object[0]);
            return new byte[0];
        }
    }

    public static byte[] decryptWithSessionKey(byte[] data, byte[] iv) {
        try {
            return CryptTools.decrypt(StringDecoder.decode("", ""), new SecretKeySpec(sessionKey, StringDecoder.decode("", "")), new IvParameterSpec(iv), data);
        } catch (Throwable e) {
            LogUtil.logThrowable(e);
            LogUtil.writeFileLog(android.support.v4.media.d.a(new StringBuilder(), logTag, "", ""), new Object[0]);
            return new byte[0];
        }
    }

    /**
     * fill returns the next write offset, so the client id fills the front and the encrypted
     * aesKey follows. Flag 2 is NO_WRAP, which means no line breaks. If the key encryption fails,
     * the result is just the encoded client id.
     */
    public static String buildSignature() {
        byte[] encryptWithPublicKey = encryptWithPublicKey();
        byte[] bytes = ClientInfo.getClientId().getBytes();
        byte[] combined = new byte[bytes.length + encryptWithPublicKey.length];
        AddressParser.fill(encryptWithPublicKey, combined, AddressParser.fill(bytes, combined, 0, bytes.length), encryptWithPublicKey.length);
        return Base64.encodeToString(combined, 2);
    }

    private static byte[] encryptWithPublicKey() {
        try {
            // The key is copied so that the cipher call works on its own array, not the stored
            // field.
            byte[] key = aesKey;
            byte[] copy = new byte[key.length];
            System.arraycopy(key, 0, copy, 0, key.length);
            return CryptTools.encrypt(StringDecoder.decode("", ""), CryptTools.parsePublicKey(StringDecoder.decode("", ""), publicKey), copy);
        } catch (Throwable e) {
            LogUtil.logThrowable(e);
            LogUtil.writeFileLog(android.support.v4.media.d.a(new StringBuilder(), logTag, "", ""), new Object[0]);
            return new byte[0];
        }
    }

    /**
     * Returns the value from before the increment: 0 on the first call, then 1, 2, and so on.
     */
    public static int nextCounter() {
        int i = counter;
        counter = i + 1;
        return i;
    }

    public static byte[] getSecretBytes() {
        // Encodes with the platform default charset.
        return secret.getBytes();
    }

    /**
     * Hashes the string bytes followed by extraBytes and returns NO_WRAP Base64. An empty
     * extraBytes hashes the string alone, while a null extraBytes throws at the length read.
     */
    public static String hashAndEncode(String string, byte[] extraBytes) throws Exception {
        byte[] bytes = string.getBytes();
        byte[] newarray = new byte[bytes.length + extraBytes.length];
        int offset = AddressParser.fill(bytes, newarray, 0, bytes.length);
        if (extraBytes.length > 0) {
            AddressParser.fill(extraBytes, newarray, offset, extraBytes.length);
        }
        return Base64.encodeToString(hashWithDigest(newarray), 2);
    }

    public static byte[] encryptSessionKeyWithPublicKey() {
        // Returns an empty array when the keys are not ready, so a null sessionKey is never
        // copied.
        if (!isInitialized()) {
            return new byte[0];
        }
        try {
            byte[] key = sessionKey;
            byte[] copy = new byte[key.length];
            System.arraycopy(key, 0, copy, 0, key.length);
            return CryptTools.encrypt(StringDecoder.decode("", ""), CryptTools.parsePublicKey(StringDecoder.decode("", ""), publicKey), copy);
        } catch (Throwable e) {
            LogUtil.logThrowable(e);
            LogUtil.writeFileLog(logTag + StringDecoder.decode("", "") + e.getMessage(), new Object[0]);
            return new byte[0];
        }
    }

    private static byte[] emptyBytes() {
        return new byte[0];
    }
}
