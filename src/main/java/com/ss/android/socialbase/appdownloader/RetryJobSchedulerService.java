/*
 * Runs download retries through JobScheduler on API 21 and later. scheduleRetry cancels any
 * pending job for the task and schedules a new one, using the download id as the job id, so a task
 * has at most one pending retry job. When the job fires, onStartJob passes that id to
 * NetworkRetryManager.dispatchAsync. For tasks waiting on Wi-Fi, the reserve listener is told
 * before scheduling and again after a successful schedule.
 */
package com.ss.android.socialbase.appdownloader;

import android.annotation.TargetApi;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.ss.android.socialbase.downloader.downloader.DownloadRuntime;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.downloader.ReserveWifiStatusListener;
import com.ss.android.socialbase.downloader.impls.NetworkRetryManager;
import com.ss.android.socialbase.downloader.logger.DownloadLogger;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import text.StringDecoder;

@TargetApi(21)
public class RetryJobSchedulerService extends JobService {
    public static void scheduleRetry(DownloadInfo info, long retryTimeMills, boolean currentUseMobileNetwork, int downloadRetryScheduleTimeOut) {
        // Nothing is scheduled for a null task or a non-positive delay, nor when there is no app
        // context.
        if (info != null && retryTimeMills > 0L) {
            Context context = DownloadRuntime.getAppContext();
            if (context == null) {
                return;
            }
            if (info.isPauseReserveOnWifi()) {
                ReserveWifiStatusListener reserveWifiStatusListener = Downloader.getInstance(DownloadRuntime.getAppContext()).getReserveWifiStatusListener();
                if (reserveWifiStatusListener != null) {
                    reserveWifiStatusListener.onReserveStatus(info, 2, 3);
                }
            }
            try {
                JobScheduler jobScheduler = (JobScheduler) context.getSystemService(StringDecoder.decode("", ""));
                if (jobScheduler == null) {
                    return;
                }
                try {
                    // Cancelling the old job makes a new call replace a pending retry. A failure
                    // here is printed and scheduling continues.
                    jobScheduler.cancel(info.getId());
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                long realRetryTimeMS = retryTimeMills;
                long overrideDeadline;
                // The delay is kept with a deadline of 60 s beyond it only when the timeout flag
                // is nonzero and either the current network is not mobile or the flag is 2.
                // Examples: flag 1, not mobile, 5000 ms gives latency 5000 and deadline 65000;
                // flag 1 on mobile gives latency 1000 and no deadline; flag 0 gives latency 1000
                // and no deadline.
                if (downloadRetryScheduleTimeOut != 0 && (!currentUseMobileNetwork || downloadRetryScheduleTimeOut == 2)) {
                    overrideDeadline = 60000L + realRetryTimeMS;
                } else {
                    realRetryTimeMS = 1000L;
                    overrideDeadline = 0L;
                }
                JobInfo.Builder builder = new JobInfo.Builder(info.getId(),
                        new ComponentName(context.getPackageName(), RetryJobSchedulerService.class.getName()))
                        .setMinimumLatency(realRetryTimeMS).setRequiredNetworkType(!currentUseMobileNetwork ? 1 : 2).setRequiresCharging(false)
                        .setRequiresDeviceIdle(false);
                // With no deadline, the job waits for its network constraint to be met.
                if (overrideDeadline > 0L) {
                    builder.setOverrideDeadline(overrideDeadline);
                }
                int scheduleResult = jobScheduler.schedule(builder.build());
                // JobScheduler.schedule returns RESULT_SUCCESS (1) on success and RESULT_FAILURE
                // (0) otherwise. The reserve listener is told only on success; a failure is logged
                // with the result code.
                if (scheduleResult > 0 && info.isPauseReserveOnWifi()) {
                    ReserveWifiStatusListener reserveWifiStatusListener = Downloader.getInstance(DownloadRuntime.getAppContext()).getReserveWifiStatusListener();
                    if (reserveWifiStatusListener != null) {
                        reserveWifiStatusListener.onReserveStatus(info, 3, 3);
                    }
                }
                if (scheduleResult <= 0) {
                    DownloadLogger.warn(StringDecoder.decode("", ""), StringDecoder.decode("", "") + scheduleResult);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        DownloadRuntime.init(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        int defaultResult = super.onStartCommand(intent, flags, startId);
        // Returns 2 (START_NOT_STICKY) when DownloadRuntime reports sticky enabled, otherwise
        // JobService's own default.
        if (DownloadRuntime.isStickyEnabled()) {
            return 2;
        }
        return defaultResult;
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        if (params != null) {
            int jobId = params.getJobId();
            DownloadLogger.info(StringDecoder.decode("", ""), StringDecoder.decode("", "") + jobId);
            NetworkRetryManager.getInstance().dispatchAsync(jobId);
        }
        // Returning false tells the system the job is finished as soon as this returns; the retry
        // itself runs asynchronously in NetworkRetryManager.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // Returning false asks the system not to reschedule a job that was stopped early.
        return false;
    }
}
