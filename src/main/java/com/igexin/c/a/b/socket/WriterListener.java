/*
 * Receives writer events. A ready event posts a message on the manager's handler, and an error is
 * logged and leads to a flush. onJob puts a sent job that has a delay and a schedule into the
 * manager's deadline-sorted pendingTasks and starts the first timeout message. onJob follows the
 * same steps as SocketManager.enqueueTimed, on the manager's fields and under SocketManager.LOCK.
 */
package com.igexin.c.a.b.socket;

import android.os.Message;

import com.igexin.log.LogUtil;
import com.igexin.base.core.task.net.socket.listener.PacketListener;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import text.StringDecoder;

final class WriterListener implements PacketListener {
    public final SocketManager manager;

    public WriterListener(SocketManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onReady() {
        SocketManager.getHandler(manager).sendEmptyMessage(MessageType.READY - 1);
    }

    @Override
    public final void onError(Exception e) {
        LogUtil.error(StringDecoder.decode("", ""), StringDecoder.decode("", "") + e.toString());
        LogUtil.writeFileLog(ExceptionFormatter.format(e, new StringBuilder(StringDecoder.decode("", ""))), new Object[0]);
        SocketManager.scheduleFlushOf(manager);
    }

    @Override
    public final void onJob(SocketJob socketJob) {
        SocketManager socketManager = manager;
        // Jobs without a positive delay or a schedule are disposed and never timed.
        if (socketJob.delaySeconds <= 0 || socketJob.schedule == null) {
            socketJob.dispose();
            return;
        }
        // Set before sorting, because timeComparator orders by enqueuedAt plus delaySeconds.
        socketJob.enqueuedAt = System.currentTimeMillis();
        synchronized (SocketManager.LOCK) {
            socketManager.pendingTasks.add(socketJob);
            Collections.sort(socketManager.pendingTasks, socketManager.timeComparator);
            socketJob.payload.getClass();
            // Converts the head job's delaySeconds to milliseconds. Example: 20 seconds gives
            // 20000.
            socketManager.nextTimeout = TimeUnit.SECONDS.toMillis(socketManager.pendingTasks.get(0).delaySeconds);
            // Returns without posting when the delay is not positive or other jobs are already
            // pending, so only a job entering an empty list posts.
            if (socketManager.nextTimeout <= 0 || socketManager.pendingTasks.size() != 1) {
                List<SocketJob> list = socketManager.pendingTasks;
                list.size();
                return;
            }
            socketJob.payload.getClass();
            LogUtil.writeFileLog(StringDecoder.decode("", "") + socketJob.toString() + StringDecoder.decode("", "") + socketJob.payload.getClass().getName() + StringDecoder.decode("", "") + socketManager.nextTimeout, new Object[0]);
            Message obtain = Message.obtain();
            obtain.what = MessageType.TIMEOUT - 1;
            // The payload's simple class name goes in msg.obj, just as drainTimedTasks does when
            // it reposts.
            obtain.obj = socketJob.payload.getClass().getSimpleName();
            socketManager.handler.sendMessageDelayed(obtain, socketManager.nextTimeout);
        }
    }
}
