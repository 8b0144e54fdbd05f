/*
 * Lazily obtains one object by calling a decoded static method on a decoded class through
 * reflection, caching both the class and the result in static fields. If that call yields null on
 * a background thread, the same call is posted to the main looper and the caller waits up to 5000
 * ms for it. setInstance overwrites the cached value and is also how the main-thread task stores
 * its result.
 */
package com.bytedance.pangle.abi;

import android.os.Handler;
import android.os.Looper;

import com.bytedance.pangle.log.ZeusLogger;
import com.bytedance.pangle.util.MethodUtils;

import strings.StringDecoder;

/**
 * 实例管理类, 用于保存通过反射调用某个类的静态方法得到的实例
 */
public class StaticInstanceHolder {
    private static Object instance = null;
    private static Class targetClass = null;

    /**
     * 修改保存的实例
     * @param object 新的实例
     * @return 新的实例
     */
    public static Object setInstance(Object object) {
        instance = object;
        return instance;
    }

    /**
     * 获取保存的实例
     */
    public static final Object getInstance() {
        if (instance == null) {
            // if not, use reflection
            // 否则再通过反射
            try {
                // The class lock stays held through the main-thread wait, so concurrent callers
                // block until it ends.
                synchronized (StaticInstanceHolder.class) {
                    if (instance == null) {
                        if (targetClass == null) {
                            targetClass = Class.forName(StringDecoder.decode("", ""));
                        }
                        instance = MethodUtils.invokeStaticMethod(targetClass, StringDecoder.decode("", ""));
                    }
                    // 如果反射失败, 且当前不在主线程, 则需要通过 MainThread Handler Post 获取
                    if (instance == null && Looper.myLooper() != Looper.getMainLooper()) {
                        // on a background thread, post to main thread and get it.
                        final Object lock = new Object();
                        Handler mainHandler = new Handler(Looper.getMainLooper());
                        mainHandler.post(new Runnable() {
                            public final void run() {
                                try {
                                    // Runs on the main thread and reads targetClass, which was set
                                    // inside the synchronized block before posting. setInstance
                                    // takes no lock, so this task does not wait on the class lock
                                    // held by the waiting caller.
                                    setInstance(MethodUtils.invokeStaticMethod(getTargetClass(), StringDecoder.decode("", "")));
                                } catch (Exception e) {
                                    ZeusLogger.errReport(StringDecoder.decode("", ""), StringDecoder.decode("", ""), e);
                                } finally {
                                    synchronized (lock) {
                                        // Notifying in finally wakes the waiter even when the
                                        // reflective call throws.
                                        lock.notify();
                                    }
                                }
                            }
                        });
                        // Skips waiting when the main thread has already stored a value; otherwise
                        // waits at most 5000 ms, after which a still-null instance is returned.
                        if (instance == null) {
                            synchronized (lock) {
                                try {
                                    lock.wait(5000);
                                } catch (InterruptedException e) {
                                    ZeusLogger.errReport(StringDecoder.decode("", ""), StringDecoder.decode("", ""), e);
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                ZeusLogger.errReport(StringDecoder.decode("", ""), StringDecoder.decode("", ""), e);
            }
        }

        // Can be null after a failed lookup or a timeout. A null result on the main thread returns
        // at once, with no task posted.
        return instance;
    }

    /**
     * 获取反射加载的类
     */
    public static Class getTargetClass() {
        return targetClass;
    }
}
