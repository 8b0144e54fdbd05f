/*
 * Forwards the outcome that SocketReader.release reports. A clean finish posts a ready message on
 * the manager's handler. An error is logged and then sent either to the connection controller or
 * to the manager's flush path.
 */
package com.igexin.c.a.b.socket;

import com.igexin.log.LogUtil;
import com.igexin.base.core.task.net.socket.listener.SocketCallback;
import com.igexin.push.connect.ConnectionController;

import text.StringDecoder;

final class ReaderCallback implements SocketCallback {
    public final SocketManager manager;

    public ReaderCallback(SocketManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onReady() {
        SocketManager.getHandler(manager).sendEmptyMessage(MessageType.READY - 1);
    }

    @Override
    public final void onClose() {
    }

    @Override
    public final void onError(Exception e) {
        LogUtil.error(StringDecoder.decode("", ""), StringDecoder.decode("", "") + e.toString());
        LogUtil.writeFileLog(ExceptionFormatter.format(e, new StringBuilder(StringDecoder.decode("", ""))), new Object[0]);
        // An exception with a null message always takes the flush branch; only a message equal to
        // one specific decoded text goes to handleReadError.
        if (e.getMessage() != null && e.getMessage().equals(StringDecoder.decode("", ""))) {
            ConnectionController.InstanceHolder.getInstance().handleReadError();
        } else {
            SocketManager.scheduleFlushOf(manager);
        }
    }
}
