package com.ss.android.socialbase.downloader.impls;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.SparseArray;

import com.ss.android.socialbase.downloader.constants.DownloadConstants2;
import com.ss.android.socialbase.downloader.downloader.DownloadBatchController;
import com.ss.android.socialbase.downloader.downloader.DownloadRuntime;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.downloader.ReserveWifiStatusListener;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.exception.FileLengthMismatchException;
import com.ss.android.socialbase.downloader.lifecycle.ForegroundMonitor;
import com.ss.android.socialbase.downloader.logger.DownloadLogger;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.settings.DownloadSettings;
import com.ss.android.socialbase.downloader.util.DownloadUtils;

import text.StringDecoder;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONObject;

public class NetworkRetryManager implements Handler.Callback, ForegroundMonitor.ForegroundListener {

    private final Handler handler;
    private final SparseArray<RetryEntry> entries;
    private int activeTaskCount;
    private final Context context;
    private ConnectivityManager connectivityManager;
    private final boolean reserveWifiEnabled;
    private long lastScheduleTime;
    private static volatile NetworkRetryManager instance;
    private static DispatchListener listener;

    public interface DispatchListener {
        void onDispatch(DownloadInfo downloadInfo, long retryDelay, boolean wifiRequired, int networkType);
    }

    private NetworkRetryManager() {
        this.handler = new Handler(Looper.getMainLooper(), this);
        this.entries = new SparseArray<>();
        this.activeTaskCount = 0;
        this.context = DownloadRuntime.getAppContext();
        registerNetworkCallback2();
        this.reserveWifiEnabled = DownloadUtils.isMainProcess();
        ForegroundMonitor.getInstance().addListener(this);
    }

    private void registerNetworkCallback2() {
        int enabled = DownloadSettings.getDefault().getIntOrDefault(StringDecoder.decode("", ""), 0);
        if (enabled != 1) {
            return;
        }
        DownloadRuntime.getThreadExecutor().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    if (context == null) {
                        return;
                    }
                    connectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService(StringDecoder.decode("", ""));
                    connectivityManager.registerNetworkCallback(new NetworkRequest.Builder().build(), new ConnectivityManager.NetworkCallback() {
                        @Override
                        public void onAvailable(Network network) {
                            DownloadLogger.debug(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                            scheduleDispatch(1, true);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public static NetworkRetryManager getInstance() {
        if (instance == null) {
            synchronized (NetworkRetryManager.class) {
                if (instance == null) {
                    instance = new NetworkRetryManager();
                }
            }
        }
        return instance;
    }

    public static void setListener(DispatchListener dispatchListener) {
        listener = dispatchListener;
    }

    // 0: no connection, 1: connected but not wifi, 2: wifi
    private int currentNetworkType() {
        try {
            if (connectivityManager == null) {
                connectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService(StringDecoder.decode("", ""));
            }
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo == null || !networkInfo.isConnected()) {
                return 0;
            }
            return networkInfo.getType() == ConnectivityManager.TYPE_WIFI ? 2 : 1;
        } catch (Exception ignored) {
        }
        return 0;
    }

    public void onDownloadTask(DownloadInfo downloadInfo) {
        if (downloadInfo == null || TextUtils.isEmpty(DownloadConstants2.MIME_TYPE)) {
            return;
        }
        if (!DownloadConstants2.MIME_TYPE.equals(downloadInfo.getMimeType())) {
            return;
        }
        boolean wifiOnly = downloadInfo.isOnlyWifi() || downloadInfo.isPauseReserveOnWifi();
        int networkType = currentNetworkType();
        retryDownload(downloadInfo, wifiOnly, networkType);
    }

    private void retryDownload(DownloadInfo downloadInfo, boolean wifiRequired, int networkType) {
        BaseException baseException = downloadInfo.getFailedException();
        if (baseException == null) {
            return;
        }
        RetryEntry retryEntry = getOrCreateEntry(downloadInfo.getId());
        if (retryEntry.retryCount > retryEntry.maxRetryCount) {
            DownloadLogger.warn(StringDecoder.decode("", ""), StringDecoder.decode("", "") + retryEntry.id + StringDecoder.decode("", "") + retryEntry.retryCount + StringDecoder.decode("", "") + retryEntry.maxRetryCount);
            return;
        }
        int errorCode = baseException.getErrorCode();
        boolean noSpaceError = DownloadUtils.isNoSpaceError(baseException);
        if (!(noSpaceError || DownloadUtils.isRecoverableError(baseException))) {
            boolean pausedByReserve = downloadInfo.statusInPause() && downloadInfo.isPauseReserveOnWifi();
            if (!pausedByReserve) {
                if (!containsErrorCode(retryEntry, errorCode)) {
                    return;
                }
                DownloadLogger.info(StringDecoder.decode("", ""), StringDecoder.decode("", "") + retryEntry.id + StringDecoder.decode("", "") + errorCode);
            }
        }
        retryEntry.wifiRequired = wifiRequired;
        synchronized (entries) {
            if (!retryEntry.scheduled) {
                retryEntry.scheduled = true;
                activeTaskCount++;
            }
        }
        int currentIntervalMs = retryEntry.getCurrentInterval();
        DownloadLogger.info(StringDecoder.decode("", ""), StringDecoder.decode("", "") + retryEntry.id + StringDecoder.decode("", "") + currentIntervalMs + StringDecoder.decode("", "") + activeTaskCount);
        if (retryEntry.resumeSupported) {
            if (networkType == 0) {
                retryEntry.resetInterval();
            }
            DispatchListener dispatchListener = listener;
            if (dispatchListener != null) {
                dispatchListener.onDispatch(downloadInfo, currentIntervalMs, wifiRequired, networkType);
            }
            if (reserveWifiEnabled) {
                retryEntry.setLastCheckTime(System.currentTimeMillis());
                retryEntry.incrementRetryCount();
                retryEntry.increaseInterval();
            }
        } else {
            if (wifiRequired) {
                return;
            }
            handler.removeMessages(downloadInfo.getId());
            handler.sendEmptyMessageDelayed(downloadInfo.getId(), currentIntervalMs);
        }
    }

    @Override
    public void onBackground() {
        scheduleDispatch(3, false);
    }

    @Override
    public void onForeground() {
        scheduleDispatch(4, false);
    }

    public void onBackgroundCheck() {
        scheduleDispatch(5, false);
    }

    public void onNetworkRestored() {
        scheduleDispatch(2, true);
    }

    private void scheduleDispatch(int dispatchType, boolean immediate) {
        if (activeTaskCount <= 0) {
            return;
        }
        long currentTimeMillis = System.currentTimeMillis();
        synchronized (this) {
            if (!immediate && currentTimeMillis - lastScheduleTime < 10000L) {
                return;
            }
            lastScheduleTime = currentTimeMillis;
        }
        DownloadLogger.info(StringDecoder.decode("", ""), StringDecoder.decode("", "") + dispatchType + StringDecoder.decode("", "") + immediate + StringDecoder.decode("", ""));
        if (immediate) {
            handler.removeMessages(0);
        }
        Message message = Message.obtain();
        message.what = 0;
        message.arg1 = dispatchType;
        message.arg2 = immediate ? 1 : 0;
        handler.sendMessageDelayed(message, 2000L);
    }

    @Override
    public boolean handleMessage(Message message) {
        if (message.what == 0) {
            scheduleEntries(message.arg1, message.arg2 == 1);
        } else {
            DownloadLogger.info(StringDecoder.decode("", ""), StringDecoder.decode("", "") + message.what);
            dispatchAsync(message.what);
        }
        return true;
    }

    private void scheduleEntries(final int dispatchType, final boolean immediate) {
        DownloadRuntime.getThreadExecutor().execute(new Runnable() {
            public void run() {
                try {
                    if (activeTaskCount <= 0) {
                        return;
                    }
                    int networkType = currentNetworkType();
                    if (networkType == 0) {
                        return;
                    }
                    DownloadLogger.info(StringDecoder.decode("", ""), StringDecoder.decode("", "") + activeTaskCount);
                    long currentTimeMillis = System.currentTimeMillis();
                    ArrayList<RetryEntry> entries = new ArrayList<>();
                    synchronized (NetworkRetryManager.this.entries) {
                        for (int i = 0; i < NetworkRetryManager.this.entries.size(); i++) {
                            RetryEntry entry = (RetryEntry) NetworkRetryManager.this.entries.valueAt(i);
                            if (entry != null && entry.shouldRetry(currentTimeMillis, dispatchType, networkType, immediate)) {
                                if (immediate) {
                                    entry.resetInterval();
                                }
                                entries.add(entry);
                            }
                        }
                    }
                    if (entries.size() > 0) {
                        for (RetryEntry entry : entries) {
                            NetworkRetryManager.this.dispatchDownload(entry.id, networkType, false);
                        }
                    }
                } catch (Exception ignored) {
                }
            }
        });
    }

    public void dispatchAsync(final int downloadId) {
        DownloadRuntime.getThreadExecutor().execute(new Runnable() {
            public void run() {
                try {
                    dispatchDownload(downloadId, currentNetworkType(), true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void dispatchDownload(int downloadId, int networkType, boolean increaseInterval) {
        if (context == null) {
            return;
        }
        RetryEntry entry = null;
        synchronized (entries) {
            RetryEntry entry2 = entries.get(downloadId);
            if (entry2 == null) {
                return;
            }
            if (entry2.scheduled) {
                entry2.scheduled = false;
                activeTaskCount--;
                if (activeTaskCount < 0) {
                    activeTaskCount = 0;
                }
            }
            entry = entry2;
        }
        DownloadLogger.info(StringDecoder.decode("", ""), StringDecoder.decode("", "") + downloadId + StringDecoder.decode("", "") + entry.retryCount + StringDecoder.decode("", "") + activeTaskCount);
        DownloadInfo downloadInfo = Downloader.getInstance(context).getDownloadInfo(downloadId);
        if (downloadInfo == null) {
            removeEntry(downloadId);
            return;
        }
        DownloadLogger.error(StringDecoder.decode("", ""), StringDecoder.decode("", "") + downloadId);
        int realStatus = downloadInfo.getRealStatus();
        if (realStatus == -3 || realStatus == -4) {
            removeEntry(downloadId);
            return;
        }
        if (realStatus == -5 || (realStatus == -2 && downloadInfo.isPauseReserveOnWifi())) {
            if (realStatus == -2) {
                ReserveWifiStatusListener reserveWifiStatusListener = Downloader.getInstance(DownloadRuntime.getAppContext()).getReserveWifiStatusListener();
                if (reserveWifiStatusListener != null) {
                    reserveWifiStatusListener.onStatusChanged(downloadInfo, 4, 3);
                }
            }
            DownloadBatchController downloadBatchController = DownloadRuntime.getDownloadBatchController();
            if (downloadBatchController != null) {
                downloadBatchController.handleDownloadInfos(Collections.singletonList(downloadInfo), 3);
            }
            removeEntry(downloadId);
            return;
        }
        if (realStatus != -1) {
            return;
        }
        boolean retry = true;
        if (networkType == 0) {
            if (!entry.resumeSupported) {
                return;
            }
            retry = false;
        }
        BaseException baseException = downloadInfo.getFailedException();
        if (retry && DownloadUtils.isNoSpaceError(baseException)) {
            retry = canRetryOnFreeSpace(downloadInfo, baseException);
        }
        entry.incrementRetryCount();
        if (retry) {
            DownloadLogger.info(StringDecoder.decode("", ""), StringDecoder.decode("", "") + entry.id);
            entry.setLastCheckTime(System.currentTimeMillis());
            if (increaseInterval) {
                entry.increaseInterval();
            }
            downloadInfo.setRetryScheduleCount(entry.retryCount);
            if (downloadInfo.getStatus() == -1) {
                Downloader.getInstance(context).restart(downloadInfo.getId());
                return;
            }
            return;
        }
        if (increaseInterval) {
            entry.increaseInterval();
        }
        retryDownload(downloadInfo, downloadInfo.isOnlyWifi() || downloadInfo.isPauseReserveOnWifi(), networkType);
    }

    private boolean canRetryOnFreeSpace(DownloadInfo downloadInfo, BaseException baseException) {
        long availableSpace = 0L;
        try {
            availableSpace = DownloadUtils.getAvailableSpace(downloadInfo.getTempPath());
        } catch (BaseException e) {
            e.printStackTrace();
        }
        long bytesNeeded = baseException instanceof FileLengthMismatchException ? ((FileLengthMismatchException) baseException).getActualBytes() : downloadInfo.getTotalBytes() - downloadInfo.getCurBytes();
        if (availableSpace < bytesNeeded) {
            DownloadSettings downloadSettings = DownloadSettings.getById(downloadInfo.getId());
            if (downloadSettings.getIntOrDefault(StringDecoder.decode("", ""), 0) == 1) {
                if (availableSpace > 0L) {
                    int intOrDefault = downloadSettings.getIntOrDefault(StringDecoder.decode("", ""), 100);
                    if (intOrDefault > 0) {
                        long megabytesToBytes = availableSpace - intOrDefault * 1048576L;
                        DownloadLogger.info(StringDecoder.decode("", ""), StringDecoder.decode("", "") + DownloadUtils.bytesToMegabytes(availableSpace) + StringDecoder.decode("", "") + intOrDefault + StringDecoder.decode("", "") + DownloadUtils.bytesToMegabytes(megabytesToBytes) + StringDecoder.decode("", ""));
                        if (megabytesToBytes <= 0) {
                            DownloadLogger.warn(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                            return false;
                        }
                        return true;
                    }
                    return true;
                } else if (downloadSettings.getIntOrDefault(StringDecoder.decode("", ""), 0) == 1) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    private RetryEntry getOrCreateEntry(int downloadId) {
        RetryEntry existing = entries.get(downloadId);
        if (existing != null) return existing;
        synchronized (entries) {
            existing = entries.get(downloadId);
            if (existing == null) {
                existing = loadEntry(downloadId);
            }
            entries.put(downloadId, existing);
        }
        return existing;
    }

    private RetryEntry loadEntry(int downloadId) {
        DownloadSettings settings = DownloadSettings.getById(downloadId);
        int minStatusCode = settings.getIntOrDefault(StringDecoder.decode("", ""), 0);
        JSONObject jsonObject = settings.getJsonObject(StringDecoder.decode("", ""));
        int retryIntervalSec = 60;
        int[] allowedErrorCodes = null;
        int maxIntervalSec = 60;
        int maxRetryCount = 60;
        boolean resumeSupported = false;
        if (jsonObject != null) {
            maxRetryCount = jsonObject.optInt(StringDecoder.decode("", ""), 60);
            retryIntervalSec = jsonObject.optInt(StringDecoder.decode("", ""), 60);
            maxIntervalSec = jsonObject.optInt(StringDecoder.decode("", ""), 60);
            resumeSupported = listener != null && jsonObject.optInt(StringDecoder.decode("", ""), 0) == 1;
            allowedErrorCodes = parseErrorCodes(jsonObject.optString(StringDecoder.decode("", "")));
        }
        return new RetryEntry(downloadId, minStatusCode, maxRetryCount, retryIntervalSec * 1000, maxIntervalSec * 1000, resumeSupported, allowedErrorCodes);
    }

    private void removeEntry(int downloadId) {
        synchronized (entries) {
            entries.remove(downloadId);
        }
    }

    private boolean containsErrorCode(RetryEntry retryEntry, int errorCode) {
        if (retryEntry.allowedErrorCodes == null || retryEntry.allowedErrorCodes.length == 0) {
            return false;
        }
        for (int i : retryEntry.allowedErrorCodes) {
            if (i == errorCode) {
                return true;
            }
        }
        return false;
    }

    private int[] parseErrorCodes(String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        try {
            String[] split = str.split(StringDecoder.decode("", ""));
            if (split.length <= 0) {
                return null;
            }
            int[] iArr = new int[split.length];
            for (int i = 0; i < split.length; i++) {
                iArr[i] = Integer.parseInt(split[i]);
            }
            return iArr;
        } catch (Throwable th) {
            return null;
        }
    }

    public static class RetryEntry {
        public final int id;
        public final int minStatusCode;
        public final int maxRetryCount;
        public final int retryIntervalMs;
        public final int maxIntervalMs;
        public final boolean resumeSupported;
        public final int[] allowedErrorCodes;
        private int currentIntervalMs;
        private long lastCheckTime;
        private boolean scheduled;
        private int retryCount;
        private boolean wifiRequired;

        public RetryEntry(int id, int minStatusCode, int maxRetryCount, int retryIntervalMs, int maxIntervalMs, boolean resumeSupported, int[] allowedErrorCodes) {
            if (retryIntervalMs < 3000) {
                retryIntervalMs = 3000;
            }
            if (maxIntervalMs < 5000) {
                maxIntervalMs = 5000;
            }
            this.id = id;
            this.minStatusCode = minStatusCode;
            this.maxRetryCount = maxRetryCount;
            this.retryIntervalMs = retryIntervalMs;
            this.maxIntervalMs = maxIntervalMs;
            this.resumeSupported = resumeSupported;
            this.allowedErrorCodes = allowedErrorCodes;
            this.currentIntervalMs = retryIntervalMs;
        }

        public synchronized void incrementRetryCount() {
            this.retryCount++;
        }

        public synchronized void increaseInterval() {
            this.currentIntervalMs += this.maxIntervalMs;
        }

        public synchronized void setLastCheckTime(long j) {
            this.lastCheckTime = j;
        }

        public boolean shouldRetry(long now, int dispatchType, int networkType, boolean immediate) {
            if (!this.scheduled) {
                DownloadLogger.info(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                return false;
            } else if (this.minStatusCode < dispatchType) {
                return false;
            } else {
                if (this.retryCount >= this.maxRetryCount) {
                    return false;
                }
                return (!this.wifiRequired || networkType == 2) && (immediate || now - this.lastCheckTime >= this.retryIntervalMs);
            }
        }

        public int getCurrentInterval() {
            return this.currentIntervalMs;
        }

        public void resetInterval() {
            this.currentIntervalMs = this.retryIntervalMs;
        }

    }

}
