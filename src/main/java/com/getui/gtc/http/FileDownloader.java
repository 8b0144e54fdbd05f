/*
 * Downloads the file at a push entry's URL into a local path, guarded by a per-action-type attempt
 * counter kept in CacheManager's retry records.
 */
package com.getui.gtc.http;

import com.getui.gtc.base.http.Request;
import com.getui.gtc.base.http.Response;
import com.getui.gtc.cache.CacheManager;
import com.getui.gtc.entity.PushBatch;

import java.io.File;

import text.StringDecoder;

public final class FileDownloader {

    public static void downloadFile(PushBatch.PushBatchEntry entry, String path) throws Exception {
        // The rate check runs before any request and also saves the updated counter, so a refused
        // call still changes the stored state.
        if (checkRateLimit(entry)) {
            throw new RuntimeException(StringDecoder.decode("", ""));
        }
        Request request = new Request.Builder().url(entry.extra).method(StringDecoder.decode("", "")).logFlags(1).build();
        Response response = HttpClientHolder.client.newCall(request).execute();
        // A missing body is an error. Otherwise the body is written to the given path.
        if (response.body() == null) {
            throw new RuntimeException(StringDecoder.decode("", ""));
        } else {
            response.body().file(new File(path));
        }
    }

    /**
     * 按失败次数与上次尝试时间限制下载，返回 true 表示本次不允许下载
     */
    private static boolean checkRateLimit(PushBatch.PushBatchEntry entry) {
        // The counter is raised on each allowed call inside the hour window, whatever the download
        // outcome, and lastTryTime moves only on a reset. With a recent window start, calls at
        // counts 0 to 9 are allowed and raise it to 10. The next call stores -1 and refuses. Calls
        // under -1 keep refusing until an hour has passed, and that call resets the counter to 0
        // but still refuses. The call after that is allowed again.
        boolean cannotTry = false;
        int failedTimes = CacheManager.InstanceHolder.getInstance().retryRecords.getFailedTimes(entry.actionType);
        long lastTryTime = CacheManager.InstanceHolder.getInstance().retryRecords.getLastTryTime(entry.actionType);
        long currentTime = System.currentTimeMillis();
        if (failedTimes >= 10) {
            failedTimes = -1;
            lastTryTime = currentTime;
            cannotTry = true;
        } else if ((failedTimes < 0)) {
            if (currentTime - lastTryTime > 60 * 60 * 1000) {
                failedTimes = 0;
                lastTryTime = currentTime;
            }
            cannotTry = true;
        } else {
            if (currentTime - lastTryTime > 60 * 60 * 1000) {
                failedTimes = 0;
                lastTryTime = currentTime;
            } else {
                failedTimes++;
            }
        }
        CacheManager.InstanceHolder.getInstance().retryRecords.saveRetryState(entry.actionType, lastTryTime, failedTimes);
        return cannotTry;
    }

}
