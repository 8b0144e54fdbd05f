/*
 * Makes one configuration request. The headers come from a natively derived key and the body from
 * a native builder, and the request runs synchronously through the shared client. A non-200 status
 * throws, with two response headers in the message. Otherwise a Base64 field of the JSON response
 * is decrypted with the static secretKey, and one field of the decrypted JSON is returned. This
 * method never assigns secretKey, so it must already be set.
 */
package com.http.client;

import android.util.Base64;

import com.zx.module.annotation.Java2C;

import java.security.SecureRandom;
import java.util.HashMap;

import javax.crypto.SecretKey;

import org.json.JSONObject;

public class SecureFetcher {
    public static final SecureRandom random = new SecureRandom();
    public static SecretKey secretKey;
    public static byte[] iv;

    @Java2C.Method2C
    public static synchronized native String deriveKey();

    @Java2C.Method2C
    private static native String buildPayload(JSONObject orig, String appId, String appSecrect, String sign) throws Exception;

    /**
     * 发送加密请求，解密响应并返回其中的字段
     */
    public static String requestConfig(JSONObject orig, String appId, String appSecrect, String sign) throws Throwable {
        Request2.Builder b = new Request2.Builder();
        HashMap<String, String> headers = HttpConfig.buildHeaders(deriveKey());
        // The builder's existing headers are cleared, so only the derived headers are sent.
        b.headers.clear();
        b.headers.putAll(headers);

        // 创建请求
        Request2.Builder builderNew = b.url(StringCipher.Decoder.decode("", ""));
        builderNew.method = StringCipher.Decoder.decode("", "");
        builderNew.body = ContentBody.create(MediaType2.parseOrNull(StringCipher.Decoder.decode("", "")),
                buildPayload(orig, appId, appSecrect, sign));
        builderNew.tag = StringCipher.Decoder.decode("", "");

        // 执行请求
        OkHttpClient2 client = HttpConfig.defaultClient;
        Request2 request = new Request2(b);
        Response2 response = new HttpCall(client, request).execute();

        // Only exactly 200 counts as success; any other code, including other 2xx codes, throws.
        if (response.code != 200) {
            String v = response.header(StringCipher.Decoder.decode("", ""));
            String t = response.header(StringCipher.Decoder.decode("", ""));
            throw new RuntimeException(StringConcat.concat(StringCipher.Decoder.decode("", ""), v,
                    StringCipher.Decoder.decode("", ""), t));
        }
        // 解析响应
        String body = response.body.string();
        // A missing field, bad Base64 or failed decryption throws to the caller, as the method
        // declares Throwable.
        String decrypted = CryptoUtils.decrypt(Base64.decode(new JSONObject(body).getString(StringCipher.Decoder.decode("", "")), Base64.NO_WRAP),
                SecureFetcher.secretKey, StringCipher.Decoder.decode("", ""));
        return new JSONObject(decrypted).getString(StringCipher.Decoder.decode("", ""));
    }
}
