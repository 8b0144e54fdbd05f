/*
 * Runs a BaseHttpTask with signed request headers, an encrypted POST body and a verified reply.
 * execute rejects bodies over PushConfig2.maxBodySizeKb kilobytes and compresses a non-empty body
 * once. It then makes up to three GET or POST attempts, and each one opens conn, signs it and
 * closes it in finally. POST encrypts the body with an AES key hashed from a request header. Every
 * reply goes through verifyResponse before the task's handleResponse sees it. Response2.success is
 * set true when verification fails or the body cannot be encrypted, and execute delivers a body
 * only while that flag is false.
 */
package com.igexin.push.http;

import android.os.Process;
import com.igexin.common.core.io.IoUtils;
import com.igexin.log.LogUtil;
import com.igexin.scheduler.BaseRequest;
import com.igexin.push.config.PushConfig2;
import com.igexin.push.util.CryptoHelper;
import com.igexin.push.util.DeviceFileUtil;
import decoder.DecoderUtils;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class SignedHttpTask extends BaseRequest {
    public BaseHttpTask task;
    private static final int TIMEOUT_MS = 20000;
    private static final int MAX_RETRIES = 3;
    public static final int taskType = -2147483638;
    private static final String TAG = DecoderUtils.decode("", "");
    private HttpURLConnection conn;

    public SignedHttpTask(BaseHttpTask task) {
        super(0);
        this.task = task;
    }

    private Response2 doGet(String url) {
        try {
            URL u = new URL(url);
            this.conn = (HttpURLConnection) u.openConnection();
            this.conn.setConnectTimeout(TIMEOUT_MS);
            this.conn.setReadTimeout(TIMEOUT_MS);
            this.conn.setRequestMethod(DecoderUtils.decode("", ""));
            this.conn.setDoInput(true);
            // A GET signs an empty body, because addSignatureHeaders turns null into a zero-length
            // array.
            addSignatureHeaders(this.conn, null);
            byte[] data = readResponse(this.conn);
            if (data != null) return verifyResponse(this.conn, data);
            return new Response2(false, null);
        } catch (Throwable e) {
            LogUtil.logThrowable(e);
            return new Response2(false, null);
        } finally {
            disconnect();
        }
    }

    private Response2 doPost(String url, byte[] post) {
        DataOutputStream dos = null;
        try {
            URL u = new URL(url);
            this.conn = (HttpURLConnection) u.openConnection();
            this.conn.setDoInput(true);
            this.conn.setDoOutput(true);
            this.conn.setRequestMethod(DecoderUtils.decode("", ""));
            this.conn.setUseCaches(false);
            this.conn.setInstanceFollowRedirects(true);
            this.conn.setRequestProperty(DecoderUtils.decode("", ""), DecoderUtils.decode("", ""));
            this.conn.setConnectTimeout(TIMEOUT_MS);
            this.conn.setReadTimeout(TIMEOUT_MS);
            // Signing must come before encryptBody, which reads its key back from the request
            // headers, and before connect, after which request properties can no longer change.
            addSignatureHeaders(this.conn, post);
            byte[] body = encryptBody(post, this.conn);
            // A missing key header or an encryption error gives null, so the attempt returns
            // success true without sending anything.
            if (body == null) {
                return new Response2(true, null);
            }
            this.conn.connect();
            dos = new DataOutputStream(this.conn.getOutputStream());
            dos.write(body, 0, body.length);
            dos.flush();
            byte[] data = readResponse(this.conn);
            if (data != null) {
                return verifyResponse(this.conn, data);
            }
            return new Response2(false, null);
        } catch (Throwable e) {
            LogUtil.logThrowable(e);
        } finally {
            IoUtils.closeQuietly(dos);
            disconnect();
        }
        return new Response2(false, null);
    }

    /**
     * Adds five headers: a fixed pair, the text of CryptoHelper.getSecretBytes,
     * CryptoHelper.buildSignature, the current millisecond timestamp, and
     * CryptoHelper.hashAndEncode of that timestamp with the body. The timestamp is taken fresh on
     * each call, so a retry sends a different hash for the same body.
     */
    private static void addSignatureHeaders(HttpURLConnection conn, byte[] post) throws Exception {
        if (conn == null) {
            return;
        }
        // A null body is hashed as zero bytes, so GET and POST go through one code path.
        byte[] data = new byte[0];
        if (post != null) {
            data = post;
        }
        conn.addRequestProperty(DecoderUtils.decode("", ""), DecoderUtils.decode("", ""));
        conn.addRequestProperty(DecoderUtils.decode("", ""), new String(CryptoHelper.getSecretBytes()));
        conn.addRequestProperty(DecoderUtils.decode("", ""), CryptoHelper.buildSignature());
        String timestamp = String.valueOf(System.currentTimeMillis());
        String hash = CryptoHelper.hashAndEncode(timestamp, data);
        conn.addRequestProperty(DecoderUtils.decode("", ""), timestamp);
        conn.addRequestProperty(DecoderUtils.decode("", ""), hash);
    }

    private void deliverResponse(byte[] data) {
        try {
            this.task.handleResponse(data);
        } catch (Exception ex) {
            LogUtil.logThrowable(ex);
        }
    }

    /**
     * Returns the whole body only for status 200 and null for any other status. Any exception
     * yields null as well, including HttpURLConnection's getInputStream throwing on an error
     * status, since it is called before the status check.
     */
    private static byte[] readResponse(HttpURLConnection conn) throws Exception {
        InputStream in = null;
        try {
            byte[] response = null;
            in = conn.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            if (conn.getResponseCode() == 200) {
                // Reads in 1024-byte chunks until -1; a 3000-byte body arrives as 1024, 1024 and
                // 952.
                byte[] buf = new byte[1024];
                while (true) {
                    int read = in.read(buf);
                    if (read == -1) {
                        break;
                    }
                    out.write(buf, 0, read);
                }
                response = out.toByteArray();
            }
            return response;
        } catch (Exception e) {
            return null;
        } finally {
            IoUtils.closeQuietly(in);
        }
    }

    /**
     * Looks up a request header set during signing, hashes its value with CryptoHelper.hashBytes
     * and uses the result as the AES key. Returns null when the header is absent or has no value,
     * or when anything throws.
     */
    private static byte[] encryptBody(byte[] post, HttpURLConnection conn) {
        try {
            if (conn.getRequestProperties().containsKey(DecoderUtils.decode("", ""))) {
                String key = conn.getRequestProperty(DecoderUtils.decode("", ""));
                if (key != null) {
                    return CryptoHelper.encryptAes(post, CryptoHelper.hashBytes(key.getBytes()));
                }
            }
        } catch (Throwable e) {
            LogUtil.logThrowable(e);
        }
        return null;
    }

    /**
     * Without the verification flag, or when DeviceFileUtil.isLoaderPresent() is false, the raw
     * bytes are accepted unchecked. Otherwise three reply headers are required: a version that
     * must equal a fixed value, a signature and an expected hash. A missing or mismatched header,
     * or any exception, returns success true with no body.
     */
    private Response2 verifyResponse(HttpURLConnection conn, byte[] data) {
        try {
            if (!(this.task.verifySignature && DeviceFileUtil.isLoaderPresent())) {
                return new Response2(false, data);
            }
            String version = conn.getHeaderField(DecoderUtils.decode("", ""));
            if (version == null || !version.equals(DecoderUtils.decode("", ""))) {
                LogUtil.error(TAG, DecoderUtils.decode("", "") + version);
                LogUtil.writeFileLog(DecoderUtils.decode("", "") + version, new Object[0]);
                return new Response2(true, null);
            }
            String signature = conn.getHeaderField(DecoderUtils.decode("", ""));
            if (signature == null) {
                LogUtil.error(TAG, DecoderUtils.decode("", ""));
                LogUtil.writeFileLog(DecoderUtils.decode("", ""), new Object[0]);
                return new Response2(true, null);
            }

            String expected = conn.getHeaderField(DecoderUtils.decode("", ""));
            if (expected == null) {
                LogUtil.error(TAG, DecoderUtils.decode("", ""));
                LogUtil.writeFileLog(DecoderUtils.decode("", ""), new Object[0]);
                return new Response2(true, null);
            }

            // decrypt with a key derived from the signature header, then check the payload hash
            byte[] secret = CryptoHelper.hashBytes(signature.getBytes());
            byte[] payload = CryptoHelper.decryptAes(data, secret);
            String hash = CryptoHelper.hashAndEncode(signature, payload);

            // Only an exact string match is accepted, and a null hash counts as a mismatch; the
            // decrypted payload, not the raw reply, is what gets delivered.
            if (hash != null && hash.equals(expected)) {
                return new Response2(false, payload);
            }

            LogUtil.error(TAG, DecoderUtils.decode("", ""));
            LogUtil.writeFileLog(DecoderUtils.decode("", ""), new Object[0]);

            return new Response2(true, null);
        } catch (Throwable e) {
            LogUtil.logThrowable(e);
        }
        return new Response2(true, null);
    }

    /**
     * Same connection setup and signing as doGet, returned without reading a reply.
     */
    private HttpURLConnection openGet(String url) throws Exception {
        URL u = new URL(url);
        this.conn = (HttpURLConnection) u.openConnection();
        this.conn.setConnectTimeout(TIMEOUT_MS);
        this.conn.setReadTimeout(TIMEOUT_MS);
        this.conn.setRequestMethod(DecoderUtils.decode("", ""));
        this.conn.setDoInput(true);
        addSignatureHeaders(this.conn, null);
        return this.conn;
    }

    /**
     * Same setup and signing as doPost, but without encryption or sending.
     */
    private HttpURLConnection openPost(String url, byte[] post) throws Exception {
        URL u = new URL(url);
        this.conn = (HttpURLConnection) u.openConnection();
        this.conn.setDoInput(true);
        this.conn.setDoOutput(true);
        this.conn.setRequestMethod(DecoderUtils.decode("", ""));
        this.conn.setUseCaches(false);
        this.conn.setInstanceFollowRedirects(true);
        this.conn.setRequestProperty(DecoderUtils.decode("", ""), DecoderUtils.decode("", ""));
        this.conn.setConnectTimeout(TIMEOUT_MS);
        this.conn.setReadTimeout(TIMEOUT_MS);
        addSignatureHeaders(this.conn, post);
        return this.conn;
    }

    /**
     * conn is set to null only when disconnect succeeds; a later call retries the same connection.
     */
    private void disconnect() {
        if (this.conn != null) {
            try {
                this.conn.disconnect();
                this.conn = null;
            } catch (Exception e) {
                LogUtil.logThrowable(e);
            }
        }
    }

    private boolean shouldVerify() {
        return this.task.verifySignature && DeviceFileUtil.isLoaderPresent();
    }

    @Override
    public final int getTaskType() {
        return taskType;
    }

    @Override
    public final void execute() throws Exception {
        super.execute();
        // Priority 10 is Android's background level, so network work yields to foreground threads.
        Process.setThreadPriority(10);
        if (this.task == null || this.task.url == null) {
            disconnect();
            LogUtil.error(TAG, DecoderUtils.decode("", ""));
            LogUtil.writeFileLog(DecoderUtils.decode("", ""), new Object[0]);
            return;
        }
        // The limit is maxBodySizeKb * 1024 bytes, checked before compression; with a limit of 64
        // a 65536-byte body passes and a 65537-byte one is rejected. Rejection happens before any
        // connection is made and never calls onError.
        if (this.task.body != null && this.task.body.length > PushConfig2.maxBodySizeKb * 1024) {
            disconnect();
            LogUtil.error(TAG, DecoderUtils.decode("", ""));
            LogUtil.writeFileLog(DecoderUtils.decode("", ""), new Object[0]);
            return;
        }
        byte[] bArr = this.task.body;
        // Compresses only non-empty bodies and writes the result back into task.body, so the task
        // holds the compressed bytes afterwards. An empty array is left as it is and is still sent
        // as a POST.
        if (!(bArr == null || bArr.length <= 0 || this.task.body == null)) {
            this.task.body = IoUtils.compress(this.task.body);
        }
        // In each attempt, a success-true response is logged and retried, a false one with bytes
        // is delivered and ends the loop, and a false one without bytes is retried without a log
        // line.
        for (int count = 0; count < 3; count++) {
            Response2 response = this.task.body == null ? doGet(this.task.url) : doPost(this.task.url, this.task.body);
            if (response.success) {
                LogUtil.error(TAG, DecoderUtils.decode("", ""));
            } else if (response.body != null) {
                deliverResponse(response.body);
                return;
            }
            // onError is called once, after the third attempt fails, and the log appends 3.
            if (count == 2) {
                this.task.onError(new Exception(DecoderUtils.decode("", "")));
                LogUtil.error(TAG, DecoderUtils.decode("", "") + (count + 1));
            }
        }
    }

    @Override
    public final void dispose() {
        disconnect();
    }

    @Override
    public final void finish() {
    }

    public final class Response2 {
        public boolean success;
        public byte[] body;

        public Response2 (boolean success, byte[] body) {
            this.success = success;
            this.body = body;
        }
    }
}
