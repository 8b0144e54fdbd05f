/*
 * Singleton that owns one socket, the connect, reader and writer tasks working on it, and two job
 * collections: taskQueue, which enqueue fills, and pendingTasks, which holds jobs with a delay and
 * a schedule sorted by deadline. Listeners post events to the shared handler. The manager answers
 * by attaching a reader and writer to a new socket, by draining timed jobs when a timeout message
 * fires, or by posting one flush that leads to teardown. pendingTasks and nextTimeout are guarded
 * by the static LOCK, and taskQueue's signalling by lock and notEmpty. Teardown runs cancelTasks
 * first, then clears state through isIdle or forces it through closeAll.
 */
package com.igexin.c.a.b.socket;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.igexin.log.LogUtil;
import com.igexin.c.codec.ChainNode;
import com.igexin.c.codec.Dispatcher;
import com.igexin.push.control.PushManager2;
import com.igexin.push.core.ConnectConfig;

import java.net.Socket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import text.StringDecoder;

public final class SocketManager {
    /**
     * Static, so this class and WriterListener synchronize on the same monitor when they touch
     * pendingTasks and nextTimeout.
     */
    public static final Object LOCK = new Object();
    /**
     * Set by scheduleFlush and cleared only by resetFlushFlag, so at most one flush message is
     * posted between resets.
     */
    private final AtomicBoolean flushScheduled;
    private static final String TAG = StringDecoder.decode("", "");
    public SocketConnectTask connectTask;
    public boolean closed;
    public final Handler handler;
    public Socket socket;
    public SocketReader reader;
    private ChainNode chain;
    public SocketWriter writer;
    /**
     * Milliseconds before the next timeout message; drainTimedTasks treats a negative value as
     * unset when it looks for the smallest delay.
     */
    public long nextTimeout;
    /**
     * Kept sorted with timeComparator after each insert, so index 0 holds the earliest enqueuedAt
     * + delaySeconds.
     */
    public final List<SocketJob> pendingTasks;
    public ConcurrentLinkedQueue<SocketJob> taskQueue;
    public Lock lock;
    public final Comparator<SocketJob> timeComparator;
    public Condition notEmpty;

    private SocketManager() {
        flushScheduled = new AtomicBoolean(false);
        lock = new ReentrantLock();
        notEmpty = lock.newCondition();
        pendingTasks = new ArrayList<>();
        taskQueue = new ConcurrentLinkedQueue<>();
        timeComparator = new Comparator<SocketJob>() {
            private static int compareDeadline(SocketJob r1, SocketJob r2) {
                // A null first argument compares greater. Example: sums 1000 and 1005 give -1, so
                // the first job sorts ahead.
                return (r1 == null ? 1 : r2 == null ? -1 : Long.compare(r1.enqueuedAt + r1.delaySeconds, r2.enqueuedAt + r2.delaySeconds));
            }

            @Override
            public final int compare(SocketJob obj, SocketJob obj2) {
                return compareDeadline(obj, obj2);
            }
        };
        // Every event and timeout message in this package goes through this single handler.
        handler = ConnectConfig.CoreHolder.getInstance().handler;
    }

    public final void enqueue(SocketJob task) {
        try {
            try {
                lock.lock();
                taskQueue.offer(task);
                // signalAll wakes every thread waiting on notEmpty, not just one.
                notEmpty.signalAll();
            } catch (Exception e1) {
                LogUtil.logThrowable(e1);
            }
        } finally {
            // Unlock runs in finally; if lock() itself failed, unlock throws
            // IllegalMonitorStateException, which is caught and logged here.
            try {
                lock.unlock();
            } catch (Exception e2) {
                LogUtil.logThrowable(e2);
            }
        }
    }

    private void enqueueTimed(SocketJob task) {
        // A job without a positive delay or a schedule is disposed instead of timed.
        if (task.delaySeconds > 0 && task.schedule != null) {
            // enqueuedAt must be set before sorting, because the comparator reads it.
            task.enqueuedAt = System.currentTimeMillis();
            synchronized (LOCK) {
                pendingTasks.add(task);
                Collections.sort(pendingTasks, timeComparator);
                task.payload.getClass();
                // The delay comes from the head job's delaySeconds, not from the new job. Example:
                // a head with delaySeconds 30 gives 30000 ms.
                nextTimeout = TimeUnit.SECONDS.toMillis(pendingTasks.get(0).delaySeconds);
                // A message is posted only when this job is the sole entry; with more entries
                // nothing new is sent here.
                if (nextTimeout > 0 && pendingTasks.size() == 1) {
                    task.payload.getClass();
                    LogUtil.writeFileLog(StringDecoder.decode("", "") + task.toString() + StringDecoder.decode("", "") + task.payload.getClass().getName() + StringDecoder.decode("", "") + nextTimeout, new Object[0]);
                    Message msg = Message.obtain();
                    msg.what = MessageType.TIMEOUT - 1;
                    msg.obj = task.payload.getClass().getSimpleName();
                    handler.sendMessageDelayed(msg, nextTimeout);
                }
                pendingTasks.size();
            }
        } else {
            task.dispose();
        }
    }

    public final void setChain(ChainNode chain) {
        // Reader and writer created later take this.chain in attachReader and attachWriter; live
        // ones are updated right away below.
        this.chain = chain;
        if (reader != null) {
            reader.parser = chain;
        }

        if (writer != null) {
            writer.encoder = chain;
        }
    }

    private void ensureConnected() {
        boolean isConnected = isSocketOpen();
        // connectTask stays non-null until clearConnections, which blocks a second attempt while
        // one exists.
        if (!isConnected && this.connectTask == null) {
            LogUtil.writeFileLog(StringDecoder.decode("", ""), new Object[0]);
            this.connectTask = new SocketConnectTask(new ConnectionListener(this));
            Dispatcher.cancelAlarm().register(this.connectTask, true);
        } else {
            LogUtil.writeFileLog(StringDecoder.decode("", "") + isConnected + "" + this.connectTask, new Object[0]);
        }
    }

    public final void drainTimedTasks(String debugInfo) {
        long nowTs = System.currentTimeMillis();
        String nextClazz = null;
        // Scans pending jobs in deadline order. The first job that its schedule reports due is
        // disposed, marked run and removed, and the scan stops. Otherwise the smallest nextDelay
        // is kept with its payload's simple name. nextTimeout is not reset first, so the old value
        // also takes part. Example: old value 30000 and delays 12000 then 5000 give 5000, with the
        // name from the second job.
        synchronized (LOCK) {
            LogUtil.writeFileLog(StringDecoder.decode("", "") + debugInfo + StringDecoder.decode("", ""), new Object[0]);
            boolean foundDueTask = false;
            Iterator<SocketJob> it = this.pendingTasks.iterator();
            while (it.hasNext()) {
                SocketJob task = it.next();
                if (task.schedule.isDue(nowTs, task)) {
                    task.dispose();
                    task.schedule.markRun();
                    it.remove();
                    foundDueTask = true;
                    break;
                } else {
                    long nextDue = task.schedule.nextDelay(nowTs, task);
                    if (this.nextTimeout < 0 || this.nextTimeout > nextDue) {
                        this.nextTimeout = nextDue;
                        nextClazz = task.payload.getClass().getSimpleName();
                    }
                }
            }
            // Any queued timeout message is dropped before deciding, so after this call at most
            // the one posted below is outstanding.
            this.handler.removeMessages(MessageType.TIMEOUT - 1);
            boolean resendImmediately = false;
            if (foundDueTask) {
                LogUtil.writeFileLog(StringDecoder.decode("", ""), new Object[0]);
                resendImmediately = true;
            }
            if (resendImmediately) {
                // A due job leads to a flush through retryLater; the list is not rescheduled and
                // the method returns.
                retryLater();
                return;
            } else {
                // When nothing was due, the head job is disposed, dispatched and removed, and the
                // rest stay pending.
                if (this.pendingTasks.size() > 0) {
                    SocketJob next = this.pendingTasks.get(0);
                    next.dispose();
                    Dispatcher.cancelAlarm().dispatch(next);
                    this.pendingTasks.remove(next);
                    next.payload.getClass();
                    LogUtil.writeFileLog(StringDecoder.decode("", "") + next.toString() + StringDecoder.decode("", "") + next.payload.getClass().getSimpleName(), new Object[0]);
                }
                int pendingSize = this.pendingTasks.size();
                LogUtil.writeFileLog(StringDecoder.decode("", "").concat(String.valueOf(pendingSize)), new Object[0]);
                // nextClazz is set only when this call lowered nextTimeout. Example: if the old
                // value 3000 is below every job's delay, nextClazz stays null and no message is
                // posted.
                if (pendingSize > 0 && this.nextTimeout > 0 && !TextUtils.isEmpty(nextClazz)) {
                    LogUtil.writeFileLog(StringDecoder.decode("", "") + nextClazz + StringDecoder.decode("", "") + this.nextTimeout, new Object[0]);
                    Message msg = Message.obtain();
                    msg.what = MessageType.TIMEOUT - 1;
                    msg.obj = nextClazz;
                    this.handler.sendMessageDelayed(msg, this.nextTimeout);
                }
            }
        }
    }

    public final void resetFlushFlag() {
        // Clearing the flag lets the next scheduleFlush post again; the RESET event is then
        // dispatched.
        flushScheduled.set(false);
        ConnectConfig.CoreHolder.getInstance();
        PushManager2.dispatchEvent(MessageType.RESET);
    }

    public final void scheduleFlush() {
        // getAndSet makes the check and the set one atomic step, so among racing threads only the
        // first after a reset posts FLUSH.
        boolean alreadyScheduled = flushScheduled.getAndSet(true);
        if (!alreadyScheduled) {
            handler.sendEmptyMessage(MessageType.FLUSH - 1);
        }
    }

    public final synchronized void requestStart() {
        LogUtil.error(TAG, StringDecoder.decode("", ""));
        handler.sendEmptyMessage(MessageType.START - 1);
    }

    public final synchronized void requestResume() {
        handler.sendEmptyMessage(MessageType.RESUME - 1);

        // Clearing closed lets restartOnce run its reset once more.
        closed = false;
    }

    public final synchronized void retryLater() {
        LogUtil.error(TAG, StringDecoder.decode("", ""));
        LogUtil.writeFileLog(StringDecoder.decode("", ""), new Object[0]);
        scheduleFlush();
    }

    public final synchronized void requestRestart() {
        LogUtil.error(TAG, StringDecoder.decode("", ""));
        LogUtil.writeFileLog(StringDecoder.decode("", ""), new Object[0]);
        scheduleFlush();
    }

    private void logAndReset(Object ctx) {
        // ctx is cast to String; any other type throws ClassCastException.
        LogUtil.debug(TAG, (String) ctx + StringDecoder.decode("", ""));
        scheduleFlush();
    }

    public final void closeAll() {
        LogUtil.error(TAG, StringDecoder.decode("", ""));
        LogUtil.writeFileLog(StringDecoder.decode("", ""), new Object[0]);
        // Cancels the connect task, writer and reader, then closes the socket if it is still open.
        // Fields are not nulled here; isIdle clears them once all three report finished.
        if (connectTask != null) {
            connectTask.cancel();
        }
        if (writer != null) {
            writer.cancel();
        }
        if (reader != null) {
            reader.cancel();
        }

        if (socket != null) {
            try {
                if (!socket.isClosed()) {
                    socket.close();
                }
            } catch (Exception e) {
                LogUtil.logThrowable(e);
            }
        }
    }

    private void finishOrRetry() {
        // Every queued and timed job is dropped first. With || a true noActiveTasks skips isIdle,
        // so clearConnections does not run and the socket field is left as it is.
        cancelTasks();
        boolean noActiveTasks = (connectTask == null && writer == null && reader == null);

        if (noActiveTasks || isIdle()) {
            resetFlushFlag();
        } else {
            closeAll();
        }
    }

    /**
     * A null task counts as idle. When all three are idle, this check also clears the connection
     * fields as a side effect.
     */
    public final boolean isIdle() {
        boolean idleConnect = (connectTask == null || connectTask.finished);
        boolean idleReader = (reader == null || reader.finished);
        boolean idleWriter = (writer == null || writer.finished);
        if (idleConnect && idleReader && idleWriter) {
            clearConnections();
            return true;
        }
        return false;
    }

    public final void cancelTasks() {
        // Removes the pending timeout message and stops the dispatcher's work, then disposes every
        // job in both collections.
        handler.removeMessages(MessageType.TIMEOUT - 1);
        Dispatcher.cancelAlarm().stopAll();
        LogUtil.writeFileLog(StringDecoder.decode("", ""), new Object[0]);
        synchronized (LOCK) {
            if (!pendingTasks.isEmpty()) {
                for (SocketJob task : pendingTasks) {
                    task.dispose();
                }
                pendingTasks.clear();
            }
        }
        if (!taskQueue.isEmpty()) {
            for (SocketJob task : taskQueue) {
                task.dispose();
            }
            taskQueue.clear();
        }
    }

    private void clearConnections() {
        // Streams are detached from the writer and reader before the references are dropped; the
        // socket is nulled but not closed.
        if (writer != null) {
            writer.output = null;
            writer = null;
        }
        if (reader != null) {
            reader.reader = null;
            reader = null;
        }
        connectTask = null;
        socket = null;
    }

    private void restartOnce() {
        // The closed flag limits this to one reset until requestResume clears it.
        if (isIdle() && !closed) {
            resetFlushFlag();

            closed = true;
        }
    }

    private boolean isSocketOpen() {
        return socket != null && !socket.isClosed();
    }

    public final void attachSocket(Socket s) {
        try {
            // A cancelled connect task means the socket is not used. A null connectTask throws
            // NullPointerException, which the catch turns into a flush.
            if (connectTask.isCancelled()) {
                return;
            }
            socket = s;
            // The reader is attached before the writer; if the writer's setup throws, the reader
            // stays registered and a flush is scheduled.
            attachReader(socket);
            attachWriter(socket);
        } catch (Exception e) {
            LogUtil.writeFileLog(ExceptionFormatter.format(e, new StringBuilder(StringDecoder.decode("", ""))), new Object[0]);
            LogUtil.error(TAG, StringDecoder.decode("", "") + e.toString());
            scheduleFlush();
        }
    }

    private void attachWriter(Socket s) throws Exception {
        SocketOutput output = new SocketOutput(s.getOutputStream());
        // The writer takes the current chain, and its listener feeds events and sent jobs back
        // into this manager.
        writer = new SocketWriter(output, chain);
        writer.listener = new WriterListener(this);
        Dispatcher.cancelAlarm().register(writer, true);
    }

    private void attachReader(Socket s) throws Exception {
        SocketReader2 stream = new SocketReader2(s.getInputStream());
        // The reader's callback reports its final outcome back to this manager.
        reader = new SocketReader(stream, chain);
        reader.callback = new ReaderCallback(this);
        Dispatcher.cancelAlarm().register(reader, true);
    }

    private static void notifyStopped() {
        // The CoreHolder instance is fetched but not used; the FLUSH event goes out through
        // PushManager2.
        ConnectConfig.CoreHolder.getInstance();
        PushManager2.dispatchEvent(MessageType.FLUSH);
    }

    public static SocketManager getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Static accessors that the package's listener classes use to reach the handler and the flush
     * path.
     */
    public static void scheduleFlushOf(SocketManager m) {
        m.scheduleFlush();
    }

    public static Handler getHandler(SocketManager m) {
        return m.handler;
    }

    public static final class InstanceHolder {
        /**
         * Built during class initialization on the first getInstance call, which the JVM runs once
         * and thread-safely.
         */
        private static final SocketManager INSTANCE = new SocketManager();

        private InstanceHolder() {
        }

        public static SocketManager getInstance() {
            return INSTANCE;
        }
    }
}
