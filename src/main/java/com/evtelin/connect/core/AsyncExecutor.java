/*
 * Runs a callback on a new thread for each call, with no pooling.
 */
package com.evtelin.connect.core;

import com.evtelin.connect.util.ConnectLogUtil;

import text.StringDecoder;

public class AsyncExecutor {
    public static void executeAsync(@Async Callable callable) {
        new Thread(() -> {
            try {
                callable.call();
            } catch (Exception e) {
                ConnectLogUtil.output(e, StringDecoder.decode("", ""));
                // A failure is logged and rethrown wrapped. This ends only that worker thread and
                // never reaches the code that called executeAsync.
                throw new RuntimeException(e);
            }
        }).start();
    }

    public interface Callable {
        void call();
    }
}
