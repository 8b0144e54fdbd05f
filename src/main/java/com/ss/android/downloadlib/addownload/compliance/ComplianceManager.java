/*
 * Runs the compliance step before an ad download. On a download click it reuses stored app info or
 * fetches it remotely, stores it in DownloadInfoStore, and opens the compliance dialog through
 * TTDelegateActivity; when no info can be shown it resumes the download instead. The remote fetch
 * is a two-stage BaseDownloadCache chain: the first stage requests and parses, and the second
 * picks between the dialog and resuming. A soft reference to an activity is set by setActivity and
 * handed back once by takeActivity. Whether an ad deep link is intercepted is decided by a regex
 * from settings.
 */
package com.ss.android.downloadlib.addownload.compliance;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;

import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.downloadlib.DownloadFailureHandler;
import com.ss.android.downloadlib.activity.TTDelegateActivity;
import com.ss.android.downloadlib.addownload.AdDownloadTask;
import com.ss.android.downloadlib.addownload.DownloadConfigHolder;
import com.ss.android.downloadlib.addownload.cache.DownloadAppInfo;
import com.ss.android.downloadlib.addownload.cache.DownloadModel2;
import com.ss.android.downloadlib.addownload.cache.DownloadModelCache;
import com.ss.android.downloadlib.install2.BaseDownloadCache;
import com.ss.android.downloadlib.install2.PackageUtils;
import com.ss.android.downloadlib.log.AdLogger;

import text.StringDecoder;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

public class ComplianceManager {

    /**
     * A SoftReference lets the garbage collector reclaim the activity under memory pressure, so
     * takeActivity can return null.
     */
    private SoftReference<Activity> activityRef;

    private ComplianceManager() {

    }

    public static ComplianceManager getInstance() {
        return Holder.getInstance();
    }

    /**
     * 从创意的json中解析应用信息
     */
    public static boolean tryParseInfo(ComplianceManager complianceManager, long id, long extra, String creativeJson) {
        // Returns true only when app info was parsed and stored.
        return complianceManager.parseAppInfo(id, extra, creativeJson);
    }

    public void resumeDownload(long id) {
        // Finds the cached model by id, then the pending task by its download URL. A missing task
        // is reported with code 11 and logged instead of resumed.
        DownloadModel2 downloadModel2 = DownloadModelCache.getInstance().getDownloadBundle(id);
        AdDownloadTask downloadTask = DownloadFailureHandler.getInstance().getTask(downloadModel2.model.getDownloadUrl());
        if (downloadTask != null) {
            downloadTask.startDownloadWithCompliance(true,true);
        } else {
            ComplianceEventSender.sendCodeEventById(11, id);
            AdLogger.getInstance().logError(StringDecoder.decode("", ""));
        }
    }

    public void startDelegateActivity(long id) {
        TTDelegateActivity.startComplianceDialog(id);
    }

    public boolean shouldInterceptDeepLink(DownloadModel downloadModel) {
        boolean result = false;
        // Interception applies only to ad models and only while a settings flag is non-zero. It
        // also needs a non-empty deep-link web URL.
        if (downloadModel.isAd() && DownloadConfigHolder.getSettings().optInt(StringDecoder.decode("", "")) != 0) {
            String deepLink = downloadModel.getDeepLink() == null ? null : downloadModel.getDeepLink().getWebUrl();
            if (!TextUtils.isEmpty(deepLink)) {
                String regex = DownloadConfigHolder.getSettings().optString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                // The pattern is compiled on every call, so an invalid regex in settings throws
                // PatternSyntaxException out of this method.
                Pattern pattern = Pattern.compile(regex);
                Matcher matcher = pattern.matcher(deepLink);
                result = !matcher.matches();
            }
        }
        return result;
    }

    /**
     * Clears the field so the held activity is handed out at most once.
     */
    public Activity takeActivity() {
        Activity activity = activityRef.get();
        activityRef = null;
        return activity;
    }

    /**
     * Returns true when it has taken over the click by showing the dialog or starting a fetch.
     * Returns false only when there is neither a creative id nor a package name to query by.
     */
    public boolean handleDownloadClick(@NonNull DownloadModel2 downloadModel) {
        long creativeId = 0L;
        if (!TextUtils.isEmpty(downloadModel.model.getLogExtra())) {
            try {
                JSONObject jsonObject = new JSONObject(downloadModel.model.getLogExtra());
                creativeId = PackageUtils.optLong(jsonObject, StringDecoder.decode("", ""));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A creative id of 0 or below is reported with code 3; a JSON parse failure leaves it
            // at 0. A missing log extra is reported with code 9 instead.
            if (creativeId <= 0) {
                ComplianceEventSender.sendCodeEvent(3, downloadModel);
            }
        } else {
            ComplianceEventSender.sendCodeEvent(9, downloadModel);
            AdLogger.getInstance().logMessage(StringDecoder.decode("", ""));
        }
        long downloadId = downloadModel.id;
        DownloadAppInfo downloadAppInfo = DownloadInfoStore.getInstance().find(creativeId, downloadId);
        // Stored info is reused at once: it caches the icon, opens the dialog under the info's key
        // and sends an event, with no request made.
        if (downloadAppInfo != null) {
            BitmapCache.getInstance().cacheIcon(downloadAppInfo.getKey(), downloadId, downloadAppInfo.iconUrl);
            startDelegateActivity(downloadAppInfo.getKey());
            ComplianceEventSender.sendEvent(StringDecoder.decode("", ""), downloadModel);
            return true;
        }
        StringBuilder query = new StringBuilder();

        // The creative-id part comes first, and a separator is added only when something already
        // precedes the package part. For example, creative id 5 plus a package gives both parts
        // joined by the separator, while a package alone gives no separator.
        if (creativeId > 0) {
            query.append(StringDecoder.decode("", ""));
            query.append(creativeId);
        }

        if (!TextUtils.isEmpty(downloadModel.model.getPackageName())) {
            if (query.length() > 0) {
                query.append(StringDecoder.decode("", ""));
            }
            query.append(StringDecoder.decode("", ""));
            query.append(downloadModel.model.getPackageName());
        }

        // With neither part present, code 6 is sent and the caller proceeds without the compliance
        // step.
        if (query.length() <= 0) {
            ComplianceEventSender.sendCodeEvent(6, downloadModel);
            return false;
        }

        String url = StringDecoder.decode("", "") + query.toString();

        // Requests the app info, then shows the compliance dialog or resumes the download
        final long queryCreativeId = creativeId;
        BaseDownloadCache.create(new BaseDownloadCache.Callback<String, Boolean>() {
            @Override
            public Boolean apply(String s) {
                // A one-element array lets the anonymous listener write the parse result back. The
                // stage returns false unless onResponse has set it by the time execute returns.
                boolean[] falseResult = new boolean[]{false};
                HashMap<String, Object> params = new HashMap<>();
                DownloadConfigHolder.getLogger().execute(StringDecoder.decode("", ""), s, params, new JSONHttpResponseListener() {
                    @Override
                    public void onResponse(String content) {
                        falseResult[0] = tryParseInfo(ComplianceManager.this, queryCreativeId, downloadId, content);
                    }
                });
                return falseResult[0];
            }
        }, url).then(new BaseDownloadCache.Callback<Boolean, Object>() {
            @Override
            public Object apply(Boolean aBoolean) {
                // On success, the dialog is opened under DownloadAppInfo.buildKey of the two ids,
                // the key the stored info was put under. On failure, the download resumes with no
                // dialog.
                if (aBoolean) {
                    ComplianceManager.this.startDelegateActivity(DownloadAppInfo.buildKey(queryCreativeId, downloadId));
                    ComplianceEventSender.sendEventById(StringDecoder.decode("", ""), downloadId);
                } else {
                    ComplianceManager.this.resumeDownload(downloadId);
                }
                return null;
            }
        }).start();
        // Returns as soon as the chain is started; the outcome is handled in the second stage.
        return true;
    }

    /**
     * adId is stored as creativeId and extra as downloadId. A missing or empty nested object, or
     * any parse error, sends code 7 and returns false. Because put runs after the permission loop,
     * a non-object permission entry throws a ClassCastException before anything is stored.
     */
    private boolean parseAppInfo(long adId, long extra, String creativeJson) {
        boolean change = false;
        try {
            JSONObject jsonObject = new JSONObject(creativeJson).optJSONObject(StringDecoder.decode("", ""));
            if (jsonObject != null && jsonObject.length() != 0) {
                DownloadAppInfo downloadAppInfo = new DownloadAppInfo();
                downloadAppInfo.creativeId = adId;
                downloadAppInfo.downloadId = extra;
                downloadAppInfo.iconUrl = jsonObject.optString(StringDecoder.decode("", ""));
                downloadAppInfo.appName = jsonObject.optString(StringDecoder.decode("", ""));
                downloadAppInfo.versionName = jsonObject.optString(StringDecoder.decode("", ""));
                downloadAppInfo.developerName = jsonObject.optString(StringDecoder.decode("", ""));
                downloadAppInfo.updateTime = jsonObject.optString(StringDecoder.decode("", ""));
                downloadAppInfo.privacyUrl = jsonObject.optString(StringDecoder.decode("", ""));

                JSONArray permissions = jsonObject.optJSONArray(StringDecoder.decode("", ""));
                if (permissions != null) {
                    for (int i = 0; i < permissions.length(); i++) {
                        JSONObject permission = (JSONObject) permissions.get(i);
                        // Each permission becomes a pair of two string fields, with a missing
                        // field read as an empty string by optString.
                        downloadAppInfo.permissions.add(new Pair<>(permission.optString(StringDecoder.decode("", "")), permission.optString(StringDecoder.decode("", ""))));
                    }
                }
                // Info is stored before its icon is cached under the same key.
                DownloadInfoStore.getInstance().put(downloadAppInfo);
                BitmapCache.getInstance().cacheIcon(downloadAppInfo.getKey(), extra, downloadAppInfo.iconUrl);
                change = true;
            } else {
                ComplianceEventSender.sendCodeEventById(7, extra);
            }
        } catch (Exception e) {
            AdLogger.getInstance().logException(e, StringDecoder.decode("", ""));
            ComplianceEventSender.sendCodeEventById(7, extra);
        }
        return change;
    }

    public void setActivity(Activity activity) {
        // Replaces any activity held before, whether or not it was taken.
        this.activityRef = new SoftReference<>(activity);
    }

    public static class Holder {
        /**
         * Created eagerly when Holder is first initialized, which happens on the first getInstance
         * call.
         */
        private static ComplianceManager instance = new ComplianceManager();

        public static ComplianceManager getInstance() {
            return instance;
        }
    }
}
