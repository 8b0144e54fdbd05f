/*
 * Singleton UploadTask that decides when to send the queued BI records and sends them. Each
 * execution compares the last upload time with now at the precision of dateFormat's pattern, and
 * uploads when now is later. uploadBiData schedules a task, delayed when no client id exists yet.
 * That task skips itself if an upload started within the last minute. Otherwise it records the
 * time, stores a new report row in a local table, joins all queued records with newlines and posts
 * them. A successful response deletes exactly the rows that were sent. Instances coordinate
 * through the shared PushGlobals.lastBiUploadTime.
 */
package com.igexin.push.schedule;

import android.content.ContentValues;
import android.text.TextUtils;

import com.igexin.c.codec.Dispatcher;
import com.igexin.log.LogUtil;
import com.igexin.push.config.PushConfig2;
import com.igexin.push.config.SDKUrlConfig;
import com.igexin.push.core.ConnectConfig;
import com.igexin.push.core.PushGlobals;
import com.igexin.push.core.ServiceManager;
import com.igexin.push.core.apps.AppListReporter;
import com.igexin.push.core.bean.BiRecord;
import com.igexin.push.core.net.BiUploadTask;
import com.igexin.push.core.storage.ConnectionManager;
import com.igexin.push.core.storage.ConnectionManager$31;
import com.igexin.push.task.base.ScheduledTask;
import com.igexin.push.task.base.UploadTask;
import com.igexin.push.http.TaskWrapper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class BiUploadManager implements UploadTask {

    /**
     * Used only by checkDailyUpload; its pattern decides how coarse the date comparison is.
     */
    private SimpleDateFormat dateFormat;
    /**
     * volatile so the double-checked locking in getInstance never publishes a partly built object.
     */
    private static volatile BiUploadManager instance;

    public BiUploadManager() {
        dateFormat = new SimpleDateFormat(text.StringDecoder.decode("", ""), Locale.CHINA);
    }

    /**
     * The first null check skips locking once the instance exists. The second, under the class
     * lock, stops two threads from both creating one.
     */
    public static BiUploadManager getInstance() {
        if (instance == null) {
            synchronized (BiUploadManager.class) {
                if (instance == null) {
                    instance = new BiUploadManager();

                }
            }
        }
        return instance;
    }

    private static String TAG = text.StringDecoder.decode("", "");

    /**
     * Builds one report line. It contains the current time, the client id (appended through a
     * helper), the app id, the constant 3, the given date, the device id and the first element of
     * the init type, separated by decoded strings.
     */
    public static String buildReportString(String date) {
        StringBuilder sb = new StringBuilder();
        String tm = new SimpleDateFormat(text.StringDecoder.decode("", ""), Locale.getDefault()).format(new Date());
        sb.append(tm).append(text.StringDecoder.decode("", ""));
        androidx.appcompat.app.f_2.a(sb, PushGlobals.clientId, "", "");
        sb.append(PushGlobals.appId).append(text.StringDecoder.decode("", "")).append(3).append(text.StringDecoder.decode("", "")).append(date).
                append(text.StringDecoder.decode("", "")).append(PushGlobals.deviceId).append(text.StringDecoder.decode("", "")).
                append(ServiceManager.getInstance().initType.first);
        return sb.toString();
    }

    /**
     * Built in the same steps as buildReportString, so for the same date and clock reading both
     * return the same text.
     */
    private static String buildReportBody(String date) {
        StringBuilder sb = new StringBuilder();
        String tm = new SimpleDateFormat(text.StringDecoder.decode("", ""), Locale.getDefault()).format(new Date());
        sb.append(tm).append(text.StringDecoder.decode("", ""));
        androidx.appcompat.app.f_2.a(sb, PushGlobals.clientId, "", "");
        sb.append(PushGlobals.appId).append(text.StringDecoder.decode("", "")).append(3).append(text.StringDecoder.decode("", "")).append(date).
                append(text.StringDecoder.decode("", "")).append(PushGlobals.deviceId).append(text.StringDecoder.decode("", "")).
                append(ServiceManager.getInstance().initType.first);
        return sb.toString();
    }
    public static String getTag() {
        return TAG;
    }

    @Override
    public final boolean isEnabled() {
        // Reads the config flag directly, so a change to PushConfig2 takes effect on the next
        // check.
        return PushConfig2.biUploadEnabled;
    }

    private void checkDailyUpload() {
        // Zero means no upload has been recorded, so this path never triggers the first upload.
        if (PushGlobals.lastBiUploadTime == 0L) {
            return;
        }
        try {
            String strOldTime = dateFormat.format(new Date(PushGlobals.lastBiUploadTime));
            String strCurrTime = dateFormat.format(new Date());
            // Formatting and parsing back drops anything finer than the pattern. If the last
            // upload and now format to the same string, after is false and nothing is sent.
            Date oldDate = dateFormat.parse(strOldTime);
            Date currDate = dateFormat.parse(strCurrTime);
            LogUtil.debug(TAG, text.StringDecoder.decode("", "") + strOldTime + text.StringDecoder.decode("", "") + strCurrTime);
            boolean isCurrDayBigger = currDate.after(oldDate);
            if (isCurrDayBigger) {
                uploadBiData();
            }
        } catch (ParseException e) {
            LogUtil.logThrowable(e);
        }
    }

    /**
     * 上次上传日期早于今天时, 立即上传
     */
    @Override
    public final void onExecute() {
        checkDailyUpload();
    }

    @Override
    public final void onTick(long remainTime) {

    }

    public final void uploadBiData() {
        // now is captured once, so the throttle check and the stored timestamp use the same
        // instant, taken when scheduling rather than when the task runs.
        final long now = System.currentTimeMillis();
        Date date = new Date(now);
        final String dateStr = new SimpleDateFormat(text.StringDecoder.decode("", ""), Locale.getDefault()).format(date);
        if (!PushConfig2.biUploadEnabled) {
            LogUtil.debug(TAG, text.StringDecoder.decode("", ""));
            return;
        }
        int delay = 0;
        String clientId = PushGlobals.clientId;
        if (TextUtils.isEmpty(clientId)) {
            // With biUploadDelaySeconds of 30 and no client id, the task waits 30000 ms. With a
            // client id it runs with no delay.
            delay = PushConfig2.biUploadDelaySeconds * 1000;
        }
        LogUtil.debug(TAG, text.StringDecoder.decode("", "") + delay);
        ConnectConfig.Holder.getInstance();
        ConnectConfig.submitCustomTask(new ScheduledTask(delay, '\0') {
            @Override
            public final int getType() {
                return 0;
            }

            @Override
            public final void execute() {
                try {
                    // Example: last upload at 1,000,000 ms and now at 1,050,000 gives a gap of
                    // 50,000, which is at most 60000, so the task returns. A lastBiUploadTime
                    // later than now also gives a negative gap and skips.
                    if (now - PushGlobals.lastBiUploadTime <= 60000) {
                        LogUtil.debug(BiUploadManager.getTag(), text.StringDecoder.decode("", ""));
                        return;
                    }
                    // Set before any upload work, so even a failed attempt blocks further uploads
                    // for a minute and counts for the date check.
                    PushGlobals.lastBiUploadTime = now;
                    ConnectionManager connectionManager = ConnectionManager.getInstance();
                    Dispatcher.cancelAlarm().submitTask(new ConnectionManager$31(connectionManager), false, true);
                    AppListReporter.getInstance();
                    String bl = BiUploadManager.buildReportString(dateStr);
                    // The new row holds the type 10, the report line and the insert time, and is
                    // written to the local task table.
                    ContentValues buTaskProfilecv = new ContentValues();
                    buTaskProfilecv.put(text.StringDecoder.decode("", ""), 10);
                    buTaskProfilecv.put(text.StringDecoder.decode("", ""), bl);
                    buTaskProfilecv.put(text.StringDecoder.decode("", ""), System.currentTimeMillis());
                    ConnectConfig.Holder.getInstance().localTaskService.insert(text.StringDecoder.decode("", ""), buTaskProfilecv);
                    final StringBuilder sb = new StringBuilder();
                    AppListReporter.getInstance();
                    final List<BiRecord> biRecords = AppListReporter.queryRecords();
                    final List<String> tags = new ArrayList<>();
                    // The record ids are collected in step with the content, so the deletion after
                    // success removes exactly the rows that were sent.
                    for (BiRecord biRecord: biRecords) {
                        tags.add(String.valueOf(biRecord.id));
                        sb.append(biRecord.content);
                        sb.append("\n");
                    }
                    // Drops the trailing separator. Records "a" and "b" give "a\nb", and no
                    // records give an empty body.
                    if (sb.length() > 0) {
                        sb.deleteCharAt(sb.length() - 1);
                    }
                    LogUtil.debug(BiUploadManager.getTag(), text.StringDecoder.decode("", "") + sb);
                    // The body is encoded with the platform default charset and sent to the
                    // configured BI upload URL.
                    BiUploadTask task = new BiUploadTask(SDKUrlConfig.getBiUploadServiceUrl(), sb.toString().getBytes(), 10) {
                        @Override
                        public final void handleResponse(byte[] response) throws Exception {
                            // The superclass handling runs first. If it throws, the rows are not
                            // deleted and stay queued for the next upload.
                            super.handleResponse(response);
                            AppListReporter.getInstance();
                            // Rows added after queryRecords ran are not in tags and so survive
                            // this delete.
                            ConnectConfig.Holder.getInstance().localTaskService.delete(text.StringDecoder.decode("", ""), new String[]{text.StringDecoder.decode("", "")}, tags.toArray(new String[tags.size()]));
                        }
                    };
                    // The wrapper lets the upload task be submitted to the dispatcher like other
                    // tasks.
                    Dispatcher.cancelAlarm().submitTask(new TaskWrapper(task), false, true);
                } catch (Throwable t) {
                    // Failures are logged here and not rethrown, and lastBiUploadTime keeps its
                    // new value.
                    LogUtil.logThrowable(t);
                }
            }
        });
    }
}
