package com.ss.android.socialbase.appdownloader;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.support.v4.media.e;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.f_2;
import androidx.constraintlayout.core.motion.utils.a_2;

import com.ss.android.socialbase.appdownloader.intents.FlagsOnlyIntent;
import com.ss.android.socialbase.appdownloader.intents.IntentFactory;
import com.ss.android.socialbase.appdownloader.intent.IntentHolder;
import com.ss.android.socialbase.appdownloader.intents.IntentProvider;
import com.ss.android.socialbase.appdownloader.intents.ManageUnknownSourcesIntent;
import com.ss.android.socialbase.appdownloader.rom.ConfigFilter;
import com.ss.android.socialbase.appdownloader.rom.RomInfo;
import com.ss.android.socialbase.appdownloader.rom.StringMixer;
import com.ss.android.socialbase.appdownloader.view.JumpUnknownSourceActivity;
import com.ss.android.socialbase.downloader.downloader.DownloadRuntime;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.handler.DispatchHandler;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.lifecycle.ForegroundMonitor;
import com.ss.android.socialbase.downloader.settings.DownloadSettings;

import text.StringDecoder;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;

import org.json.JSONArray;
import org.json.JSONObject;

public class UnknownSourceHelper {

    private static final String EMPTY_STRING = "";
    public static boolean canInstallUnknownApps(Context context) {
        return isUnknownSourcesEnabled(context);
    }
    private static boolean isUnknownSourcesEnabled(Context context) {
        try {
            if (context == null) {
                return true;
            }
            int result = Settings.Secure.getInt(
                    context.getContentResolver(),
                   StringDecoder.decode("", ""),
                    1
            );
            return result > 0;
        } catch (Throwable throwable) {
            return true;
        }
    }
    @RequiresApi(api = Build.VERSION_CODES.O)
    private static boolean isRequestInstallsAllowed(Context context) {
        try {
            if (context == null) {
                return true;
            }
            return context.getPackageManager().canRequestPackageInstalls();
        } catch (Throwable throwable) {
            return true;
        }
    }
    public static boolean canRequestInstallPermission(Context context) {
        return isRequestInstallsAllowed(context);
    }

    public static class InstallTaskListener implements ForegroundMonitor.ForegroundListener {

        private final int taskTimeout;

        private final DelayedInstallHandler delayedInstallHandler;

        private JSONObject taskConfig;

        public InstallTaskListener(Context context, Intent intent, int downloadId, JSONObject installStrategy, PermissionChecker permissionChecker) {
            this.taskConfig = installStrategy;
            this.taskTimeout = installStrategy.optInt(StringDecoder.decode("", ""), 1000);
            delayedInstallHandler = new DelayedInstallHandler(context, intent, downloadId, permissionChecker, taskTimeout);
        }
        @Override
        public void onForeground() {
            if (!DelayedInstallHandler.isInstalled(delayedInstallHandler)){
                Message message = Message.obtain();
                message.what = 2;
                DelayedInstallHandler.getHandler(delayedInstallHandler).sendMessage(message);
            }
            ForegroundMonitor.getInstance().removeListener(this);
            setPendingTask(null);
        }

        @Override
        public void onBackground() {
            int delay = taskConfig.optInt(StringDecoder.decode("", ""), 20);
            Message message = Message.obtain();
            message.what = 1;
            DelayedInstallHandler.getHandler(delayedInstallHandler).sendMessage(message);
            if (delay <= 0 || delay >= 60) {
                return;
            }
            message = Message.obtain();
            message.what = 2;
            DelayedInstallHandler.getHandler(delayedInstallHandler).sendMessageDelayed(message, delay * 1000);
        }
    }
    private static InstallTaskListener pendingTask;
    public static InstallTaskListener setPendingTask(InstallTaskListener task) {
      pendingTask = task;
      return task;
    }
    public static class PermissionCheckTask implements Callable<Boolean> {

        private final Context context;

        private final PermissionChecker checker;
        private final Handler handler;
        private final long timeout;

        public PermissionCheckTask(Handler handler, Context context, PermissionChecker checker, long timeout) {
            this.context = context;
            this.checker = checker;
            this.handler = handler;
            this.timeout = timeout;
        }

        @Override
        public Boolean call() throws Exception {
            try {
                if (checker == null) {
                    return false;
                }
                if (timeout <= 0 || timeout > 10000) {
                    return false;
                }
                boolean result = false;
                if (context != null) {
                    result = checker.checkInstallable(context);
                }
                Message message = Message.obtain();
                if (result) {
                    message.what = 2;
                    handler.sendMessage(message);
                } else {
                    message.what = 1;
                    handler.sendMessageDelayed(message, timeout);
                }
            } catch (Throwable throwable) {
            }
            return false;
        }

    }
    public static class DelayedInstallHandler implements DispatchHandler.Callback {

        private  final Handler handler;
        private final long timeout;
        private static int downloadId;
        private final Context context;
        private final Intent intent;
        private Future<Boolean> taskFuture;
        private boolean installStarted = false;
        private final PermissionChecker permissionChecker;
        public static int state;
        public DelayedInstallHandler(Context context, Intent intent, int downloadId,  PermissionChecker permissionChecker, long timeout) {
            this.context = context;
            this.intent = intent;
            DelayedInstallHandler.downloadId = downloadId;
            this.permissionChecker = permissionChecker;
            this.handler = new DispatchHandler(Looper.getMainLooper(), this);
            this.timeout = timeout;
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg == null) {
                return;
            }
            if (msg.what == 1) {
                if (timeout <= 0 || timeout > 10000) {
                    return;
                }
                state = 1;
                taskFuture = DownloadRuntime.getExecutor().submit(new PermissionCheckTask(handler, context, permissionChecker, timeout));
            } else if (msg.what == 2) {
                state = 2;
                handler.removeMessages(2);
                handler.removeMessages(1);
                if (taskFuture != null) {
                    taskFuture.cancel(true);
                }
                if (!installStarted && (Build.VERSION.SDK_INT < 29 || ForegroundMonitor.getInstance().onForeground())) {
                 if (intent != null) {
                     UnknownSourceHelper.startInstallIntent(context, intent);
                 } else {
                     DownloadInfo downloadInfo = Downloader.getInstance(context).getDownloadInfo(DelayedInstallHandler.downloadId);
                     if (downloadInfo != null) {
                         if (downloadInfo.isDownloadOverStatus()) {
                             AppDownloadUtils.installAsync(context, DelayedInstallHandler.downloadId, false);
                         }
                     }
                 }
                 installStarted = true;
                }
                UnknownSourceHelper.reportPermissionState(downloadId, intent == null, hasInstallPermission(context));
            }
        }

        public static boolean isInstalled(DelayedInstallHandler delayedInstallHandler) {
          return delayedInstallHandler.installStarted;
        }

        public static Handler getHandler(DelayedInstallHandler delayedInstallHandler) {
           return delayedInstallHandler.handler;
        }


    }
    public interface PermissionChecker {

        boolean checkInstallable(@NonNull Context context);
    }
    public static boolean startInstallIntent(Context context, Intent installIntent) {
        return startActivityAsInstall(context, installIntent);
    }


    public static boolean installFromCache(Context context, DownloadInfo downloadInfo, Intent installFallback, boolean vivoResume) {
        JSONArray installRules = DownloadSettings.getById(downloadInfo.getId())
                .getJsonArray(StringDecoder.decode("", ""));
        if (installRules != null) {
            for (int i = 0, n = installRules.length(); i < n; i++) {
                JSONObject rule = installRules.optJSONObject(i);
                if (ConfigFilter.isAllowedConfig(rule)) {
                    if (installByType(context, downloadInfo, installFallback, rule, vivoResume)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
    private static boolean installByType(Context context, DownloadInfo downloadInfo, Intent installFallback, JSONObject rule, boolean vivoResume) {
        boolean strategyExecuted = false;
        if (rule == null || downloadInfo == null) {
            return false;
        }
        ResumeRecord record = new ResumeRecord();
        String strategy = rule.optString(StringDecoder.decode("", ""));
        if (TextUtils.isEmpty(strategy)) {
            return false;
        }
        DownloadSettings downloadSettings = DownloadSettings.get(downloadInfo);
        record.title = strategy;
        // map the strategy name to the branch that handles it
        int strategyIndex;
        if (strategy.equals(StringDecoder.decode("", ""))) {
            strategyIndex = 0;
        } else if (strategy.equals(StringDecoder.decode("", ""))) {
            strategyIndex = 3;
        } else if (strategy.equals(StringDecoder.decode("", ""))) {
            strategyIndex = 7;
        } else if (strategy.equals(StringDecoder.decode("", ""))) {
            strategyIndex = 4;
        } else if (strategy.equals(StringDecoder.decode("", ""))) {
            strategyIndex = 1;
        } else if (strategy.equals(StringDecoder.decode("", ""))) {
            strategyIndex = 2;
        } else if (strategy.equals(StringDecoder.decode("", ""))) {
            strategyIndex = 5;
        } else if (strategy.equals(StringDecoder.decode("", ""))) {
            strategyIndex = 6;
        } else {
            strategyIndex = -1;
        }
        switch (strategyIndex) {
            case 0:
            case 1: {
                if (!downloadInfo.isSavePathRedirected()) {
                    int errorCode = downloadInfo.getAntiHijackErrorCode(-1);
                    record.status = errorCode;
                    break;
                }
            }
            //noinspection fallthrough
            case 2: {
                ResumeRecord filterResult = checkInstallCondition(rule, downloadSettings);
                if (filterResult.status != 0) {
                    record = filterResult;
                    break;
                }
                if (strategy.equals(StringDecoder.decode("", ""))) {
                    String providerPaths = downloadInfo.getDBJsonString(StringDecoder.decode("", ""));
                    if (TextUtils.isEmpty(providerPaths)) {
                        int errorCode = downloadInfo.getAntiHijackErrorCode(10);
                        record.status = errorCode;
                        break;
                    }
                }
                strategyExecuted = launchFirstAvailable(context, downloadInfo, rule, record);
                break;
            }
            case 3: {
                ResumeRecord filterResult = checkInstallCondition(rule, downloadSettings);
                if (filterResult.status == 0) {
                    if (!downloadInfo.isSavePathRedirected()) {
                        int errorCode = downloadInfo.getAntiHijackErrorCode(-1);
                        record.status = errorCode;
                        break;
                    }
                    strategyExecuted = launchInstallIntent(context, downloadInfo, rule, record);
                } else {
                    record = filterResult;
                }
                break;
            }
            case 4: {
                record.title = StringDecoder.decode("", "");
                if (!RomInfo.isNubiaRom()) {
                    record.status = 2;
                    break;
                }
                try {
                    AppDownloadUtils.startIntentSafely(context, installFallback);
                    record.status = 0;
                    strategyExecuted = true;
                } catch (final Throwable e) {
                    record.status = 4;
                    record.url = e.toString();
                }
                break;
            }
            case 5: {
                ResumeRecord filterResult = checkInstallPermission(rule, downloadSettings);
                if (filterResult.status == 0) {
                    strategyExecuted = launchWithFallback(context, downloadInfo, rule, record, downloadSettings);
                } else {
                    record = filterResult;
                }
                break;
            }
            case 7: {
                if ((Build.VERSION.SDK_INT >= 26 || RomInfo.isVivoRom())
                        && (rule.optInt(StringDecoder.decode("", ""), 0) == 1 || vivoResume)
                        && rule.optInt(StringDecoder.decode("", "")) != 1) {
                    strategyExecuted = launchSettingWithCooldown(context, installFallback, rule, downloadInfo.getId(), record);
                }
                break;
            }
            case 6: {
                String appStore = downloadSettings.getString(StringDecoder.decode("", ""));
                String packageName = downloadSettings.getString(StringDecoder.decode("", ""));
                String targetPackageName = StringMixer.mix(appStore, packageName);
                ResumeRecord filterResult = checkTargetInstalled(rule, targetPackageName, context, downloadSettings);
                if (filterResult.status == 0) {
                    String currentPackageName = context.getPackageName();
                    boolean packageNameInjected = ConfigFilter.injectContextField(DownloadSettings.getGlobalConfig(), context, targetPackageName);
                    if (!packageNameInjected) {
                        record.status = 11;
                        break;
                    }
                    try {
                        AppDownloadUtils.startIntentSafely(context, installFallback);
                        record.status = 0;
                        strategyExecuted = true;
                    } catch (Throwable throwable) {
                        record.status = 1;
                        record.url = throwable.toString();
                    } finally {
                        ConfigFilter.injectContextField(DownloadSettings.getGlobalConfig(), context, currentPackageName);
                    }
                } else {
                    record = filterResult;
                }
                break;
            }
            default:
                break;
        }

        if (strategyExecuted){
            downloadInfo.getTempCacheData().put(StringDecoder.decode("", ""), record.toJsonString());
        }
        if (callback != null) {
            downloadInfo.getTempCacheData().put(StringDecoder.decode("", ""), installFallback);
            callback.onInstallResult(downloadInfo, record);
        }
        return strategyExecuted;
    }

    public static ResumeRecord checkInstallPermission(JSONObject configObject, DownloadSettings downloadSettings) {
        ResumeRecord result = new ResumeRecord();
        if (configObject == null) {
            return result;
        }
        result.title = configObject.optString(StringDecoder.decode("", ""));
        result.packageName = StringDecoder.decode("", "");
        if (IntentFactory.canHandle(DownloadRuntime.getAppContext(), StringDecoder.decode("", ""), configObject, downloadSettings)) {
            result.status = 0;
        } else {
            appendErrorCode(result, 3);
        }

        return result;
    }

    public static void sendInstallResultCode(int downloadId, JSONObject configObject) {
        int installResultCode = configObject.optInt(StringDecoder.decode("", ""));
        boolean hasInstallPermission = installResultCode == 1;

        JSONObject resultData = new JSONObject();
        try {
            resultData.put(StringDecoder.decode("", ""), hasInstallPermission ? 1 : 2);
        } catch (Exception e) {
            e.printStackTrace();
        }
        DownloadRuntime.getEventListener().onEvent(downloadId, StringDecoder.decode("", ""), resultData);
    }

    private static void sendUnknownSourceResult(int downloadId, JSONObject configObject) {
        int installResultCode = configObject.optInt(StringDecoder.decode("", ""));
        boolean hasInstallPermission = installResultCode == 1;

        JSONObject resultData = new JSONObject();
        try {
            resultData.put(StringDecoder.decode("", ""), hasInstallPermission ? 1 : 2);
        } catch (Exception e) {
            e.printStackTrace();
        }
        DownloadRuntime.getEventListener().onEvent(downloadId, StringDecoder.decode("", ""), resultData);
    }
    public static void sendInstallPermissionResult(int downloadId, JSONObject configObject) {
        int installPermission = configObject.optInt(StringDecoder.decode("", ""));
        boolean hasInstallPermission = installPermission == 1;

        JSONObject resultData = new JSONObject();
        try {
            resultData.put(StringDecoder.decode("", ""), hasInstallPermission ? 1 : 2);
        } catch (Exception e) {
            e.printStackTrace();
        }
        DownloadRuntime.getEventListener().onEvent(downloadId, StringDecoder.decode("", ""), resultData);
    }

    public static void reportPermissionState(int downloadId, boolean isFromNotification, boolean hasInstallPermission) {
        sendPermissionState(downloadId, isFromNotification, hasInstallPermission);
    }
    private static void sendPermissionState(int downloadId, boolean isFromNotification, boolean hasInstallPermission) {
        JSONObject resultData = new JSONObject();
        try {
            resultData.put(StringDecoder.decode("", ""), isFromNotification ? 1 : 2);
            resultData.put(StringDecoder.decode("", ""), hasInstallPermission ? 1 : 2);
        } catch (Exception e) {
            e.printStackTrace();
        }

        DownloadRuntime.getEventListener().onEvent(downloadId, StringDecoder.decode("", ""), resultData);
    }

    private static boolean startActivityAsInstall(Context context, Intent installFallback) {
        return startActivitySafely(context, installFallback, true);
    }

    private static boolean launchWithFallback(Context context, @NonNull DownloadInfo downloadInfo, JSONObject rule, @NonNull ResumeRecord record, DownloadSettings downloadSettings) {
        String options = rule.optString(StringDecoder.decode("", ""));
        record.title = options;
        boolean strategyExecuted;
        Intent installFallback = IntentFactory.create(context, StringDecoder.decode("", ""), rule, downloadInfo).createIntent();
        StringBuilder launchErrorLog = new StringBuilder();
        try {
            strategyExecuted = startActivityAsInstall(context, installFallback);
        } catch (Throwable throwable) {
            launchErrorLog.append(options).append(StringDecoder.decode("", "")).append(describeError(throwable));
            appendErrorCode(record, 1);
            strategyExecuted = false;
        }
        if (!strategyExecuted) {
            record.url = launchErrorLog.toString();
        } else {
            record.status = 0;
        }
        return true;
    }

    // tries each listed candidate in turn until one of them can be launched
    private static boolean launchFirstAvailable(Context context, DownloadInfo downloadInfo, JSONObject rule, ResumeRecord record) {
        if (context == null || rule == null) {
            return false;
        }
        String candidates = rule.optString(StringDecoder.decode("", ""));
        record.packageName = candidates;
        if (TextUtils.isEmpty(candidates)) {
            return false;
        }
        String[] candidateList = candidates.split(StringDecoder.decode("", ""));
        String savePath = downloadInfo.getSavePath();
        if (TextUtils.isEmpty(savePath)) {
            return false;
        }
        File file = new File(savePath);
        StringBuilder launchErrorLog = new StringBuilder();
        String launchedCandidate = null;
        boolean launched = false;
        for (String candidate : candidateList) {
            IntentHolder intentHolder = IntentFactory.create(context, candidate, rule, downloadInfo);
            if (intentHolder != null) {
                Intent launchIntent = intentHolder.createIntent();
                if (launchIntent != null) {
                    if (createMarkerFile(file, downloadInfo, rule)) {
                        try {
                            startActivitySafely(context, launchIntent, false);
                            launchedCandidate = candidate;
                            launched = true;
                            break;
                        } catch (Throwable throwable) {
                            launchErrorLog.append(candidate).append(StringDecoder.decode("", "")).append(describeError(throwable));
                            appendErrorCode(record, 1);
                        }
                    } else {
                        appendErrorCode(record, 6);
                        f_2.a(launchErrorLog, candidate, "", "");
                    }
                } else {
                    appendErrorCode(record, 3);
                    f_2.a(launchErrorLog, candidate, "", "");
                }
            }
            launchErrorLog.append("  ");
        }
        if (!launched) {
            record.url = launchErrorLog.toString();
        } else {
            record.filePath = launchedCandidate;
            record.status = 0;
        }
        return launched;
    }

    public static String describeError(Throwable throwable) {
        String errorDesc = throwable.toString();
        if (errorDesc.length() > 800) {
            errorDesc = errorDesc.substring(0, 500);
        }

        return errorDesc;
    }

    @NonNull
    public static ResumeRecord checkInstallCondition(JSONObject rule, DownloadSettings downloadSettings) {
        ResumeRecord result = new ResumeRecord();
        if (rule == null) {
            return result;
        }
        result.title = rule.optString(StringDecoder.decode("", ""));
        if (StringDecoder.decode("", "").equals(result.title)) {
            result.packageName = StringDecoder.decode("", "");
            if (IntentFactory.canHandle(DownloadRuntime.getAppContext(), StringDecoder.decode("", ""), rule, downloadSettings)) {
                result.status = 0;
            } else {
                appendErrorCode(result, 3);
            }
        } else {
            result.packageName = rule.optString(StringDecoder.decode("", ""));
            if (!TextUtils.isEmpty(result.packageName)) {
                for (String packageName : result.packageName.split(StringDecoder.decode("", ""))) {
                    if (IntentFactory.canHandle(DownloadRuntime.getAppContext(), packageName, rule, downloadSettings)) {
                        result.status = 0;
                        break;
                    } else {
                        appendErrorCode(result, 3);
                    }
                }
            }
        }

        return result;
    }
    public static ResumeRecord checkTargetInstalled(JSONObject rule, String packageName, Context context, DownloadSettings downloadSettings) {
        ResumeRecord result = new ResumeRecord();
        if (rule == null || !RomInfo.isVivoRom()) {
            return result;
        }
        result.title = rule.optString(StringDecoder.decode("", ""));
        int allowInject = downloadSettings.getIntOrDefault(StringDecoder.decode("", ""), 0);
        if (allowInject == 1) {
            result.status = 0;
            return result;
        }
        if (hasInstallPermission(context)) {
            result.status = 2;
        } else {
            if (ConfigFilter.getRuleByName(packageName) != null) {
                result.status = 0;
            } else {
                result.status = 9;
            }
        }
        return result;
    }

    private static void appendErrorCode(ResumeRecord record, int errorMask) {
        if (record.status != -1) {
            record.status = record.status * 10 + errorMask;
        } else {
            record.status = errorMask;
        }
    }
    private static boolean launchInstallIntent(Context context, @NonNull DownloadInfo downloadInfo, JSONObject rule, @NonNull ResumeRecord record) {
        if (context == null || rule == null) {
            return false;
        }
        String filePath = downloadInfo.getSavePath();
        if (TextUtils.isEmpty(filePath)) {
            return false;
        }
        record.filePath = StringDecoder.decode("", "");
        IntentProvider provider = IntentFactory.create(context, StringDecoder.decode("", ""), rule, downloadInfo);
        if (provider == null || !provider.isAvailable()) {
            record.status = 3;
            return false;
        }
        Intent launchIntent = provider.createIntent();
        if (launchIntent == null) {
            return false;
        }
        if (createMarkerFile(new File(filePath), downloadInfo, rule)) {
            if (startActivityAsInstall(context, launchIntent)) {
                record.status = 0;
                return true;
            } else {
                record.status = 1;
            }
        } else {
            record.status = 6;
        }

        return false;
    }
    private static boolean createMarkerFile(File file, DownloadInfo downloadInfo, @NonNull JSONObject ruleObject) {
        String params = null;
        if (file == null) {
            return false;
        }
        String folder = file.getPath();
        JSONObject bestMatch = DownloadSettings.getById(downloadInfo.getId()).getJsonObject(StringDecoder.decode("", ""));
        if (bestMatch != null) {
            params = bestMatch.optString(StringDecoder.decode("", ""));
        }
        File marker = null;
        if (!TextUtils.isEmpty(params) && !TextUtils.isEmpty(params)) {
            marker = new File(a_2.a(e.a(folder), File.separator, params));
        }
        try {
            if (marker != null && marker.createNewFile()) {
                marker.deleteOnExit();
            }
        } catch (IOException e) {
            return false;
        }
        return true;
    }
    public static boolean launchSettingWithCooldown(Context context, @Nullable Intent fallbackIntent, JSONObject rule, int downloadId, @Nullable ResumeRecord record) {
        if (context == null || rule == null) {
            return false;
        }
        long cooldown = rule.optLong(StringDecoder.decode("", ""), 0);
        if (cooldown <= 0) {
            return false;
        }
        SharedPreferences sp = context.getSharedPreferences(StringDecoder.decode("", ""), Context.MODE_PRIVATE);
        long lastRequestTimestamp = sp.getLong(StringDecoder.decode("", ""), 0);
        long currentTimestamp = System.currentTimeMillis();
        long cooled = (currentTimestamp - lastRequestTimestamp) / 60000L;
        if (cooled < cooldown) {
            return false;
        }
        if (hasInstallPermission(context)) {
            return false;
        }
        sp.edit().putLong(StringDecoder.decode("", ""), System.currentTimeMillis()).apply();
        boolean useActivity = rule.optInt(StringDecoder.decode("", ""), 0) == 1;
        if (useActivity) {
            Intent intent = new Intent(context, JumpUnknownSourceActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(StringDecoder.decode("", ""), fallbackIntent);
            intent.putExtra(StringDecoder.decode("", ""), rule.toString());
            intent.putExtra(StringDecoder.decode("", ""), downloadId);
            boolean success = false;
            try {
                success = startActivitySafely(context, intent, false);

                if (success) {
                    sendUnknownSourceResult(downloadId, rule);
                }
                return true;
            } catch (Throwable throwable) {
                if (record != null) {
                    record.status = 1;
                    record.url = StringDecoder.decode("", "") + describeError(throwable);
                }
                return false;
            }
        } else {
            if (installWithFallback(context, fallbackIntent, downloadId, rule)) {
                sendInstallPermissionResult(downloadId, rule);
            }
            return true;
        }

    }
    public static boolean startActivitySafely(Context context, Intent intent, boolean deferStateUpdate) {
        if (context == null || intent == null) {
            return false;
        }

        if (deferStateUpdate) {
            try {
                intent.putExtra(StringDecoder.decode("", ""), true);
                context.startActivity(intent);
                return true;
            } catch (Throwable throwable) {
                return false;
            }
        }
        intent.putExtra(StringDecoder.decode("", ""), true);
        context.startActivity(intent);
        return true;
    }
    public static boolean installWithFallback(Context context, @Nullable Intent alternativeIntent, int downloadId, JSONObject rule) {
        try {

            if (!RomInfo.isVivoRom() || Build.VERSION.SDK_INT >= 26 || isUnknownSourcesEnabled(context)) {
                if (Build.VERSION.SDK_INT >= 26
                        && context.getApplicationInfo().targetSdkVersion >= 26
                        && !isRequestInstallsAllowed(context)) {
                    ManageUnknownSourcesIntent manageIntent = new ManageUnknownSourcesIntent(context);
                    if (manageIntent.isAvailable()) {
                        startDelayedCheck(context, alternativeIntent, downloadId, rule, new PermissionChecker() {
                            @Override
                            public boolean checkInstallable(@NonNull Context context) {
                                return UnknownSourceHelper.canRequestInstallPermission(context);
                            }
                        });
                        return startActivityAsInstall(context, manageIntent.createIntent());
                    }
                }
                return false;
            }
            FlagsOnlyIntent flagsIntent = new FlagsOnlyIntent(context);
            if (flagsIntent.isAvailable()) {
                startDelayedCheck(context, alternativeIntent, downloadId, rule, new PermissionChecker() {
                    @Override
                    public boolean checkInstallable(@NonNull Context context) {
                        return canInstallUnknownApps(context);
                    }
                });
                return startActivityAsInstall(context, flagsIntent.createIntent());
            }
        } catch (Throwable throwable) {
        }
        return false;
    }

    private static void startDelayedCheck(Context context, Intent alternativeIntent, int downloadId, JSONObject rule, PermissionChecker permissionChecker) {
        if (pendingTask != null) {
            ForegroundMonitor.getInstance().removeListener(pendingTask);
            pendingTask = null;
        }
        pendingTask = new InstallTaskListener(context, alternativeIntent, downloadId, rule, permissionChecker);
        ForegroundMonitor.getInstance().addListener(pendingTask);
    }
    public static boolean hasInstallPermission(Context context) {
        try {
            if (context == null) {
                return true;
            }
            if (RomInfo.isVivoRom() && Build.VERSION.SDK_INT < 26) {
                return isUnknownSourcesEnabled(context);
            }
            if (Build.VERSION.SDK_INT >= 26
                    && context.getApplicationInfo().targetSdkVersion >= 26) {
                return isRequestInstallsAllowed(context);
            }
        } catch (Throwable throwable) {
        }
        return true;
    }

    public static boolean isDelayedTaskRunning() {
        return DelayedInstallHandler.state == 1;
    }
    public static void sendSettingResult(int downloadId, JSONObject configObject) {
        int settingResult = configObject.optInt(StringDecoder.decode("", ""));
        boolean hasSettingPermission = settingResult == 1;

        JSONObject resultData = new JSONObject();
        try {
            resultData.put(StringDecoder.decode("", ""), hasSettingPermission ? 1 : 2);
        } catch (Exception e) {
            e.printStackTrace();
        }
        DownloadRuntime.getEventListener().onEvent(downloadId, StringDecoder.decode("", ""), resultData);
    }
    public interface InstallResultCallback {
        void onInstallResult(DownloadInfo downloadInfo, ResumeRecord resumeRecord);
    }
    private static InstallResultCallback callback;
    public static void setInstallCallback(InstallResultCallback listener) {
        callback = listener;
    }
    public static int getInstallErrorCode(@NonNull DownloadSettings downloadSettings) {
        int resumeStatus = 5;
        JSONObject downloadConfig = downloadSettings.getJsonObject(StringDecoder.decode("", ""));
        if (downloadConfig == null || TextUtils.isEmpty(downloadConfig.optString(StringDecoder.decode("", "")))) {
            return resumeStatus;
        }
        if (!DownloadSettings.getDefault().getBoolean(StringDecoder.decode("", ""))) {
            return 4;
        }
        resumeStatus = -1;
        JSONArray resumeStrategies = downloadSettings.getJsonArray(StringDecoder.decode("", ""));
        if (resumeStrategies == null) {
            return resumeStatus;
        }
        for (int i = 0, n = resumeStrategies.length(); i < n; i++) {
            JSONObject resumeStrategy = resumeStrategies.optJSONObject(i);
            if (ConfigFilter.isAllowedConfig(resumeStrategy)) {
                String resumeMode = resumeStrategy.optString(StringDecoder.decode("", ""));
                if (StringDecoder.decode("", "").equals(resumeMode)
                        || StringDecoder.decode("", "").equals(resumeMode)
                        || StringDecoder.decode("", "").equals(resumeMode)
                        || StringDecoder.decode("", "").equals(resumeMode)) {
                    resumeStatus = checkInstallCondition(resumeStrategy, downloadSettings).status;
                    if (resumeStatus == 0) {
                        return resumeStatus;
                    }
                } else if (StringDecoder.decode("", "").equalsIgnoreCase(resumeMode)
                        || StringDecoder.decode("", "").equalsIgnoreCase(resumeMode)) {
                    return 0;
                } else if (StringDecoder.decode("", "").equalsIgnoreCase(resumeMode)) {
                    resumeStatus = checkInstallPermission(resumeStrategy, downloadSettings).status;
                    if (resumeStatus == 0) {
                        return resumeStatus;
                    }
                }
            }
        }
        return resumeStatus;
    }

}
