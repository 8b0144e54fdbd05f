/*
 * Runs background requests in due-time order. addTask and runOrEnqueue put BaseRequest objects
 * into a TaskQueue ordered by compare, and TaskLoopThread polls that queue, prepares each request,
 * then either runs it on the loop thread or hands asynchronous ones to the inner ThreadPool.
 * Finished or failed requests are put into taskBuffer, either through finishTask or directly, and
 * drainQueue later takes them out and offers each to the TaskHandler objects stored by
 * registerHandler, holding lock while it does so. The class is also a BroadcastReceiver: init
 * registers it, builds two PendingIntents for AlarmManager and starts the loop thread, and
 * onReceive turns broadcasts into loop interrupts, active-flag changes or a socket retry. init
 * must run before the alarm methods, since alarmManager and both PendingIntents are only set
 * there.
 */
package com.igexin.scheduler;

import android.annotation.TargetApi;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.PowerManager;

import com.igexin.c.a.b.socket.ExceptionFormatter;
import com.igexin.c.a.b.socket.SocketManager;
import com.igexin.log.LogUtil;
import com.igexin.base.kit.task.api.RequestOptions;
import com.igexin.base.kit.task.api.Response2;
import com.igexin.base.kit.task.api.ResponseListener;
import com.igexin.base.kit.task.api.TaskHandler;
import com.igexin.c.codec.UrlRequest;
import com.igexin.push.core.PushGlobals;
import com.igexin.push.protocol.packet.RequestPacket;
import com.igexin.push.protocol.packet.ResponsePacket;
import com.igexin.push.message.AckPacket;
import com.igexin.push.protocol.message.DataPacket;
import com.igexin.push.message.PushPacket;
import com.igexin.push.util.AppUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;

public class TaskScheduler extends BroadcastReceiver implements Comparator {
    public static final String TAG;
    public static final String ALARM_ACTION;
    public static final String WAKEUP_ACTION;
    public static final String RECEIVER_ACTION_PREFIX;
    public static final byte STATUS_NONE = -1;
    public static final byte STATUS_IDLE = 0;
    public static final byte STATUS_READY = 1;
    public static final byte STATUS_RUNNING = 2;
    public static final byte STATUS_LOWEST = Byte.MIN_VALUE;
    public static final byte STATUS_LIMIT = 7;
    public static final String CLASS_NAME;
    /**
     * Set to 2000 ms in the static block; scheduleAlarm and scheduleWakeup use it to replace a
     * negative trigger time with two seconds from now.
     */
    public static final long DELAY_MILLIS;
    /**
     * Guards handlers. registerHandler takes it with tryLock, while drainQueue takes it with a
     * blocking lock for each dispatched response.
     */
    public final ReentrantLock lock;
    /**
     * Keyed by TaskHandler.getId(). drainQueue routes a response to the entry whose id equals the
     * response's getKey(), or tries every entry when that key is 0.
     */
    public final HashMap<Long, TaskHandler> handlers;
    /**
     * Receives this scheduler, which is also the Comparator, so queued requests follow the order
     * defined by compare.
     */
    public final TaskQueue<BaseRequest> taskQueue;
    public final TaskLoopThread loopThread;
    /**
     * Set at the end of init so that a second call does nothing, which also keeps loopThread.start
     * from running twice.
     */
    public boolean initialized;
    public PowerManager powerManager;
    /**
     * Volatile because onReceive writes it on the receiver thread while other threads read it;
     * scheduleWakeup does nothing while it is false.
     */
    public volatile boolean active;
    public AlarmManager alarmManager;
    /**
     * Selects setExact in both alarm methods. It starts false and stays false if the reflective
     * query in init throws.
     */
    public boolean canExactAlarm;
    /**
     * Its action is ALARM_ACTION plus the package name, so when this alarm fires onReceive takes
     * the branch that interrupts the loop thread.
     */
    public PendingIntent alarmPendingIntent;
    public Intent alarmIntent;
    public String receiverAction;
    /**
     * Its action equals receiverAction, so when it fires onReceive asks SocketManager to retry.
     */
    public PendingIntent actionPendingIntent;
    public Intent actionIntent;
    public volatile long lastWakeTime;
    /**
     * Holds completed or failed responses between the point where they end and the next drainQueue
     * call.
     */
    public final TaskBuffer taskBuffer;

    public TaskScheduler() {
        this.lock = new ReentrantLock();
        this.initialized = false;
        this.handlers = new HashMap<>(7);
        this.taskQueue = new TaskQueue<>(this, this);
        this.taskBuffer = new TaskBuffer();
        this.loopThread = new TaskLoopThread();
        // This is a static field, so the most recently constructed scheduler is the one that every
        // BaseRequest refers to.
        BaseRequest.scheduler = this;
    }

    /**
     * Orders two requests by the same keys and in the same steps as compare.
     */
    private static int compareTasks(BaseRequest first, BaseRequest second) {
        if (first.dueTime < second.dueTime) {
            return -1;
        } else if (first.dueTime > second.dueTime) {
            return 1;
        } else if (first.sortOrder > second.sortOrder) {
            return -1;
        } else if (first.sortOrder < second.sortOrder) {
            return 1;
        } else if (first.sequence < second.sequence) {
            return -1;
        } else if (first.sequence > second.sequence) {
            return 1;
        } else {
            return first.hashCode() - second.hashCode();
        }
    }

    /**
     * Cancels only alarms set on alarmPendingIntent; any failure is logged, not thrown.
     */
    private void cancelAlarm() {
        try {
            if (this.alarmPendingIntent != null) {
                this.alarmManager.cancel(this.alarmPendingIntent);
            }
        } catch (Throwable e) {
            LogUtil.error(TAG, e.toString());
        }

    }

    /**
     * Stores the interval in milliseconds; for example, (3, TimeUnit.SECONDS) stores 3000.
     */
    private void setLoopInterval(int value, TimeUnit unit) {
        this.loopThread.loopIntervalMillis = TimeUnit.MILLISECONDS.convert(value, unit);
    }

    /**
     * When AppUtils.isInDeviceList() is true, all system-service, receiver and PendingIntent setup
     * is skipped, leaving those fields null, but the loop thread is still started.
     */
    private void init(Context context) {
        if (!this.initialized) {
            if (!AppUtils.isInDeviceList()) {
                this.powerManager = (PowerManager) context.getSystemService(text.StringDecoder.decode("", ""));
                this.active = true;
                this.alarmManager = (AlarmManager) context.getSystemService(text.StringDecoder.decode("", ""));
                try {
                    // On API 31 and later, the value comes from invoking a no-argument
                    // AlarmManager method looked up by name. Earlier releases set it to true
                    // without any check.
                    if (Build.VERSION.SDK_INT >= 31) {
                        this.canExactAlarm = (Boolean) AlarmManager.class.getDeclaredMethod(text.StringDecoder.decode("", "")).invoke(this.alarmManager);
                    } else {
                        this.canExactAlarm = true;
                    }
                } catch (Throwable t) {
                    LogUtil.logThrowable(t);
                }

                // The anonymous subclass adds four actions in its initializer. Two of them end
                // with the package name and the other two are fixed.
                IntentFilter filter = new IntentFilter() {
                    {
                        this.addAction(text.StringDecoder.decode("", "") + context.getPackageName());
                        this.addAction(text.StringDecoder.decode("", "") + context.getPackageName());
                        this.addAction(text.StringDecoder.decode("", ""));
                        this.addAction(text.StringDecoder.decode("", ""));
                    }
                };
                // Above API 33, the overload with an extra flags argument is used, passing 4. Both
                // forms pass PushGlobals.permission, so only senders holding that permission reach
                // this receiver.
                if (Build.VERSION.SDK_INT > 33) {
                    context.registerReceiver(this, filter, PushGlobals.permission, null, 4);
                } else {
                    context.registerReceiver(this, filter, PushGlobals.permission, null);
                }

                // The second registration listens for receiverAction, the package-specific action
                // that actionIntent sends.
                this.receiverAction = RECEIVER_ACTION_PREFIX + context.getPackageName();
                if (Build.VERSION.SDK_INT > 33) {
                    context.registerReceiver(this, new IntentFilter(this.receiverAction), PushGlobals.permission, null, 4);
                } else {
                    context.registerReceiver(this, new IntentFilter(this.receiverAction), PushGlobals.permission, null);
                }

                // FLAG_UPDATE_CURRENT, plus FLAG_IMMUTABLE when targeting Android 12 or later
                int flags = 134217728;
                // Both the app's target SDK and the running release are checked. For example,
                // target 33 on API 29 keeps 134217728.
                if (AppUtils.getTargetSdkVersion(context) >= 31 && Build.VERSION.SDK_INT >= 30) {
                    flags = 201326592;
                }

                this.alarmIntent = new Intent(ALARM_ACTION + context.getPackageName());
                // Request codes hashCode() and hashCode() + 2 give this scheduler's two broadcasts
                // separate request codes.
                this.alarmPendingIntent = PendingIntent.getBroadcast(context, this.hashCode(), this.alarmIntent, flags);
                this.hashCode();
                this.actionIntent = new Intent(this.receiverAction);
                this.actionPendingIntent = PendingIntent.getBroadcast(context, this.hashCode() + 2, this.actionIntent, flags);
                this.hashCode();
            }

            // Thread.start may run only once per Thread, which is why initialized must block a
            // second init. Thread.yield gives the new thread a chance to begin before init
            // returns.
            this.loopThread.start();
            try {
                Thread.yield();
            } catch (Throwable t) {
                LogUtil.logThrowable(t);
            }

            this.initialized = true;
        }

    }

    /**
     * Priorities strictly between Integer.MIN_VALUE and 0 take the BaseRequest path: a failed
     * request is never offered, and a handled one is recycled here. Priorities 0 through
     * Integer.MAX_VALUE - 1 go straight to the handler, while Integer.MIN_VALUE and
     * Integer.MAX_VALUE return false untouched. For example, -5 takes the cast path, 0 calls
     * handle, and Integer.MAX_VALUE returns false.
     */
    private static boolean dispatchTask(Response2 response, TaskHandler handler) {
        boolean handled = false;
        int priority = response.getPriority();
        if (priority > Integer.MIN_VALUE && priority < 0) {
            BaseRequest request = (BaseRequest) response;
            if (!request.failed) {
                handled = handler.handle(response);
            }

            if (handled) {
                request.recycle();
            }

            return handled;
        } else {
            return priority < 0 || priority >= Integer.MAX_VALUE ? false : handler.handle(response);
        }
    }

    /**
     * Uses the queue's add rather than offer, and returns false when there is no queue.
     */
    private boolean offerTask(BaseRequest request) {
        return this.taskQueue != null && this.taskQueue.add(request);
    }

    /**
     * Copies kind, flags, tag, listener, delay and options onto the request before addTask, so the
     * request is fully configured when the queue orders it.
     */
    private boolean scheduleTask(BaseRequest request, boolean atFront, int kind, long delayMillis, byte flags, Object tag, ResponseListener listener, int optionFlags, RequestOptions options) {
        Objects.requireNonNull(request);
        request.kind = kind;
        request.setFlags(flags);
        request.tag = tag;
        request.responseListener = listener;
        request.setDelay(delayMillis, TimeUnit.MILLISECONDS);
        request.applyOptions(optionFlags, options);
        return this.addTask(request, atFront);
    }

    private boolean containsType(Class clazz) {
        return this.taskQueue != null && this.taskQueue.hasType(clazz);
    }

    /**
     * Skipped on device-list devices, where init left alarmManager unset. Alarm type 0 is
     * RTC_WAKEUP, so triggerAtMillis is a System.currentTimeMillis-based time that wakes the
     * device.
     */
    @TargetApi(19)
    private void scheduleAlarm(long triggerAtMillis) {
        if (!AppUtils.isInDeviceList()) {
            LogUtil.writeFileLog(text.StringDecoder.decode("", "") + (new SimpleDateFormat(text.StringDecoder.decode("", ""), Locale.getDefault())).format(new Date(triggerAtMillis)), new Object[0]);
            if (triggerAtMillis < 0L) {
                triggerAtMillis = System.currentTimeMillis() + DELAY_MILLIS;
            }

            try {
                int sdkInt = Build.VERSION.SDK_INT;

                try {
                    // Tries setExact when allowed, then setAndAllowWhileIdle above API 23, then
                    // plain set. If the chosen call throws, plain set is tried, and a failure
                    // there is logged by the outer catch.
                    if (this.canExactAlarm) {
                        this.alarmManager.setExact(0, triggerAtMillis, this.actionPendingIntent);
                    } else if (sdkInt > 23) {
                        this.alarmManager.setAndAllowWhileIdle(0, triggerAtMillis, this.alarmPendingIntent);
                    } else {
                        this.alarmManager.set(0, triggerAtMillis, this.actionPendingIntent);
                    }
                } catch (Exception e) {
                    this.alarmManager.set(0, triggerAtMillis, this.actionPendingIntent);
                }
            } catch (Throwable t) {
                LogUtil.error(TAG, t.toString());
            }
        }

    }

    /**
     * Removes every queued request without recycling it, and returns false only when there is no
     * queue.
     */
    private boolean clearQueue() {
        if (this.taskQueue != null) {
            this.taskQueue.items.clear();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Uses the same alarm-call order as scheduleAlarm but always on alarmPendingIntent, whose
     * broadcast makes onReceive interrupt the loop thread. Nothing happens while active is false
     * or when init did not create the PendingIntent.
     */
    @TargetApi(19)
    public final void scheduleWakeup(long triggerAtMillis) {
        if (this.active) {
            LogUtil.writeFileLog(text.StringDecoder.decode("", "") + (new SimpleDateFormat(text.StringDecoder.decode("", ""), Locale.getDefault())).format(new Date(triggerAtMillis)), new Object[0]);
            if (triggerAtMillis < 0L) {
                triggerAtMillis = System.currentTimeMillis() + DELAY_MILLIS;
            }

            try {
                if (this.alarmPendingIntent != null) {
                    int sdkInt = Build.VERSION.SDK_INT;

                    try {
                        if (this.canExactAlarm) {
                            this.alarmManager.setExact(0, triggerAtMillis, this.alarmPendingIntent);
                        } else if (sdkInt > 23) {
                            this.alarmManager.setAndAllowWhileIdle(0, triggerAtMillis, this.alarmPendingIntent);
                        } else {
                            this.alarmManager.set(0, triggerAtMillis, this.alarmPendingIntent);
                        }
                    } catch (Throwable t) {
                        this.alarmManager.set(0, triggerAtMillis, this.alarmPendingIntent);
                    }
                }
            } catch (Throwable t) {
                LogUtil.error(TAG, t.toString());
                LogUtil.writeFileLog(TAG + t.toString(), new Object[0]);
            }
        }

    }

    /**
     * Because it uses tryLock, it returns false at once when drainQueue or another registration
     * holds lock. It also returns false for an id already present or when put throws. The early
     * returns still unlock through finally.
     */
    public final boolean registerHandler(TaskHandler handler) {
        boolean registered = false;
        if (this.lock.tryLock()) {
            try {
                if (this.handlers.containsKey(handler.getId())) {
                    return false;
                }

                this.handlers.put(handler.getId(), handler);
            } catch (Throwable t) {
                LogUtil.logThrowable(t);
                LogUtil.writeFileLog(text.StringDecoder.decode("", "") + t.toString(), new Object[0]);
                return false;
            } finally {
                this.lock.unlock();
            }

            registered = true;
        }

        return registered;
    }

    /**
     * Paused or finished requests are refused. sortOrder breaks ties between equal due times, with
     * the higher value first, and every request placed without atFront gets 0.
     */
    public final boolean addTask(BaseRequest request, boolean atFront) {
        Objects.requireNonNull(request);
        if (!request.paused && !request.finished) {
            TaskQueue<BaseRequest> queue = this.taskQueue;
            // Only a UrlRequest whose payload is a DataPacket is treated specially when placed at
            // the front.
            boolean isResponsePacket = request instanceof UrlRequest && ((UrlRequest) request).payload instanceof DataPacket;

            int order;
            if (isResponsePacket) {
                // Integer.MAX_VALUE puts this request ahead of every other request with the same
                // dueTime.
                order = atFront ? Integer.MAX_VALUE : 0;
            } else {
                // Each front insertion takes the next sequencer value, so a later front insertion
                // precedes an earlier one. For example, with the sequencer at 4, the new request
                // gets 5 and sorts before one holding 4.
                order = atFront ? queue.sequencer.incrementAndGet() : 0;
            }

            request.sortOrder = order;
            return queue.offer(request);
        } else {
            return false;
        }
    }

    /**
     * Cancelled requests are refused. Only inline without atFront runs on the caller's thread;
     * every other combination queues the request, at the front only when both flags are true.
     */
    public final boolean runOrEnqueue(BaseRequest request, boolean inline, boolean atFront) {
        Objects.requireNonNull(request);
        if (request.cancelled) {
            return false;
        } else if (inline && !atFront) {
            request.prepare();

            try {
                request.execute();
                request.complete();
                return true;
            } catch (Exception e) {
                // Mirrors the worker failure path. The request is marked failed and keeps its
                // error, finishTask buffers it, and interruptLoop prods the loop thread to drain
                // it.
                LogUtil.logThrowable(e);
                request.failed = true;
                request.lastError = e;
                request.notifyFailed();
                request.cleanupOnError();
                this.finishTask((Object) request);
                this.interruptLoop();
                return false;
            } finally {
                // Failed requests are not recycled here, so they stay intact for drainQueue, which
                // recycles unhandled negative-priority requests itself.
                if (!request.failed) {
                    request.recycle();
                }

            }
        } else {
            return this.addTask(request, inline && atFront);
        }
    }

    /**
     * Returns false for null or for a response already done. It throws ClassCastException for any
     * object that is not a Response2, after logging its class. Otherwise it marks the response not
     * running and buffers it, calling reset on the buffer first for RequestPacket and
     * ResponsePacket.
     */
    public final boolean finishTask(Object task) {
        if (task == null) {
            return false;
        } else {
            task.hashCode();

            try {
                if (task instanceof PushPacket) {
                    task.hashCode();
                }
            } catch (Exception e) {
                LogUtil.logThrowable(e);
            }

            task.hashCode();
            LogUtil.writeFileLog(text.StringDecoder.decode("", "") + task.getClass().getName() + text.StringDecoder.decode("", "") + task.hashCode(), new Object[0]);
            if (!(task instanceof Response2)) {
                throw new ClassCastException(text.StringDecoder.decode("", ""));
            } else {
                Response2 response = (Response2) task;
                if (response.isDone()) {
                    return false;
                } else {
                    response.setRunning(false);
                    if (task instanceof RequestPacket || task instanceof ResponsePacket) {
                        this.taskBuffer.reset();
                        LogUtil.writeFileLog(text.StringDecoder.decode("", ""), new Object[0]);
                    }

                    this.taskBuffer.add(response);
                    return true;
                }
            }
        }
    }

    /**
     * Earlier dueTime comes first. For equal due times, the higher sortOrder wins, then the lower
     * sequence, then the hash-code difference. For example, two requests with due time 100, order
     * 0 and sequences 2 and 1 put sequence 1 first, and a request due at 50 precedes both.
     */
    @Override
    public int compare(Object a, Object b) {
        BaseRequest reqA = (BaseRequest) a;
        BaseRequest reqB = (BaseRequest) b;
        if (reqA.dueTime < reqB.dueTime) {
            return -1;
        } else if (reqA.dueTime > reqB.dueTime) {
            return 1;
        } else if (reqA.sortOrder > reqB.sortOrder) {
            return -1;
        } else if (reqA.sortOrder < reqB.sortOrder) {
            return 1;
        } else if (reqA.sequence < reqB.sequence) {
            return -1;
        } else if (reqA.sequence > reqB.sequence) {
            return 1;
        } else {
            return reqA.hashCode() - reqB.hashCode();
        }
    }

    /**
     * Cancels only alarms set on actionPendingIntent; those set on alarmPendingIntent are
     * cancelled by cancelAlarm.
     */
    public final void cancelWakeup() {
        try {
            if (this.actionPendingIntent != null) {
                this.alarmManager.cancel(this.actionPendingIntent);
            }
        } catch (Throwable e) {
            LogUtil.error(TAG, e.toString());
        }

    }

    /**
     * Interrupts only when the loop thread's interrupt flag is not already set.
     */
    public final void interruptLoop() {
        if (this.loopThread != null && !this.loopThread.isInterrupted()) {
            this.loopThread.interrupt();
        }

    }

    /**
     * Called by the loop thread after each inline run and whenever polling yields nothing. It
     * stops when the buffer is empty or take returns null, and each response is marked running
     * again while it is offered.
     */
    public final void drainQueue() {
        while (!this.taskBuffer.isEmpty()) {
            Response2 response = this.taskBuffer.take();
            if (response == null) {
                return;
            }

            response.setRunning(true);
            this.lock.lock();
            boolean handled = false;

            try {
                TaskHandler handler;
                if (!this.handlers.isEmpty()) {
                    // A key of 0 tries the handlers in HashMap iteration order, which is
                    // unspecified, until one returns true. Any other key reaches only the handler
                    // with that id; if none matches, the response stays unhandled.
                    long handlerId = response.getKey();
                    if (handlerId == 0L) {
                        Iterator<TaskHandler> it = this.handlers.values().iterator();

                        while (it.hasNext()) {
                            handler = it.next();
                            handled = dispatchTask(response, handler);
                            if (handled) {
                                break;
                            }
                        }
                    } else {
                        handler = this.handlers.get(handlerId);
                        if (handler != null) {
                            handled = dispatchTask(response, handler);
                        }
                    }
                }
            } catch (Throwable t) {
                LogUtil.logThrowable(t);
                LogUtil.error(TAG, t.toString());
                LogUtil.writeFileLog(text.StringDecoder.decode("", "") + t.toString(), new Object[0]);
            } finally {
                // dispatchTask recycles only handled requests, so unhandled negative-priority ones
                // are recycled here. The same finally releases lock even when a handler throws.
                if (!handled) {
                    int priority = response.getPriority();
                    if (priority > Integer.MIN_VALUE && priority < 0) {
                        BaseRequest req = (BaseRequest) response;
                        req.recycle();
                    }
                }

                this.lock.unlock();
            }

            // After an AckPacket has been dispatched, the rest of the buffer is flushed.
            if (response instanceof AckPacket) {
                this.taskBuffer.flush();
                LogUtil.writeFileLog(text.StringDecoder.decode("", ""), new Object[0]);
            }
        }

    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // The first fixed action sets active and re-arms the wakeup when the queue's pendingCount
        // is positive; the second clears active.
        if (text.StringDecoder.decode("", "").equals(intent.getAction())) {
            this.active = true;
            LogUtil.writeFileLog(text.StringDecoder.decode("", ""), new Object[0]);
            if (this.taskQueue.pendingCount.get() > 0L) {
                this.scheduleWakeup(this.taskQueue.pendingCount.get());
            }
        } else if (text.StringDecoder.decode("", "").equals(intent.getAction())) {
            // While active is false, scheduleWakeup sets no alarms.
            this.active = false;
            LogUtil.writeFileLog(text.StringDecoder.decode("", ""), new Object[0]);
        } else if (!intent.getAction().startsWith(ALARM_ACTION) && !intent.getAction().startsWith(WAKEUP_ACTION)) {
            // Actions starting with ALARM_ACTION or WAKEUP_ACTION fall to the final branch. An
            // exact match with receiverAction, sent by actionPendingIntent, asks SocketManager to
            // retry, and any other action is ignored.
            if (this.receiverAction.equals(intent.getAction())) {
                Calendar calendar = Calendar.getInstance();
                LogUtil.debug(CLASS_NAME, text.StringDecoder.decode("", "") + calendar.getTime().toLocaleString());

                try {
                    LogUtil.error(TAG, text.StringDecoder.decode("", ""));
                    LogUtil.writeFileLog(text.StringDecoder.decode("", ""), new Object[0]);
                    SocketManager.getInstance().retryLater();
                } catch (Exception e) {
                    LogUtil.logThrowable(e);
                }
            }
        } else {
            // Interrupting the loop thread is the only effect of an alarm broadcast here.
            Calendar.getInstance().getTime().toLocaleString();
            LogUtil.writeFileLog(text.StringDecoder.decode("", "") + this.active, new Object[0]);
            this.interruptLoop();
        }

    }

    static {
        // CLASS_NAME, set below, is used as the debug tag in onReceive.
        TAG = text.StringDecoder.decode("", "");
        ALARM_ACTION = text.StringDecoder.decode("", "");
        WAKEUP_ACTION = text.StringDecoder.decode("", "");
        RECEIVER_ACTION_PREFIX = text.StringDecoder.decode("", "");
        CLASS_NAME = TaskScheduler.class.getName();
        DELAY_MILLIS = TimeUnit.SECONDS.toMillis(2L);
    }

    /**
     * Runs asynchronous requests. handoffQueue is a SynchronousQueue, so an offer succeeds only
     * when a worker is already waiting in takeTask; otherwise offerOrReject starts a new thread,
     * up to maxThreads. Requests with a nonzero affinityId go to the worker registered under that
     * id and run in order from its localQueue. With corePoolSize 0 and a 60-second keep-alive,
     * idle workers exit after about a minute.
     */
    public final class ThreadPool {
        public final ReentrantLock lock = new ReentrantLock();
        public final BlockingQueue<BaseRequest> handoffQueue = new SynchronousQueue<>();
        public final HashMap<Integer, Worker> workers = new HashMap<>();
        public volatile int maxThreads;
        public volatile int corePoolSize;
        public volatile long keepAliveNanos;
        /**
         * Changed only while lock is held, but read without it in the routing methods.
         */
        public volatile int activeThreads;
        public ThreadFactory threadFactory;

        public ThreadPool() {
            this.keepAliveNanos = TimeUnit.SECONDS.toNanos(60L);
            this.corePoolSize = 0;
            this.threadFactory = new NamedThreadFactory();
            this.maxThreads = Integer.MAX_VALUE;
        }

        /**
         * Tries, in order: the pinned worker for a nonzero affinityId, a new core thread, a
         * waiting worker through the handoff queue, and finally a new thread from offerOrReject.
         */
        private void addToWorker(BaseRequest request) {
            Objects.requireNonNull(request);
            if (request.affinityId != 0) {
                this.lock.lock();

                try {
                    ThreadPool.Worker worker = this.workers.get(request.affinityId);
                    if (worker != null) {
                        // The offer happens under lock, so a pinned worker's locked recheck in
                        // pollTask sees it before the worker unregisters.
                        worker.localQueue.offer(request);
                        return;
                    }
                } finally {
                    this.lock.unlock();
                }
            }

            if (this.activeThreads < this.corePoolSize && this.tryStartWorker(request)) {
                return;
            }

            // A successful offer means a worker took the request directly from the
            // SynchronousQueue.
            if (this.handoffQueue.offer(request)) {
                if (this.activeThreads == 0) {
                    this.ensureWorker();
                }
            } else {
                this.offerOrReject(request);
            }
        }

        /**
         * Same routing as addToWorker without the affinity lookup.
         */
        private void enqueueOrSpawn(BaseRequest request) {
            if (this.activeThreads < this.corePoolSize && this.tryStartWorker(request)) {
                return;
            }

            if (!this.handoffQueue.offer(request)) {
                this.offerOrReject(request);
            } else if (this.activeThreads == 0) {
                this.ensureWorker();
            }
        }

        /**
         * The caller must hold lock, since this method changes workers and activeThreads. A pinned
         * worker is registered before its thread starts, so later requests with the same affinity
         * queue on it, and activeThreads grows only if the factory returned a thread.
         */
        private Thread newWorkerThread(BaseRequest firstTask) {
            ThreadPool.Worker worker = new Worker(firstTask);
            if (firstTask != null && firstTask.affinityId != 0) {
                this.workers.put(firstTask.affinityId, worker);
            }

            Thread thread = this.threadFactory.newThread(worker);
            if (thread != null) {
                ++this.activeThreads;
            }

            return thread;
        }

        /**
         * Starts the thread only after releasing lock, so the new worker can take the lock without
         * waiting on this caller.
         */
        public final void ensureWorker() {
            Thread thread = null;
            this.lock.lock();
            try {
                int cur = this.activeThreads;
                int min = Math.max(this.corePoolSize, 1);
                if (cur < min && !this.handoffQueue.isEmpty()) {
                    thread = this.newWorkerThread(null);
                }
            } finally {
                this.lock.unlock();
            }

            if (thread != null) {
                thread.start();
            }
        }

        /**
         * Returns false while activeThreads is at or above corePoolSize, which with the default
         * core size of 0 is always.
         */
        public final boolean tryStartWorker(BaseRequest firstTask) {
            Thread thread = null;
            this.lock.lock();

            try {
                if (this.activeThreads < this.corePoolSize) {
                    thread = this.newWorkerThread(firstTask);
                }
            } finally {
                this.lock.unlock();
            }

            if (thread == null) {
                return false;
            } else {
                thread.start();
                return true;
            }
        }

        /**
         * Returns true when the exiting worker's localQueue still holds requests, which keeps that
         * worker's run loop going. Otherwise the worker is removed from workers under its workerId
         * and false ends its thread.
         */
        public final boolean onWorkerExit(ThreadPool.Worker worker) {
            this.lock.lock();

            try {
                --this.activeThreads;
                if (this.activeThreads == 0 && !this.handoffQueue.isEmpty()) {
                    Thread t = this.newWorkerThread(null);
                    if (t != null) {
                        t.start();
                    }
                } else if (!worker.localQueue.isEmpty()) {
                    return true;
                }

                this.workers.remove(worker.workerId);
            } finally {
                this.lock.unlock();
            }

            return false;
        }

        public final BaseRequest takeTask() {
            while (true) {
                try {
                    do {
                        BaseRequest task;
                        if (this.activeThreads > this.corePoolSize) {
                            // Threads above corePoolSize wait at most keepAliveNanos, and the null
                            // returned on timeout makes the worker exit; otherwise the call blocks
                            // until a request arrives.
                            task = this.handoffQueue.poll(this.keepAliveNanos, TimeUnit.NANOSECONDS);
                        } else {
                            task = this.handoffQueue.take();
                        }

                        if (task != null) {
                            return task;
                        }
                    } while (!this.handoffQueue.isEmpty());

                    return null;
                } catch (InterruptedException e) {
                    // An interrupt is logged and the wait starts again, so interrupting a worker
                    // does not end it.
                    LogUtil.logThrowable(e);
                }
            }
        }

        /**
         * Starts a thread with the request as its first task while below maxThreads; otherwise it
         * returns false without storing the request.
         */
        public final boolean offerOrReject(BaseRequest request) {
            Thread thread = null;
            this.lock.lock();

            try {
                if (this.activeThreads < this.maxThreads) {
                    thread = this.newWorkerThread(request);
                }
            } finally {
                this.lock.unlock();
            }

            if (thread == null) {
                return false;
            } else {
                thread.start();
                return true;
            }
        }

        public final class NamedThreadFactory implements ThreadFactory {
            public final AtomicInteger threadCounter = new AtomicInteger(0);

            @Override
            public final Thread newThread(Runnable task) {
                // Thread names are a fixed prefix followed by a counter that starts at 1.
                return new Thread(task, text.StringDecoder.decode("", "") + this.threadCounter.incrementAndGet());
            }
        }

        public final class Worker implements Runnable {
            /**
             * Holds requests routed to this worker by affinity; they run one after another on its
             * thread.
             */
            public final BlockingQueue<BaseRequest> localQueue;
            public volatile boolean stopped;
            public BaseRequest firstTask;
            public BaseRequest currentTask;
            public volatile int workerId;

            public Worker(BaseRequest firstTask) {
                this.firstTask = firstTask;
                this.localQueue = new LinkedBlockingQueue<>();
            }

            private void resetWorker() {
                this.localQueue.clear();
                this.currentTask = null;
            }

            private void runTask(BaseRequest req) {
                BaseRequest current = req;
                // The first request's affinityId becomes this worker's id, matching the key
                // newWorkerThread stored it under.
                if (this.workerId == 0) {
                    this.workerId = req.affinityId;
                }

                boolean shouldRun = true;

                while (shouldRun) {
                    try {
                        current.execute();
                        current.complete();
                    } catch (Exception e) {
                        LogUtil.logThrowable(e);
                        LogUtil.writeFileLog(text.StringDecoder.decode("", "") + e.toString(), new Object[0]);
                        current.failed = true;
                        current.lastError = e;
                        current.cleanupOnError();
                        current.notifyFailed();
                        TaskScheduler.this.finishTask((Object) current);
                        TaskScheduler.this.interruptLoop();
                    } finally {
                        if (!current.failed) {
                            current.recycle();
                        }
                        // repeating tasks with a due time run again on this worker
                        if (!current.finished && current.repeating && current.dueTime != 0) {
                            continue;
                        }

                        shouldRun = false;
                        current = null;
                    }
                }
            }

            /**
             * Only pinned workers wait on localQueue. An unpinned worker, with workerId 0, returns
             * null at once and falls back to takeTask.
             */
            private BaseRequest pollTask() {
                while (this.workerId != 0) {
                    try {
                        BaseRequest task = this.localQueue.poll(ThreadPool.this.keepAliveNanos, TimeUnit.NANOSECONDS);
                        if (task != null) {
                            return task;
                        }

                        // The recheck under the pool lock catches a request added between the
                        // timed-out poll and this point, so it is not stranded on an unregistered
                        // worker.
                        if (this.localQueue.isEmpty()) {
                            ThreadPool.this.lock.lock();

                            try {
                                if (!this.localQueue.isEmpty()) {
                                    continue;
                                }

                                // After unregistering, workerId is 0, so later requests with that
                                // affinity take the shared path and may start a new pinned worker.
                                ThreadPool.this.workers.remove(this.workerId);
                                this.workerId = 0;
                            } finally {
                                ThreadPool.this.lock.unlock();
                            }

                            return null;
                        }
                    } catch (InterruptedException e) {
                        LogUtil.logThrowable(e);
                    }
                }

                return null;
            }

            @Override
            public final void run() {
                boolean keepAlive = true;

                while (keepAlive) {
                    try {
                        // Sources are tried in order: firstTask, then localQueue, then the shared
                        // handoff queue. The inner loop ends when the last two both yield null.
                        BaseRequest task = this.firstTask;
                        this.firstTask = null;

                        while (true) {
                            if (task == null) {
                                task = this.pollTask();
                                if (task == null) {
                                    task = ThreadPool.this.takeTask();
                                    if (task == null) {
                                        break;
                                    }
                                }
                            }

                            this.currentTask = null;
                            this.runTask(task);
                            // currentTask is cleared before each run and refers to the last
                            // completed request afterwards.
                            this.currentTask = task;
                            task = null;
                        }
                    } catch (Exception e) {
                        LogUtil.logThrowable(e);
                        LogUtil.writeFileLog(text.StringDecoder.decode("", "") + e.toString(), new Object[0]);
                    } finally {
                        // A true result restarts the outer loop with firstTask null, so the worker
                        // goes back to polling its localQueue.
                        keepAlive = ThreadPool.this.onWorkerExit(this);
                        if (!keepAlive) {
                            this.resetWorker();
                        }
                    }
                }
            }
        }
    }

    public final class TaskLoopThread extends Thread {
        public volatile boolean running;
        public ThreadPool threadPool;
        public long idleStartNanos;
        public long loopIntervalMillis;

        public TaskLoopThread() {
            this.running = true;
            this.setName(text.StringDecoder.decode("", ""));
        }

        @Override
        public final void run() {
            // -2 raises this thread slightly above the default priority of 0, since lower values
            // mean higher priority on Android.
            android.os.Process.setThreadPriority(-2);
            BaseRequest task = null;
            TaskQueue<BaseRequest> queue = TaskScheduler.this.taskQueue;
            // -1: prepare the polled task, 0: run it here, 1: poll the queue, 2: drain finished tasks
            int state = 1;
            while (this.running) {
                switch (state) {
                    case -1:
                        try {
                            task.prepare();
                            task.hashCode();
                            // The pool is created on the first asynchronous request, and the loop
                            // goes straight back to polling.
                            if (task.isAsync()) {
                                if (this.threadPool == null) {
                                    this.threadPool = new ThreadPool();
                                }

                                this.threadPool.addToWorker(task);
                                task = null;
                                state = 1;
                                continue;
                            }

                            // A repeating request with a due time of 0 is logged and not run.
                            if (task.repeating && task.dueTime == 0L) {
                                LogUtil.error(text.StringDecoder.decode("", ""), task + text.StringDecoder.decode("", ""));
                                LogUtil.writeFileLog(text.StringDecoder.decode("", "") + task + text.StringDecoder.decode("", ""), new Object[0]);
                                state = 1;
                                continue;
                            }
                        } catch (Exception e) {
                            // A request whose prepare throws is logged and not run.
                            LogUtil.logThrowable(e);
                            LogUtil.writeFileLog(ExceptionFormatter.format(e, new StringBuilder(text.StringDecoder.decode("", ""))), new Object[0]);
                            state = 1;
                            continue;
                        }
                        // falls through: run the task on this thread
                    case 0:
                        try {
                            task.execute();
                            task.complete();
                        } catch (Exception e) {
                            // A failed inline request goes straight into taskBuffer rather than
                            // through finishTask, so the done check there does not apply.
                            LogUtil.logThrowable(e);
                            LogUtil.error(text.StringDecoder.decode("", ""), e.toString());
                            LogUtil.writeFileLog(text.StringDecoder.decode("", "") + e.toString(), new Object[0]);
                            task.failed = true;
                            task.lastError = e;
                            task.cleanupOnError();
                            task.notifyFailed();
                            TaskScheduler.this.taskBuffer.add(task);
                        } finally {
                            // Draining after every inline run delivers this result together with
                            // any left by workers.
                            TaskScheduler.this.drainQueue();
                            if (!task.failed) {
                                task.recycle();
                            }

                            // Live requests are re-queued with sortOrder reset to 0, so a front
                            // placement lasts for only one run.
                            if (!task.finished && !task.paused) {
                                task.sortOrder = 0;
                                queue.offer(task);
                            }

                        }

                        task = null;
                        state = 1;
                        // falls through: poll the next task
                    case 1:
                        // Exceptions from poll, including the one getClass throws for a null
                        // result, are swallowed, and a null request leads to draining.
                        try {
                            task = queue.poll();
                            task.getClass();
                        } catch (Exception e) {
                        }

                        if (task != null) {
                            // Finished or cancelled requests are dropped, and polling repeats
                            // because state is still 1.
                            if (!task.finished && !task.cancelled) {
                                state = -1;
                            } else {
                                task = null;
                            }
                            continue;
                        }
                        // falls through: nothing to run
                    case 2:
                        // Delivers buffered results when there is nothing to run, then returns to
                        // polling.
                        TaskScheduler.this.drainQueue();
                        state = 1;
                        continue;
                    default:
                        continue;
                }
            }

            // Once running is false, requests still queued are discarded.
            queue.items.clear();
        }

        private static void noop() {
        }
    }
}
