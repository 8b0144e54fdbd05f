/*
 * Implements BaseKVStore's encode and decode with AES-128 in CBC mode with PKCS5 padding, using a
 * fresh random IV on every write. Each read takes the IV back off the front of the stored bytes to
 * decrypt the rest. The key is fixed at construction, so a value can only be read back under the
 * same app id and store name, or the same AES key.
 */
package app.api;

import android.content.Context;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The encrypted store: each value is AES/CBC encrypted under a key made from the given AES key
 * (or, without one, from the app id and store name), with its IV in front, in Base64.
 */
public class EncryptedKVStore extends BaseKVStore {
    private final SecretKeySpec key;
    private final SecureRandom random = new SecureRandom();

    public EncryptedKVStore(String appId, Context context, String name) throws GeneralSecurityException {
        // Without an AES key, appId "1234" and name "events" give the key text "1234/events".
        this(appId, context, name, appId + "/" + name);
    }

    public EncryptedKVStore(String appId, Context context, String name, String aesKey) throws GeneralSecurityException {
        super(appId, context, name);
        // The SHA-256 digest is cut to its first 16 bytes, giving an AES-128 key for key text of
        // any length.
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(aesKey.getBytes(StandardCharsets.UTF_8));
        key = new SecretKeySpec(Arrays.copyOf(digest, 16), "AES");
        // A trial init makes a missing cipher or an unusable key fail here with
        // GeneralSecurityException, rather than on the first write.
        Cipher.getInstance("AES/CBC/PKCS5Padding").init(Cipher.ENCRYPT_MODE, key);
    }

    @Override
    protected String encode(String value) {
        try {
            byte[] iv = new byte[16];
            random.nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(iv));
            byte[] body = cipher.doFinal(value.getBytes(StandardCharsets.UTF_8));
            // The stored bytes are the 16-byte IV followed by the ciphertext; padding rounds up to
            // whole 16-byte blocks, so "abc" becomes 16 + 16 = 32 bytes, or 44 Base64 characters.
            byte[] out = Arrays.copyOf(iv, 16 + body.length);
            System.arraycopy(body, 0, out, 16, body.length);
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    protected String decode(String stored) {
        try {
            byte[] in = Base64.decode(stored, Base64.NO_WRAP);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(in, 0, 16));
            // Bad Base64 or input shorter than the IV ends in null, and so does, in most cases, a
            // value written under another key, since its padding fails; BaseKVStore reads that
            // null as a missing value.
            return new String(cipher.doFinal(in, 16, in.length - 16), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return null;
        }
    }
}
