/*
 * Runs one HTTP exchange described by an HttpRequest and hands the response body to that request's
 * callbacks. run picks sendRequest when the request has a body, otherwise sendRequestViaNetwork,
 * which can open the connection through a given Network. When request.encrypted is set, a random
 * 16-byte session key made in the constructor is wrapped with a public key and sent in a header,
 * the body is enciphered with it, and decryptBody later deciphers the response with the same key
 * and checks it against a digest from a header. Without encryption the body can pass through
 * ByteCodec and Compressor. The connection field is shared by the send method, encryptBody (which
 * adds headers to it) and decryptBody, and each send method's finally block clears it through
 * disconnect.
 */
package com.getui.gtc.crypto;

import android.annotation.TargetApi;
import android.net.Network;
import android.os.Process;
import android.text.TextUtils;
import android.util.Base64;

import com.getui.gtc.i.log.GtcLog;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import strings.StringDecoder;

public final class HttpTask implements Runnable {

    /**
     * The connection for the current exchange: opened in a send method, given headers by
     * encryptBody, read by decryptBody and set back to null by disconnect.
     */
    private HttpURLConnection connection;
    public HttpRequest request;
    /**
     * Read only by run, which goes on only while this is false.
     */
    private boolean started = false;
    /**
     * One symmetric key per task, so the request body and the response are handled with the same
     * key; the server gets it from the wrapped copy sent in a request header.
     */
    private SecretKeySpec sessionKey;

    /**
     * Fills the session key from 16 random bytes at construction, so each HttpTask carries its own
     * key for both directions.
     */
    public HttpTask(HttpRequest httpRequest) {
        this.request = httpRequest;
        // 随机生成16字节会话密钥
        SecureRandom secureRandom = new SecureRandom();
        byte[] keyBytes = new byte[16];
        secureRandom.nextBytes(keyBytes);
        sessionKey = new SecretKeySpec(keyBytes, StringDecoder.decode("", ""));
    }

    /**
     * Drops the reference after disconnecting, and only logs failures, so calling this from a
     * finally block cannot throw.
     */
    private void disconnect() {
        if (connection != null) {
            try {
                connection.disconnect();
                connection = null;
            } catch (Throwable e) {
                GtcLog.error(e);
            }
        }
    }

    /**
     * For encrypted requests this checks a response header against an expected value, derives the
     * IV from a digest of the nonce header, deciphers the body with sessionKey, then digests the
     * nonce bytes followed by the plaintext and compares that with the Base64 header value. A
     * missing header or any mismatch throws SecurityException, which the catch turns into null.
     * For plain requests the body is returned as is, or unpacked and decoded when decodeResponse
     * is set.
     */
    private byte[] decryptBody(HttpURLConnection connection, byte[] encryptedBody) {
        byte[] result = null;
        try {
            if (request.encrypted) {
                String b = connection.getHeaderField(StringDecoder.decode("", ""));
                // A missing header and a header with the wrong value throw separately; the second
                // case appends the received value to the message.
                if (b == null || !StringDecoder.decode("", "").equals(b)) {
                    if (b != null) {
                        throw new SecurityException(StringDecoder.decode("", "").concat(b));
                    }
                    throw new SecurityException(StringDecoder.decode("", ""));
                }
                // 获取解密必要的信息
                String nonceString = connection.getHeaderField(StringDecoder.decode("", ""));
                if (nonceString == null) {
                    throw new SecurityException(StringDecoder.decode("", ""));
                }
                // The nonce bytes are used twice: as digest input for the IV and as the prefix of
                // the integrity digest input.
                byte[] k2 = nonceString.getBytes();

                MessageDigest ivDigest = MessageDigest.getInstance(StringDecoder.decode("", ""));
                ivDigest.update(k2);
                byte[] iv = ivDigest.digest();
                IvParameterSpec ivSpec = new IvParameterSpec(iv);

                String xB64 = connection.getHeaderField(StringDecoder.decode("", ""));
                if (xB64 == null) {
                    throw new SecurityException(StringDecoder.decode("", ""));
                }
                byte[] x = Base64.decode(xB64, Base64.NO_WRAP);

                Cipher cipher = Cipher.getInstance(StringDecoder.decode("", ""));
                cipher.init(Cipher.DECRYPT_MODE, sessionKey, ivSpec);
                byte[] decryptedPayload = cipher.doFinal(encryptedBody);

                // Example: a 13-byte nonce and a 40-byte plaintext give a 53-byte keyMaterial,
                // with the nonce at offsets 0 to 12 and the plaintext from offset 13.
                byte[] keyMaterial = new byte[k2.length + decryptedPayload.length];

                System.arraycopy(k2, 0, keyMaterial, 0, k2.length);
                System.arraycopy(decryptedPayload, 0, keyMaterial, k2.length, decryptedPayload.length);

                MessageDigest digest = MessageDigest.getInstance(StringDecoder.decode("", ""));
                digest.update(keyMaterial);
                byte[] xExpected = digest.digest();

                // Arrays.equals is also false when the lengths differ, so a shortened header value
                // fails the check as well.
                boolean isValid = java.util.Arrays.equals(xExpected, x);

                if (!isValid) {
                    throw new SecurityException(StringDecoder.decode("", ""));
                }

                result = decryptedPayload;
            } else {
                // Compressor.unpack runs before ByteCodec.decode; when decodeResponse is false the
                // raw bytes are returned.
                result = request.decodeResponse ? ByteCodec.decode(Compressor.unpack(encryptedBody)) : encryptedBody;
            }
        } catch (Throwable e) {
            // Crypto, header and codec errors all end here; a null result makes run skip
            // onSuccess.
            GtcLog.error(e);
            result = null;
        }
        return result;
    }

    /**
     * Builds the protected payload, wraps the session key with a public key behind 16 random
     * bytes, digests the timestamp string followed by the payload, derives the IV from a digest of
     * that Base64 digest, and enciphers the payload. The timestamp, wrapped key, digest and two
     * fixed values go into request headers. It returns the ciphertext, or null on any failure,
     * which makes sendRequest stop before connecting.
     */
    private byte[] encryptBody(byte[] body) {
        try {
            byte[] protectedPayload = PayloadBuilder.build(body);
            if (protectedPayload == null) {
                // A null from PayloadBuilder does not abort; an empty payload is still digested
                // and enciphered.
                protectedPayload = new byte[0]; // 默认值
            }

            // 获取当前时间
            String k1 = String.valueOf(System.currentTimeMillis());

            // 生成16字节随机数
            SecureRandom secureRandom = new SecureRandom();
            byte[] k2 = new byte[16];
            secureRandom.nextBytes(k2);

            java.security.spec.X509EncodedKeySpec keySpec = new java.security.spec.X509EncodedKeySpec(Base64.decode(StringDecoder.decode("", ""), Base64.DEFAULT));
            PublicKey publicKey = java.security.KeyFactory.getInstance(StringDecoder.decode("", "")).generatePublic(keySpec);
            Cipher keyCipher = Cipher.getInstance(StringDecoder.decode("", ""));
            keyCipher.init(Cipher.ENCRYPT_MODE, publicKey);
            byte[] encryptedSessionKey = keyCipher.doFinal(sessionKey.getEncoded());
            // With a wrapped key of n bytes, combinedKey is 16 + n bytes: the random bytes first
            // and the wrapped key after them.
            byte[] combinedKey = new byte[k2.length + encryptedSessionKey.length];
            System.arraycopy(k2, 0, combinedKey, 0, k2.length);
            System.arraycopy(encryptedSessionKey, 0, combinedKey, k2.length, encryptedSessionKey.length);
            final String encodedKey = Base64.encodeToString(combinedKey, Base64.NO_WRAP);

            // 对k1 + 保护载荷计算摘要，然后转为BASE64
            byte[] k1k3 = new byte[k1.getBytes().length + protectedPayload.length];
            System.arraycopy(k1.getBytes(), 0, k1k3, 0, k1.getBytes().length);
            System.arraycopy(protectedPayload, 0, k1k3, k1.getBytes().length, protectedPayload.length);

            MessageDigest digest = MessageDigest.getInstance(StringDecoder.decode("", ""));
            digest.update(k1k3);
            byte[] xHash = digest.digest();
            final String X = Base64.encodeToString(xHash, Base64.NO_WRAP);

            // IV由X的摘要得出
            MessageDigest ivDigest = MessageDigest.getInstance(StringDecoder.decode("", ""));
            // The IV depends only on X, which is sent as a header, so the receiver can rebuild the
            // same IV.
            ivDigest.update(X.getBytes());
            byte[] iv = ivDigest.digest();

            IvParameterSpec ivSpec = new IvParameterSpec(iv);

            Cipher c = Cipher.getInstance(StringDecoder.decode("", ""));
            c.init(Cipher.ENCRYPT_MODE, sessionKey, ivSpec);
            final byte[] ciphertext = c.doFinal(protectedPayload);

            // 添加请求头
            this.connection.addRequestProperty(StringDecoder.decode("", ""), k1);
            this.connection.addRequestProperty(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            this.connection.addRequestProperty(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            this.connection.addRequestProperty(StringDecoder.decode("", ""), encodedKey);
            this.connection.addRequestProperty(StringDecoder.decode("", ""), X);
            return ciphertext;
        } catch (Throwable e) {
            GtcLog.error(e);
        }
        return null;
    }

    /**
     * Opens a new connection, applies the request's settings and headers, encrypts or encodes the
     * body, writes it and, on HTTP 200, copies the response headers into headerMaps and reads the
     * whole body for decryptBody. A non-200 code goes to onHttpError and a thrown error goes to
     * onFailure; both return null.
     */
    private byte[] sendRequest(Map<String, List<String>> headerMaps) {
        DataOutputStream dataOutputStream = null;
        InputStream inputStream = null;
        ByteArrayOutputStream byteArrayOutputStream = null;
        try {
            URL url = new URL(request.url);
            connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(request.connectTimeout);
            connection.setReadTimeout(request.readTimeout);
            connection.setDoInput(request.doInput);
            connection.setDoOutput(request.doOutput);
            connection.setRequestMethod(StringDecoder.decode("", ""));
            connection.setUseCaches(request.useCaches);
            connection.setInstanceFollowRedirects(request.followRedirects);
            Set<String> keysSets = request.headers.keySet();
            for (Iterator<String> it = keysSets.iterator(); it.hasNext(); ) {
                String key = it.next();
                // setRequestProperty replaces any earlier value for the same key; the encryption
                // headers added later with addRequestProperty are added next to these.
                connection.setRequestProperty(key, request.headers.get(key));
            }

            byte[] body = request.body;
            // Encryption takes precedence, so encodeRequest has no effect on an encrypted request.
            if(request.encrypted) {
                body = encryptBody(body);
            }else if (request.encodeRequest){
                body = ByteCodec.encode(body);
            }

            // A null body means encryption or encoding failed; returning here skips connect and
            // fires no callback, while finally still disconnects.
            if (body == null) {
                return null;
            }
            connection.connect();
            dataOutputStream = new DataOutputStream(connection.getOutputStream());
            dataOutputStream.write(body, 0, body.length);
            dataOutputStream.flush();
            byte[] byteArray = null;
            // getResponseCode waits for the response status, so the body written above has been
            // sent by this point.
            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                if (connection.getHeaderFields() != null) {
                    headerMaps.putAll(connection.getHeaderFields());
                }
                inputStream = connection.getInputStream();
                byteArrayOutputStream = new ByteArrayOutputStream();
                // Reads in 1024-byte chunks until the end of the stream, so the full body is held
                // in memory before decryptBody runs.
                byte[] buffer = new byte[1024];
                int len = -1;
                while ((len = inputStream.read(buffer)) != -1) {
                    byteArrayOutputStream.write(buffer, 0, len);
                }

                if (byteArrayOutputStream.toByteArray() == null) {
                    return null;
                }

                byteArray = decryptBody(connection, byteArrayOutputStream.toByteArray());
            } else {
                if (request != null) {
                    request.onHttpError(connection.getResponseCode());
                }
            }

            return byteArray;
        } catch (Throwable e) {
            if (request != null) {
                request.onFailure();
            }
            GtcLog.fileLog(e.toString());
            return null;
        } finally {
            // Each close is guarded separately so one failure does not stop the rest, and
            // disconnect runs on every path, early returns included.
            if (dataOutputStream != null) {
                try {
                    dataOutputStream.close();
                } catch (Throwable e2) {
                    GtcLog.error(e2);
                }
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Throwable e3) {
                    GtcLog.error(e3);
                }
            }
            if (byteArrayOutputStream != null) {
                try {
                    byteArrayOutputStream.close();
                } catch (Throwable e4) {
                    GtcLog.error(e4);
                }
            }
            disconnect();
        }
    }

    /**
     * Used when the request has no body: it never sets doOutput or writes anything, and it opens
     * the connection through request.network when one is set. For encrypted requests it sends the
     * wrapped session key, a timestamp and a digest over the timestamp with an empty payload as
     * headers. The response is handled as in sendRequest.
     */
    @TargetApi(21)
    private byte[] sendRequestViaNetwork(Map<String, List<String>> headerMaps) {
        InputStream inputStream = null;
        ByteArrayOutputStream byteArrayOutputStream = null;
        byte[] httpBody = null;
        try {
            URL url = new URL(request.url);
            Network net = request.network;
            // Without a Network the connection uses the default route.
            if (net == null) {
                connection = (HttpURLConnection) url.openConnection();
            } else {
                connection = (HttpURLConnection) net.openConnection(url);
            }
            connection.setConnectTimeout(request.connectTimeout);
            connection.setReadTimeout(request.readTimeout);
            connection.setDoInput(request.doInput);
            connection.setRequestMethod(StringDecoder.decode("", ""));
            connection.setUseCaches(request.useCaches);
            connection.setInstanceFollowRedirects(request.followRedirects);

            Set<String> keysSets = request.headers.keySet();
            for (Iterator<String> it = keysSets.iterator(); it.hasNext(); ) {
                String key = it.next();
                connection.setRequestProperty(key, request.headers.get(key));
            }

            if (request.encrypted) {
                URLConnection conn = connection;
                if (conn != null) {
                    try {
                        // With an empty body the digest input is just the timestamp bytes,
                        // following the layout of encryptBody with a zero-length payload.
                        byte[] body = new byte[0];
                        conn.addRequestProperty(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                        conn.addRequestProperty(StringDecoder.decode("", ""), StringDecoder.decode("", ""));

                        SecureRandom secureRandom = new SecureRandom();
                        byte[] k2 = new byte[16];
                        secureRandom.nextBytes(k2);

                        java.security.spec.X509EncodedKeySpec keySpec = new java.security.spec.X509EncodedKeySpec(Base64.decode(StringDecoder.decode("", ""), Base64.DEFAULT));
                        PublicKey publicKey = java.security.KeyFactory.getInstance(StringDecoder.decode("", "")).generatePublic(keySpec);
                        Cipher keyCipher = Cipher.getInstance(StringDecoder.decode("", ""));
                        keyCipher.init(Cipher.ENCRYPT_MODE, publicKey);
                        byte[] encryptedSessionKey = keyCipher.doFinal(sessionKey.getEncoded());
                        byte[] combinedKey = new byte[k2.length + encryptedSessionKey.length];
                        System.arraycopy(k2, 0, combinedKey, 0, k2.length);
                        System.arraycopy(encryptedSessionKey, 0, combinedKey, k2.length, encryptedSessionKey.length);
                        final String encodedKey = Base64.encodeToString(combinedKey, Base64.NO_WRAP);

                        conn.addRequestProperty(StringDecoder.decode("", ""), encodedKey);

                        String k1 = String.valueOf(System.currentTimeMillis());

                        conn.addRequestProperty(StringDecoder.decode("", ""), k1);

                        byte[] k1k3 = new byte[k1.getBytes().length + body.length];
                        System.arraycopy(k1.getBytes(), 0, k1k3, 0, k1.getBytes().length);
                        System.arraycopy(body, 0, k1k3, k1.getBytes().length, body.length);

                        MessageDigest digest = MessageDigest.getInstance(StringDecoder.decode("", ""));
                        digest.update(k1k3);
                        byte[] xHash = digest.digest();
                        final String X = Base64.encodeToString(xHash, Base64.NO_WRAP);

                        conn.addRequestProperty(StringDecoder.decode("", ""), X);
                    } catch (Throwable e) {
                        // A failure while building these headers is only logged, and the request
                        // still goes out with whatever headers were already added.
                        GtcLog.error(e);
                    }
                }
            }
            // getInputStream opens the connection and sends the request, so every header has to be
            // set above this line.
            inputStream = connection.getInputStream();
            byteArrayOutputStream = new ByteArrayOutputStream();
            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                if (connection.getHeaderFields() != null) {
                    headerMaps.putAll(connection.getHeaderFields());
                }
                byte[] buffer = new byte[1024];
                int len = -1;
                while ((len = inputStream.read(buffer)) != -1) {
                    byteArrayOutputStream.write(buffer, 0, len);
                }
                if (byteArrayOutputStream.toByteArray() == null) {
                    return null;
                }
                httpBody = decryptBody(connection, byteArrayOutputStream.toByteArray());
            } else {
                if (request != null) {
                    request.onHttpError(connection.getResponseCode());
                }
            }
        } catch (Throwable e) {
            // As in sendRequest, any thrown error reaches onFailure and yields null.
            if (request != null) {
                request.onFailure();
            }
            GtcLog.error(e);
            return null;
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Throwable e2) {
                    GtcLog.error(e2);
                }
            }
            if (byteArrayOutputStream != null) {
                try {
                    byteArrayOutputStream.close();
                } catch (Throwable e3) {
                    GtcLog.error(e3);
                }
            }
            disconnect();
        }
        return httpBody;
    }

    @Override
    public final void run() {
        Map<String, List<String>> headerMaps;
        try {
            Process.setThreadPriority(10);
            if (!this.started) {
                this.started = false;
                // A missing request or an empty URL ends the task with no callback.
                if (this.request == null || TextUtils.isEmpty(this.request.url)) {
                    return;
                }
                Map<String, List<String>> headerMaps2 = new HashMap<>();
                byte[] body = null;
                if (this.request.body == null) {
                    headerMaps = headerMaps2;
                    body = sendRequestViaNetwork(headerMaps2);
                } else {
                    headerMaps = headerMaps2;
                    body = sendRequest(headerMaps);
                }
                if (body != null) {
                    this.request.onSuccess(headerMaps, body);
                }
            }
        } catch (Throwable e) {
            GtcLog.error(e);
        }
    }
}
