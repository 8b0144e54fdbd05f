/*
 * Runs one blocking HTTP exchange for the BaseHttpTask held in params as a scheduler request. It
 * uses GET when the task has no body and POST when it does. run validates the task and fetches the
 * bytes, then hands them to params.handleResponse and queues params on the dispatcher. Every
 * failure is first reported through params.onError and then rethrown to the scheduler. The
 * connection field is shared between the two fetch methods and cancel/onRelease, so a cancel can
 * disconnect a request that is still in flight.
 */
package com.igexin.push.http;

import com.igexin.c.codec.Dispatcher;
import com.igexin.log.LogUtil;
import com.igexin.scheduler.BaseRequest;
import com.igexin.push.config.PushConfig2;
import com.igexin.push.connection.LogBuilder;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpTask extends BaseRequest {

    /**
     * Used inside the log message written when a task is rejected.
     */
    public static final String TAG = "com.igexin.push.f.a.b";

    /**
     * 20000 ms is 20 seconds, applied separately to the connect timeout and the read timeout.
     */
    private static final int TIMEOUT_MS = 20000;

    /**
     * Kept as a field rather than a local so cancel and onRelease can reach the request that is
     * currently open.
     */
    private HttpURLConnection connection;

    public BaseHttpTask params;

    public HttpTask(BaseHttpTask task) {
        super(0);
        this.params = task;
    }

    /**
     * 执行任务
     */
    @Override
    public final void run() throws Exception {

        super.run();

        // Lowers the priority of the worker thread so the download competes less with foreground
        // work.
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);

        // A task is rejected when it has no params or no URL, or when its body exceeds the
        // configured limit. With maxHttpBodyKb of 4 the limit is 4096 bytes, so a 4097-byte body
        // is refused. A null body means GET and is never size-checked.
        if (params == null || params.url == null || (params.body != null && params.body.length > PushConfig2.maxHttpBodyKb * 1024)) {
            finish();
            LogUtil.writeFileLog(androidx.appcompat.widget.a_2.a("", "", LogBuilder.concat("", "", TAG, TAG)), new Object[0]);
        } else {
            byte[] response;

            try {
                // A null body selects GET; any non-null body, even an empty one, selects POST.
                if (params.body == null) {
                    response = downloadGet(params.url);
                } else {
                    response = downloadPost(params.url, params.body);
                }
            } catch (Exception exception) {
                // onError runs before the rethrow, so both the task and the scheduler learn of the
                // failure.
                params.onError(exception);
                throw exception;
            }

            // A null result covers every non-200 status and any exception the fetch methods logged
            // and swallowed.
            if (response != null) {
                try {
                    params.handleResponse(response);
                    // params is queued on the dispatcher only after handleResponse returns without
                    // throwing.
                    Dispatcher.cancelAlarm().enqueue(params);

                    Dispatcher.cancelAlarm().clearQueue();
                } catch (Exception exception) {
                    params.onError(exception);
                    throw exception;
                }
            } else {
                // A missing response is turned into an exception so it follows the same
                // onError-and-rethrow path as a thrown one.
                Exception exception = new Exception(text.StringDecoder.decode("", ""));
                params.onError(exception);
                throw exception;
            }
        }
    }


    private byte[] downloadGet(String url) {
        URL connURL;
        InputStream in = null;
        ByteArrayOutputStream out = null;

        try {
            connURL = new URL(url);
            connection = (HttpURLConnection) connURL.openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setRequestMethod(text.StringDecoder.decode("", ""));
            connection.setDoInput(true);

            in = connection.getInputStream();
            out = new ByteArrayOutputStream();

            if (connection.getResponseCode() == 200) {
                byte[] buf = new byte[1024];
                int count;
                // Copies the body in chunks of up to 1024 bytes until read returns -1 at end of
                // stream.
                while ((count = in.read(buf)) != -1) {
                    out.write(buf, 0, count);
                }

                return out.toByteArray();
            }
        } catch (Exception e) {
            LogUtil.logThrowable(e);
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (Exception e) {
                    LogUtil.logThrowable(e);
                }
            }

            if (out != null) {
                try {
                    out.close();
                } catch (Exception e) {
                    LogUtil.logThrowable(e);
                }
            }

            // Runs on every path after both streams are closed, so the connection field is cleared
            // whether the fetch succeeded or failed.
            closeConnection();
        }

        // Reached for a non-200 status or after a logged exception.
        return null;
    }


    private byte[] downloadPost(String url, byte[] body) {
        URL connURL;

        DataOutputStream out = null;
        InputStream in = null;
        ByteArrayOutputStream byteOut = null;

        try {
            connURL = new URL(url);
            connection = (HttpURLConnection) connURL.openConnection();

            connection.setDoInput(true);
            connection.setDoOutput(true);
            connection.setRequestMethod(text.StringDecoder.decode("", ""));
            connection.setUseCaches(false);
            connection.setInstanceFollowRedirects(true);
            connection.setRequestProperty(text.StringDecoder.decode("", ""), text.StringDecoder.decode("", ""));
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);

            // The connection is opened explicitly before the output stream is requested and the
            // body is written.
            connection.connect();

            out = new DataOutputStream(connection.getOutputStream());
            // The whole body is written at once and flushed before the status is read, because
            // getResponseCode sends the request.
            out.write(body, 0, body.length);
            out.flush();

            // Only status 200 is read; any other status falls through to return null.
            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                in = connection.getInputStream();
                byteOut = new ByteArrayOutputStream();

                byte[] buf = new byte[1024];
                int count;
                while ((count = in.read(buf)) != -1) {
                    byteOut.write(buf, 0, count);
                }

                byte[] content = byteOut.toByteArray();

                return content;
            }
        } catch (Exception e) {
            LogUtil.logThrowable(e);
        } finally {
            // Each stream is closed in its own try, so a failure closing one still lets the others
            // close and the connection disconnect.
            if (out != null) {
                try {
                    out.close();
                } catch (Exception e) {
                    LogUtil.logThrowable(e);
                }
            }

            if (in != null) {
                try {
                    in.close();
                } catch (Exception e) {
                    LogUtil.logThrowable(e);
                }
            }

            if (byteOut != null) {
                try {
                    byteOut.close();
                } catch (Exception e) {
                    LogUtil.logThrowable(e);
                }
            }

            closeConnection();
        }

        return null;
    }

    /**
     * Clearing the field makes repeated calls from finally, cancel and onRelease harmless. If
     * disconnect throws, the field stays set.
     */
    private void closeConnection() {
        if (connection != null) {
            try {
                connection.disconnect();
                connection = null;
            } catch (Exception e) {
                LogUtil.logThrowable(e);
            }
        }
    }

    @Override
    public final void cancel() {
        // Besides the base cancel handling, this closes the live connection so a blocked read or
        // write ends early.
        super.cancel();
        closeConnection();
    }

    @Override
    public final void onReady() {
    }

    /**
     * Only sets the flag; the connection is left open until onRelease or cancel.
     */
    @Override
    public final void onAbort() {
        aborted = true;
    }

    @Override
    public final void onRelease() {
        closeConnection();
    }

    @Override
    public final int getType() {
        return TASK_TYPE;
    }

    /**
     * Returned by getType for every instance of this class.
     */
    public static final int TASK_TYPE = -2147483639;
}
