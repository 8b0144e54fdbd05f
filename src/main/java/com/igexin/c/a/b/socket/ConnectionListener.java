/*
 * Relays events from a SocketConnectTask to the SocketManager that created it. Ready, socket and
 * close events become messages on the manager's shared handler, so they are handled on that
 * handler's thread. Errors are logged and turned into a flush request through scheduleFlushOf.
 */
package com.igexin.c.a.b.socket;

import android.os.Message;

import com.igexin.log.LogUtil;
import com.igexin.base.core.task.net.socket.listener.ConnectionManager;

import java.net.Socket;

import text.StringDecoder;

final class ConnectionListener implements ConnectionManager {
    public final SocketManager manager;

    public ConnectionListener(SocketManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onReady() {
        LogUtil.error(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        SocketManager.getHandler(manager).sendEmptyMessage(MessageType.READY - 1);
    }

    @Override
    public final void onError(Exception e) {
        LogUtil.error(StringDecoder.decode("", ""), StringDecoder.decode("", "") + e.toString());
        LogUtil.writeFileLog(ExceptionFormatter.format(e, new StringBuilder(StringDecoder.decode("", ""))), new Object[0]);
        // Several errors arriving before the flush runs post only one flush message, because
        // scheduleFlush checks and sets an atomic flag.
        SocketManager.scheduleFlushOf(manager);
    }

    @Override
    public final void onSocket(Socket socket) {
        Message msg = Message.obtain();
        // The connected socket travels in msg.obj, so the receiving handler gets the socket object
        // itself.
        msg.obj = socket;
        msg.what = MessageType.SOCKET - 1;
        SocketManager.getHandler(manager).sendMessage(msg);
    }

    @Override
    public final void onClose() {
        SocketManager.getHandler(manager).sendEmptyMessage(MessageType.CLOSE - 1);
    }
}
