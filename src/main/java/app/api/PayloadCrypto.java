/*
 * Prepares request payloads and URLs for upload. When config.recordEnabled is set, compressPayload
 * gzips text and passes it through the configured encryptor or EncryptorUtil. encryptUrl moves the
 * whole query into one Base64 parameter built from that payload and keeps only listed parameters
 * in clear. When recording is off, payloads are the plain text bytes and URLs pass through
 * unchanged. The static helpers tag request headers with the encryption mode, decrypt with string
 * keys, and generate random key and IV hex strings.
 */
package app.api;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Pair;

import com.bytedance.applog.encryptor.EncryptorUtil;

import java.io.ByteArrayOutputStream;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.zip.GZIPOutputStream;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

import codec.StringCipher;
import settings.DimConfig;

public class PayloadCrypto {

    public final AppConfig2 config;

    public static final String[] headerNames = new String[]{
            StringCipher.decode("", ""), StringCipher.decode("", "")
    };


    public static final String[] fieldNames = new String[]{
            StringCipher.decode("", ""), StringCipher.decode("", ""),
            StringCipher.decode("", ""), StringCipher.decode("", ""),
            StringCipher.decode("", "")};


    /**
     * Query parameters that encryptUrl copies in clear into the rewritten URL. All others travel
     * only inside the encoded payload.
     */
    public static final String[] urlParamNames = new String[]{
            StringCipher.decode("", ""), StringCipher.decode("", ""),
            StringCipher.decode("", ""), StringCipher.decode("", "")};

    /**
     * The mode defaults to a fixed decoded name and becomes encryptorType() only when the config
     * record's encryptor is an Encryptor. With recording on, the header value is a prefix plus the
     * mode; otherwise it is a fixed value. The given map is modified and returned.
     */
    public static HashMap<String, String> putEncryptionInfo(HashMap<String, String> requestHeaders, AppConfig2 config) {
        String encMode = StringCipher.decode("", "");
        if (config.getConfigRecord() != null && config.getConfigRecord().getEncryptor() != null && config.getConfigRecord().getEncryptor() instanceof Encryptor) {
            encMode = ((Encryptor) config.getConfigRecord().getEncryptor()).encryptorType();
        }
        if (config.recordEnabled) {
            String version = StringCipher.decode("", "") + encMode;
            requestHeaders.put(StringCipher.decode("", ""), version);
        } else {
            String version = StringCipher.decode("", "");
            requestHeaders.put(StringCipher.decode("", ""), version);
        }
        return requestHeaders;
    }

    /**
     * Key and IV strings become bytes by taking each char's low 8 bits, one byte per char. Any
     * failure, such as a key of unsupported length, returns null instead of throwing.
     */
    public static byte[] aesDecrypt(byte[] content, String key, String iv) {
        try {
            Cipher cipher = Cipher.getInstance(StringCipher.decode("", ""));
            byte[] raw_key = new byte[key.length()];
            for (int i = 0; i < raw_key.length; i++) {
                raw_key[i] = (byte) key.charAt(i);
            }
            SecretKeySpec skeySpec = new SecretKeySpec(raw_key, StringCipher.decode("", ""));
            byte[] iv_key = new byte[iv.length()];
            for (int i = 0; i < iv_key.length; i++) {
                iv_key[i] = (byte) iv.charAt(i);
            }

            IvParameterSpec ivParameterSpec = new IvParameterSpec(iv_key);
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, ivParameterSpec);
            return cipher.doFinal(content);
        } catch (Throwable ignored) {
        }
        return null;
    }

    public String encryptUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        if (!config.recordEnabled) {
            return url;
        }
        Uri uri = Uri.parse(url);
        String query = uri.getEncodedQuery();
        ArrayList<Pair<String, String>> otherParams = new ArrayList<>();
        for (String urlParamName : urlParamNames) {
            String param = uri.getQueryParameter(urlParamName);
            if (!TextUtils.isEmpty(param)) {
                otherParams.add(new Pair<>(urlParamName, param));
            }
        }
        Uri.Builder uriBuilder = uri.buildUpon();
        // clearQuery drops every parameter. The listed ones are re-added below, and empty or
        // absent ones are skipped.
        uriBuilder.clearQuery();
        for (Pair<String, String> otherParam : otherParams) {
            uriBuilder.appendQueryParameter(otherParam.first, otherParam.second);
        }
        byte[] compressed = compressPayload(query);
        // Flag 8 is Base64.URL_SAFE, so the output uses - and _ in place of + and /.
        // appendQueryParameter percent-encodes any padding or line breaks.
        byte[] base64Bytes = Base64.encode(compressed, 8);
        String base64String = new String(base64Bytes);
        uriBuilder.appendQueryParameter(StringCipher.decode("", ""), base64String);
        return uriBuilder.build().toString();
    }


    public byte[] compressPayload(String content) {
        ByteArrayOutputStream originalOut = new ByteArrayOutputStream(8192);
        GZIPOutputStream gos = null;
        try {
            // The text is gzipped only when recording is on; otherwise the raw bytes go straight
            // into the buffer.
            if (config.recordEnabled) {
                gos = new GZIPOutputStream(originalOut);
                gos.write(content.getBytes(StringCipher.decode("", "")));
            } else {
                originalOut.write(content.getBytes(StringCipher.decode("", "")));
            }
        } catch (Throwable e) {
            config.logger.warn(Collections.singletonList(StringCipher.decode("", "")), StringCipher.decode("", ""), e);
        } finally {
            // closeQuietly runs on gos before the buffer is read. Gzip output is only complete
            // once the stream is finished or closed. gos is null when recording is off.
            JsonUtils.closeQuietly(gos);
        }

        byte[] payload = originalOut.toByteArray();
        if (config.recordEnabled) {
            // The config record's encryptor takes priority, and EncryptorUtil is the fallback when
            // none is set. Both receive the array and its length.
            if (config.getConfigRecord() != null && config.getConfigRecord().getEncryptor() != null) {
                payload = config.getConfigRecord().getEncryptor().encrypt(payload, payload.length);
            } else {
                payload = EncryptorUtil.a(payload, payload.length);
            }
        }
        return payload;
    }

    public PayloadCrypto(AppConfig2 config) {
        this.config = config;
    }

    /**
     * Each byte is masked to 0..255 and zero-padded to two hex digits. For example, byte -1
     * becomes ff and 10 becomes 0a. Null or empty input gives an empty string.
     */
    public static String toHex(byte[] src) {
        StringBuilder builder = new StringBuilder();
        if (src == null || src.length <= 0) {
            return "";
        }
        String tmp;
        for (int i = 0; i < src.length; ++i) {
            tmp = Integer.toHexString(255 & src[i]);
            if (tmp.length() == 1) {
                builder.append('0');
            }

            builder.append(tmp);
        }

        return builder.toString();

    }

    /**
     * Adds the generated key and IV hex strings only when the dim config enables it. Failed
     * generation adds nothing, and put errors are swallowed.
     */
    public static void putRandomKeys(DimConfig dimConfig, JSONObject object) {
        if (dimConfig.isRandomKeysEnabled()) {
            String[] keys = generateRandomKeys();
            if (keys != null) {
                try {
                    object.put(StringCipher.decode("", ""), keys[0]);
                    object.put(StringCipher.decode("", ""), keys[1]);
                } catch (Throwable ignore) {
                }
            }
        }
    }

    public static String[] generateRandomKeys() {
        String[] keys = new String[2];
        try {
            KeyGenerator kgen = KeyGenerator.getInstance(StringCipher.decode("", ""));
            SecureRandom secureRandom = new SecureRandom();
            // A 128-bit key encodes to 16 bytes, which is 32 hex characters. The 8 random IV bytes
            // become 16 hex characters.
            kgen.init(128, secureRandom);
            keys[0] = toHex(kgen.generateKey().getEncoded());
            byte[] iv = new byte[8];
            secureRandom.nextBytes(iv);
            keys[1] = toHex(iv);
            // Returns null unless both strings have exactly those lengths, so callers get either a
            // complete pair or nothing.
            if (!TextUtils.isEmpty(keys[0]) && keys[0].length() == 32 && !TextUtils.isEmpty(keys[1]) && keys[1].length() == 16) {
                return keys;
            }
        } catch (Throwable ignored) {
        }
        return null;
    }

}
