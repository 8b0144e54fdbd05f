package com.ss.android.socialbase.downloader.constants;

/** How a task waits when the queue is full. */
public enum EnqueueType {
    ENQUEUE_NONE, ENQUEUE_TAIL
}
