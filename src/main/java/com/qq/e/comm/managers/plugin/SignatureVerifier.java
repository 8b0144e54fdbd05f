/*
 * Checks a file against a signed digest using a public key built in at construction.
 * verifyFileDigest hashes the file's bytes, hex-encodes the hash with HexEncoder, and passes it to
 * verifySignature, which decrypts the Base64 signature with the key and requires the plaintext to
 * equal that hex string. One shared instance lives in InstanceHolder, so the key is parsed once,
 * on first use.
 */
package com.qq.e.comm.managers.plugin;

import android.text.TextUtils;
import android.util.Base64;

import com.qq.e.comm.util.GDTLogger;

import decoder.StringDecoder;

import java.io.File;
import java.io.FileInputStream;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

class SignatureVerifier {
    public static final byte[] EMPTY_BYTES = new byte[0];

    public PublicKey publicKey;
    public final boolean keyLoaded;

    /**
     * If the key cannot be parsed, publicKey stays null and keyLoaded false, and every later
     * verification returns false.
     */
    public SignatureVerifier() {
        boolean loaded = false;
        PublicKey key = null;
        try {
            key = parsePublicKey(StringDecoder.decode("", ""));
            loaded = true;
        } catch (Throwable ignored) {
        }
        this.publicKey = key;
        this.keyLoaded = loaded;
    }

    /**
     * The JVM initializes this holder class on first access, so INSTANCE is created lazily and
     * only once even with concurrent callers.
     */
    public static final class InstanceHolder {
        public static final SignatureVerifier INSTANCE = new SignatureVerifier();
    }

    public boolean verifyFileDigest(String expectedDigest, File file) {
        boolean ok = false;
        if (file != null && file.exists()) {
            String digest = "";
            if (file.exists()) {
                FileInputStream in = null;
                try {
                    MessageDigest md = MessageDigest.getInstance(StringDecoder.decode("", ""));
                    in = new FileInputStream(file);
                    byte[] buffer = new byte[16384];
                    int read;
                    // The file is read in 16 KB blocks so a large plugin is never held in memory
                    // whole.
                    while ((read = in.read(buffer)) > 0) {
                        md.update(buffer, 0, read);
                    }
                    digest = HexEncoder.toHex(md.digest());
                } catch (Exception e) {
                    // A failed hash leaves an empty digest, which verifySignature rejects.
                    digest = "";
                } finally {
                    if (in != null) {
                        try {
                            in.close();
                        } catch (Exception ignored) {
                        }
                    }
                }
            }
            ok = verifySignature(expectedDigest, digest);
        }
        return ok;
    }

    // Decrypts the Base64 value with the public key and compares the result with the given digest.
    // Without a loaded key no digest is accepted.
    public boolean verifySignature(String expectedDigest, String signature) {
        boolean ok = false;
        if (!TextUtils.isEmpty(signature)) {
            if (!keyLoaded) {
                ok = false;
            } else {
                String decrypt = null;
                if (publicKey != null) {
                    // This decode sits outside the try, so a malformed Base64 value throws
                    // IllegalArgumentException to the caller instead of returning false.
                    byte[] bytes = Base64.decode(expectedDigest, Base64.DEFAULT);
                    try {
                        Cipher cipher = Cipher.getInstance(StringDecoder.decode("", ""));
                        cipher.init(Cipher.DECRYPT_MODE, publicKey);
                        byte[] b = cipher.doFinal(bytes);
                        // trim strips leading and trailing characters up to U+0020 from the
                        // plaintext before it is compared.
                        decrypt = new String(b, StringDecoder.decode("", "")).trim();
                    } catch (Throwable e) {
                        GDTLogger.d(StringDecoder.decode("", ""));
                    }
                }
                // If decryption failed, decrypt is null and the comparison is false.
                ok = signature.equals(decrypt);
                GDTLogger.d(StringDecoder.decode("", "")
                        + ok
                        + StringDecoder.decode("", "")
                        + signature
                        + StringDecoder.decode("", "") + decrypt);
            }
        }
        return ok;
    }

    /**
     * Reads a Base64 X.509-encoded public key; the three listed failures are rethrown as plain
     * Exceptions, which the constructor absorbs.
     */
    public final PublicKey parsePublicKey(String expectedDigest) throws Exception {
        try {
            byte[] bytes = Base64.decode(expectedDigest, Base64.DEFAULT);
            return KeyFactory.getInstance(StringDecoder.decode("", "")).generatePublic(new X509EncodedKeySpec(bytes));
        } catch (NoSuchAlgorithmException e) {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (InvalidKeySpecException e) {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (NullPointerException e) {
            throw new Exception(StringDecoder.decode("", ""));
        }
    }
}
