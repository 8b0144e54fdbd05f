/*
 * Fetches a URL asynchronously, then decrypts the response body with a key and IV both derived
 * from the Base64 value passed as sn, and passes the text to a callback. Transport failures retry
 * with growing delays, counted by one static counter.
 */
package com.getui.gtc.http;

import android.util.Base64;

import com.getui.gtc.base.crypt.CryptTools;
import com.getui.gtc.base.http.Call;
import com.getui.gtc.base.http.Request;
import com.getui.gtc.base.http.Response;
import com.getui.gtc.i.log.GtcLog;

import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

import text.StringDecoder;

/**
 * 获取http返回内容并解密，失败时重试
 */
public final class SecureFetcher {

    /**
     * Static, so every fetch in the process shares one retry budget and one reset.
     */
    private static int retryCount = 0;

    public static int getRetryCount() {
        return retryCount;
    }

    /**
     * Post-increment: returns the count from before the increase.
     */
    public static int incrementRetryCount() {
        return retryCount++;
    }

    public static int resetRetryCount() {
        return retryCount = 0;
    }

    /**
     * 请求并解密数据
     */
    public static void fetchEncrypted(final String url, final String sn, final StringCallback callback) {


        Request request = new Request.Builder().url(url).method(StringDecoder.decode("", "")).logFlags(1).tag(StringDecoder.decode("", "")).build();
        HttpClientHolder.client.newCall(request).enqueue(new Call.Callback() {
            @Override
            public void onFailure(Call call, Exception e) {
                GtcLog.warn(StringDecoder.decode("", "") + call.request().url());
                GtcLog.warn(e);
                // At most three retries while the shared count stays below 3. The delays are 5, 10
                // and 15 seconds, since the count is raised before the sleep. The sleep blocks the
                // thread that delivers this failure. Once retries run out, the callback is never
                // called.
                if (getRetryCount() < 3) {
                    incrementRetryCount();
                    try {
                        Thread.sleep(getRetryCount() * 5 * 1000);
                    } catch (InterruptedException e1) {
                    }
                    fetchEncrypted(url, sn, callback);
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Any response resets the shared count before decryption, even one whose body
                // later fails to decrypt.
                resetRetryCount();
                byte[] data = response.getBody();
                try {
                    // sn must be valid Base64. Its raw bytes serve both as key material and,
                    // through a digest, as the IV.
                    byte[] snBytes = Base64.decode(sn, Base64.NO_WRAP);
                    SecretKey sni = CryptTools.wrapperKey(StringDecoder.decode("", ""), snBytes);
                    IvParameterSpec iv = new IvParameterSpec(CryptTools.digest(StringDecoder.decode("", ""), snBytes));
                    byte[] resultData = CryptTools.decrypt(StringDecoder.decode("", ""), sni, iv, data);
                    // Decoded with the platform default charset.
                    String result = new String(resultData);
                    GtcLog.debug(StringDecoder.decode("", "") + call.request().url() + StringDecoder.decode("", "") + result);
                    if (callback != null) {
                        callback.onResult(result);
                    }
                } catch (Throwable e) {
                    // Decryption or decoding errors are only logged, so the callback is skipped.
                    GtcLog.warn(e);
                }
            }
        });
    }

    public interface StringCallback {
        void onResult(String result);
    }

}
