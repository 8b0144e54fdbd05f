/*
 * Thin JCA wrappers for key generation and wrapping, X.509 public-key parsing from Base64,
 * one-shot cipher runs and digests. Both encrypt overloads and both decrypt overloads go through
 * run, which picks the init overload by whether params is null and then processes the whole input
 * in one doFinal. Checked GeneralSecurityException subtypes propagate to the caller.
 */
package com.getui.gtc.base.crypt;

import android.util.Base64;

import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/** The SDK's crypto helpers over the JCA; every algorithm and transformation name comes from the caller. */
public final class CryptTools {
    private CryptTools() {
    }

    public static SecretKey generateKey(String algorithm, int bits) throws NoSuchAlgorithmException {
        KeyGenerator generator = KeyGenerator.getInstance(algorithm);
        // bits must be a size the algorithm accepts (for example 128 for AES), or init throws
        // InvalidParameterException.
        generator.init(bits);
        return generator.generateKey();
    }

    public static SecretKey wrapperKey(String algorithm, byte[] key) {
        // Wraps raw bytes without checking their length, so a wrong size shows up only when a
        // Cipher uses the key; a null or empty array throws IllegalArgumentException.
        return new SecretKeySpec(key, algorithm);
    }

    public static PublicKey parsePublicKey(String algorithm, String base64Key) throws GeneralSecurityException {
        // base64Key must be Base64 of a DER X.509 SubjectPublicKeyInfo. Bad Base64 throws an
        // unchecked IllegalArgumentException, and bad DER throws InvalidKeySpecException.
        return KeyFactory.getInstance(algorithm).generatePublic(new X509EncodedKeySpec(Base64.decode(base64Key, Base64.DEFAULT)));
    }

    private static byte[] run(int mode, String transformation, Key key, AlgorithmParameterSpec params, byte[] data) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance(transformation);
        // Without params, a mode that needs an IV may have one generated on encrypt, while decrypt
        // cannot recover it; decrypting such modes requires passing the same params.
        if (params == null) {
            cipher.init(mode, key);
        } else {
            cipher.init(mode, key, params);
        }
        // Each call builds a new Cipher, so no state is shared between calls or threads; doFinal
        // processes all the data at once, so the whole input must fit in memory.
        return cipher.doFinal(data);
    }

    public static byte[] encrypt(String transformation, Key key, byte[] data) throws GeneralSecurityException {
        return run(Cipher.ENCRYPT_MODE, transformation, key, null, data);
    }

    public static byte[] encrypt(String transformation, Key key, AlgorithmParameterSpec params, byte[] data) throws GeneralSecurityException {
        return run(Cipher.ENCRYPT_MODE, transformation, key, params, data);
    }

    public static byte[] decrypt(String transformation, Key key, byte[] data) throws GeneralSecurityException {
        return run(Cipher.DECRYPT_MODE, transformation, key, null, data);
    }

    public static byte[] decrypt(String transformation, Key key, AlgorithmParameterSpec params, byte[] data) throws GeneralSecurityException {
        return run(Cipher.DECRYPT_MODE, transformation, key, params, data);
    }

    public static byte[] digest(String algorithm, byte[] data) throws NoSuchAlgorithmException {
        // getInstance returns a fresh digest on every call, so no reset is needed.
        return MessageDigest.getInstance(algorithm).digest(data);
    }

    public static String digestToHexString(String algorithm, byte[] data) throws NoSuchAlgorithmException {
        StringBuilder hex = new StringBuilder();
        for (byte b : digest(algorithm, data)) {
            // Emits two lowercase hex digits per byte, high nibble first; masking with 15 removes
            // the sign extension. For b = -1 (0xff), (b >> 4) & 15 = 15 and b & 15 = 15, giving
            // "ff".
            hex.append(Character.forDigit((b >> 4) & 15, 16)).append(Character.forDigit(b & 15, 16));
        }
        return hex.toString();
    }
}
