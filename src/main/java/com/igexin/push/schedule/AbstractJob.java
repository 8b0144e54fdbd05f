/*
 * Base for scheduler jobs that all report the fixed task id -2032, with subclasses supplying only
 * runTask. runWork runs the inherited work step first and then runTask, and the final overrides
 * keep subclasses from changing cancel or the start, finish and error callbacks.
 */
package com.igexin.push.schedule;

import com.igexin.scheduler.BaseRequest;

import encoding.StringDecoder;

public abstract class AbstractJob extends BaseRequest {
    public static final int TASK_ID = -2032;
    private static final String logTag = StringDecoder.decode("", "");

    public AbstractJob() {
        super(-2032);
    }

    public abstract void runTask();

    @Override
    public final void runWork() throws Exception {
        super.runWork();
        runTask();
    }

    @Override
    public final int getTaskId() {
        return -2032;
    }

    @Override
    public final void cancel() {
        this.cancelled = true;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onFinish() {
        super.onFinish();
    }

    @Override
    public final void onError() {
    }
}
