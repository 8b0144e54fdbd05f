/*
 * Runs a BaseHttpTask over a plain HttpURLConnection. execute sends a GET when the task has no
 * body, or a POST whose body first goes through CompressUtils.b, and it hands the first non-null
 * reply to the task's handleResponse. It makes up to three attempts. doGet and doPost share the
 * conn field with disconnect: each attempt opens a connection, stores it there and closes it in
 * finally before the next attempt, and dispose closes whatever is still held.
 */
package com.igexin.push.http;

import android.os.Process;
import com.igexin.common.core.io.IoUtils;
import com.igexin.log.LogUtil;
import com.igexin.scheduler.BaseRequest;
import com.igexin.common.util.CompressUtils;
import com.igexin.push.util.DeviceFileUtil;
import decoder.DecoderUtils;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class PlainHttpTask extends BaseRequest {
    public BaseHttpTask task;
    private static final int TIMEOUT_MS = 20000;
    private static final int MAX_RETRIES = 3;
    public static final int taskType = -2147483638;
    private static final String TAG = DecoderUtils.decode("", "");
    /**
     * Connection of the current attempt; the open steps set it, and disconnect sets it back to
     * null so that a second disconnect or a dispose does nothing.
     */
    private HttpURLConnection conn;

    private PlainHttpTask(BaseHttpTask task) {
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
            // readResponse returns null for any status other than 200 and for any read error,
            // which makes this attempt count as failed.
            byte[] data = readResponse(this.conn);
            if (data != null) return toResponse(data);
            return new Response2(false, null);
        } catch (Throwable e) {
            LogUtil.logThrowable(e);
            return new Response2(false, null);
        } finally {
            // Runs on every path, including the early returns, so no attempt leaves its connection
            // open.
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

            // A null body returns before connecting, so nothing is sent and execute sees no reply
            // bytes; execute itself only calls doPost when task.body is non-null.
            if (post == null) {
                return new Response2(true, null);
            }
            // connect comes only after every request property is set, because HttpURLConnection
            // rejects property changes once connected.
            byte[] body = CompressUtils.b(post);
            this.conn.connect();
            dos = new DataOutputStream(this.conn.getOutputStream());
            dos.write(body, 0, body.length);
            dos.flush();
            byte[] data = readResponse(this.conn);
            if (data != null) {
                return toResponse(data);
            }
        } catch (Throwable e) {
            LogUtil.logThrowable(e);
        } finally {
            IoUtils.closeQuietly(dos);
            disconnect();
        }
        // Reached after an exception or a null reply.
        return new Response2(false, null);
    }

    private void deliverResponse(byte[] data) {
        try {
            this.task.handleResponse(data);
        } catch (Exception ex) {
            LogUtil.logThrowable(ex);
        }
    }

    /**
     * Reads the whole body in 1024-byte chunks, only for status 200; a 2500-byte reply is read as
     * 1024, 1024 and 452, then -1. For any other status it takes the error stream only so that
     * finally closes it, and it returns null.
     */
    private static byte[] readResponse(HttpURLConnection conn) throws Exception {
        InputStream in = null;
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            if (conn.getResponseCode() == 200) {
                in = conn.getInputStream();
                byte[] buf = new byte[1024];
                while (true) {
                    int read = in.read(buf);
                    if (read == -1) {
                        break;
                    }
                    out.write(buf, 0, read);
                }
                return out.toByteArray();
            }
            in = conn.getErrorStream();
        } catch (Exception e) {
            // ignored
        } finally {
            IoUtils.closeQuietly(in);
        }
        return null;
    }

    private Response2 toResponse(byte[] data) {
        try {
            return new Response2(false, data);
        } catch (Throwable e) {
            LogUtil.logThrowable(e);
        }
        return new Response2(true, null);
    }

    /**
     * Builds the same POST connection as doPost without sending anything, and stores it in conn so
     * that disconnect can close it.
     */
    private HttpURLConnection openPost(String url) throws Exception {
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
        return this.conn;
    }

    private HttpURLConnection openGet(String url) throws Exception {
        URL u = new URL(url);
        this.conn = (HttpURLConnection) u.openConnection();
        this.conn.setConnectTimeout(TIMEOUT_MS);
        this.conn.setReadTimeout(TIMEOUT_MS);
        this.conn.setRequestMethod(DecoderUtils.decode("", ""));
        this.conn.setDoInput(true);
        return this.conn;
    }

    /**
     * conn is set to null only when disconnect succeeds; if disconnect throws, the field keeps the
     * connection.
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

    /**
     * True only when the task asks for verification and DeviceFileUtil.isLoaderPresent() also
     * holds.
     */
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
        // Without a task or url there is nothing to request; disconnect still runs in case an
        // earlier connection is held.
        if (this.task == null || this.task.url == null) {
            disconnect();
            LogUtil.error(TAG, DecoderUtils.decode("", ""));
            LogUtil.writeFileLog(DecoderUtils.decode("", ""), new Object[0]);
            return;
        }
        // Three attempts, count 0 to 2, and the first non-null reply ends the loop; for example,
        // two empty attempts followed by a reply at count 2 deliver that reply and skip onError.
        for (int count = 0; count < 3; count++) {
            byte[] response = this.task.body == null ?
                    doGet(this.task.url).body : doPost(this.task.url, this.task.body).body;
            if (response != null) {
                deliverResponse(response);
                return;
            }
            // onError fires only when the third attempt also yields nothing, and the log appends
            // count + 1, which is 3.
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
