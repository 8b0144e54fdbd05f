/*
 * Runs repeating delayed callbacks on one background looper that every instance shares.
 * postDelayed wraps a Delayable in a message. When the message fires, handleMessage asks the
 * Delayable for its next delay and reposts it while that delay is positive, so each Delayable
 * drives its own schedule. release detaches the handler and drops pending messages; after that,
 * posting does nothing and any running chain stops at its next step.
 */
package com.ss.android.socialbase.downloader.dispatch;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import text.StringDecoder;

public final class DelayedMessageHandler implements android.os.Handler.Callback {

    public interface Delayable {
        long getDelay();
    }

    /**
     * Null after release. Each method copies it into a local once, so a concurrent release cannot
     * null it partway through a call.
     */
    private volatile Handler handler;

    public DelayedMessageHandler() {
        handler = new Handler(LooperHolder.getLooper(), this);
    }

    public static Looper getLooper() {
        return LooperHolder.getLooper();
    }

    public void release() {
        Handler handler = this.handler;

        if (handler == null) {
            return;
        }

        this.handler = null;
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public boolean handleMessage(@NonNull Message msg) {
        if (msg.what == 0) {
            try {
                // Reschedule for as long as the delayable reports a positive delay
                Delayable delayable = (Delayable) msg.obj;
                long delay = delayable.getDelay();
                if (delay > 0) {
                    postDelayed(delayable, delay);
                }
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
        return true;
    }

    public void postDelayed(Delayable delayable, long delay) {
        Handler handler = this.handler;

        if (handler == null) {
            return;
        }

        Message msg = Message.obtain();
        msg.what = 0;
        msg.obj = delayable;
        handler.sendMessageDelayed(msg, delay);
    }

    /**
     * The holder's static initializer starts the looper thread on first use, through the
     * constructor or getLooper, and the thread is never quit here.
     */
    public static class LooperHolder {

        private static final Looper looper;

        static {
            HandlerThread thread = new HandlerThread(StringDecoder.decode("",
                    ""));
            thread.start();
            looper = thread.getLooper();
        }

        public static Looper getLooper() {
            return looper;
        }
    }
}
