package com.kwad.sdk.utils;

// A unit of work posted to a thread.
public abstract class Task implements Runnable {
    public abstract void doTask();

    @Override
    public final void run() {
        doTask();
    }
}
