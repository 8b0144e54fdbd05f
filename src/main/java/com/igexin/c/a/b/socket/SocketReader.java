/*
 * Reader task that loops, parsing responses from the socket input through the codec chain and
 * dispatching each one. It stops when cancelled, interrupted or when a parse throws. The outcome
 * is left in state and errorMessage. release reports it to callback, as an error when FAILED with
 * a message and as ready otherwise, then drops the callback.
 */
package com.igexin.c.a.b.socket;

import android.text.TextUtils;

import com.igexin.base.core.data.response.Response2;
import com.igexin.log.LogUtil;
import com.igexin.c.codec.ChainNode;
import com.igexin.c.codec.Dispatcher;
import com.igexin.base.core.task.net.socket.listener.SocketCallback;

import text.StringDecoder;

public final class SocketReader extends BaseTask {
    public static final int TYPE = -2035;
    private static final String TAG = StringDecoder.decode("", "");
    public ChainNode parser;
    private byte[] buffer;
    public SocketCallback callback;
    public SocketReader2 reader;

    public SocketReader(SocketReader2 r, ChainNode node) {
        super(TYPE, node);
        parser = node;
        reader = r;
    }

    private void setCallback(SocketCallback c) {
        callback = c;
    }

    @Override
    public final void cancel() {
        running = false;
        state = ConnectState.CANCELLED;
    }

    @Override
    public final void connect() throws Exception {
        super.connect();
        Thread self = Thread.currentThread();
        LogUtil.writeFileLog(StringDecoder.decode("", "") + self + StringDecoder.decode("", ""), new Object[0]);
        while (running && !self.isInterrupted() && !finished) {
            try {
                // A null response is only logged and the loop goes on reading.
                Response2 resp = parser.runChainResult(null, reader);
                if (resp != null) {
                    Dispatcher.cancelAlarm().dispatch(resp);
                    Dispatcher.cancelAlarm().clearQueue();
                } else {
                    LogUtil.error(TAG, StringDecoder.decode("", ""));
                    LogUtil.writeFileLog(StringDecoder.decode("", ""), new Object[0]);
                }
                // Each pass that returns normally resets state to READY.
                state = ConnectState.READY;
            } catch (Throwable t) {
                // Any Throwable ends the loop. CANCELLED is kept so that a cancellation is not
                // reported as a failure. One specific message is swapped for another decoded text;
                // any other becomes t.toString().
                running = false;
                if (state != ConnectState.CANCELLED) {
                    state = ConnectState.FAILED;
                    errorMessage = t.getMessage() != null && t.getMessage().equals(StringDecoder.decode("", "")) ? StringDecoder.decode("", "") : t.toString();
                }
                LogUtil.logThrowable(t);
            }
        }
        if (self.isInterrupted()) {
        }

        // finished is set only after the loop exits; isIdle reads it to decide whether connections
        // can be cleared.
        finished = true;
        LogUtil.writeFileLog(StringDecoder.decode("", ""), new Object[0]);
    }

    @Override
    public final void release() {
        super.release();
        LogUtil.error(TAG, StringDecoder.decode("", ""));
        LogUtil.writeFileLog(StringDecoder.decode("", ""), new Object[0]);
        if (callback != null) {
            if (state == ConnectState.FAILED) {
                // A FAILED state with an empty errorMessage reports nothing to the callback.
                if (!TextUtils.isEmpty(errorMessage)) {
                    callback.onError(new Exception(errorMessage));
                }
            } else {
                callback.onReady();
            }
        }
        if (buffer != null) {
            buffer = null;
        }
        callback = null;
    }

    @Override
    public final int getType() {
        return TYPE;
    }
}
