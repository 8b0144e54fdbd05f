/*
 * Creates threads whose names combine a fixed prefix with a running counter.
 */
package com.ss.android.socialbase.downloader.dispatch;

import text.StringDecoder;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class NamedThreadFactory implements ThreadFactory {
    private final AtomicInteger threadNumber = new AtomicInteger();
    private final String namePrefix;
    private final boolean daemon;

    public NamedThreadFactory(String name) {
        this(name, false);
    }

    public NamedThreadFactory(String name, boolean daemon) {
        namePrefix = name;
        this.daemon = daemon;
    }

    @Override
    public Thread newThread(Runnable r) {
        // The counter starts at 0 and is incremented first, so the first thread gets number 1, and
        // AtomicInteger keeps the numbers unique across concurrent callers.
        String name = namePrefix + StringDecoder.decode("",
                "") + threadNumber.incrementAndGet();
        Thread t = new Thread(r, name);
        // Daemon status and priority are reset only in non-daemon mode; with daemon true, the
        // thread keeps whatever it inherited from the calling thread.
        if (!daemon) {
            if (t.isDaemon()) {
                t.setDaemon(false);
            }
            if (t.getPriority() != Thread.NORM_PRIORITY) {
                t.setPriority(Thread.NORM_PRIORITY);
            }
        }
        return t;
    }
}
