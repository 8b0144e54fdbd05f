/*
 * Housekeeping job that becomes due once more than an hour has passed since the time last given to
 * setLastTime. A run clears stored feedback messages, submits two MessageStore jobs to the
 * Dispatcher, checks the online timeout in PushReceiver, and submits a database task that deletes
 * old cache and external-storage files.
 */
package com.igexin.push.schedule;

import com.igexin.log.LogUtil;
import com.igexin.c.codec.Dispatcher;
import com.igexin.push.core.receiver.PushReceiver;
import com.igexin.push.core.storage.MessageStore;
import com.igexin.push.core.storage.MessageStore$1;
import com.igexin.push.core.storage.MessageStore$2;
import com.igexin.push.database.DatabaseTask;
import com.igexin.push.task.base.UploadTask;
import com.igexin.push.util.FileStorage;
import com.igexin.sdk.main.FeedbackImpl;

import encoding.StringDecoder;

public class HourlyCleanupTask implements UploadTask {
    public static final String TAG = "com.igexin.push.f.c";
    private static final long ONE_HOUR_MS = 3600000L;
    /**
     * Starts at 0, so isDue is true on the first check until setLastTime is called.
     */
    private long lastTime = 0L;

    @Override
    public final void setLastTime(long time) {
        this.lastTime = time;
    }

    @Override
    public final void run() {
        LogUtil.writeFileLog(StringDecoder.decode("", ""), new Object[0]);
        FeedbackImpl.getInstance().clearFeedbackMessage();

        // The MessageStore jobs and the file cleanup are handed to the Dispatcher, while the
        // feedback clear and the timeout check run on the caller's thread.
        MessageStore messageStore = MessageStore.getInstance();
        Dispatcher.getInstance().submit(new MessageStore$2(messageStore), false, true);

        MessageStore store = MessageStore.getInstance();
        Dispatcher.getInstance().submit(new MessageStore$1(store), false, true);

        PushReceiver.getInstance();
        PushReceiver.checkOnlineTimeout();

        Dispatcher.getInstance().submit(new DatabaseTask() {
            @Override
            public final void execute()
                    throws Exception {
                FileStorage.deleteOldCacheFiles();
                FileStorage.cleanOldSdcardFiles();
            }
        }
        , false, true);
    }

    @Override
    public final boolean isDue() {
        long now = System.currentTimeMillis();
        // Strictly greater, so at exactly 3,600,000 ms after lastTime the task is not yet due.
        return now - this.lastTime > 3600000L;
    }
}
