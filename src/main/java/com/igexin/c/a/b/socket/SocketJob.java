/*
 * A persistent request that puts itself on the shared SocketManager queue when connected. For
 * heartbeat payloads, its completion asks the manager to resume. Building one also replaces the
 * manager's codec chain, which reaches any live reader and writer.
 */
package com.igexin.c.a.b.socket;

import com.igexin.c.codec.ChainNode;
import com.igexin.c.codec.UrlRequest;
import com.igexin.push.message.HeartbeatPacket;

import text.StringDecoder;

public final class SocketJob extends UrlRequest {
    public static final int TYPE = -2034;
    private static final String TAG = StringDecoder.decode("", "");

    public SocketJob(String url, ChainNode chain) {
        super(url, chain);
        persistent = true;
        SocketManager manager = SocketManager.getInstance();
        manager.setChain(chain);
    }

    @Override
    public final void connect() throws Exception {
        super.connect();
        SocketManager manager = SocketManager.getInstance();
        // The base connect runs first; only then is the job offered to taskQueue and waiting
        // threads signalled.
        manager.enqueue(this);
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onComplete() {
        super.onComplete();
        // Throws NullPointerException here, before the type test, when payload is null.
        payload.getClass();
        if (payload instanceof HeartbeatPacket) {
            SocketManager manager = SocketManager.getInstance();

            manager.requestResume();
        }
    }

    @Override
    public final void onFail() {
    }

    @Override
    public final void release() {
        super.release();
    }

    @Override
    public final int getType() {
        return TYPE;
    }
}
