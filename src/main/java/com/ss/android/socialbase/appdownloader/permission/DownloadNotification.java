/*
 * Builds and posts the custom notification for one download, showing its progress, pause or
 * failure state with buttons that call back into DownloadHandlerService. showNotification calls
 * buildNotification, which reads the raw status and byte counts kept by BaseNotification. It maps
 * the status with AppDownloadUtils.toInstallStatus, then gets a builder from createBuilder and a
 * layout from createRemoteViews. It fills texts, icons and view visibility for install status 1/4,
 * 2 or 3, and per-download DownloadSettings values pick among layout variants. onDownloadInfo
 * refreshes the stored path, name and extra, and the extra decides whether the view from
 * findFontId is hidden on later builds.
 */
package com.ss.android.socialbase.appdownloader.permission;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.ss.android.socialbase.appdownloader.AppDownloadManager;
import com.ss.android.socialbase.appdownloader.AppDownloadUtils;
import com.ss.android.socialbase.appdownloader.DownloadHandlerService;
import com.ss.android.socialbase.appdownloader.ResourceIdHolder;
import com.ss.android.socialbase.appdownloader.ResourceIdLookup;
import com.ss.android.socialbase.downloader.downloader.DownloadDispatcher;
import com.ss.android.socialbase.downloader.downloader.DownloadRuntime;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.notification.BaseNotification;
import com.ss.android.socialbase.downloader.settings.DownloadSettings;
import com.ss.android.socialbase.downloader.util.DownloadUtils;

import decoder.StringDecoder;

/**
 * Keeps only the application context and its resources, so one instance can be rebuilt many times
 * for the same download id held by the base class.
 */
public class DownloadNotification extends BaseNotification {
    private final Context context;
    private final Resources resources;
    /**
     * Refreshed by onDownloadInfo; extra is passed to AppDownloadUtils.isTrueJson when the
     * download or paused layout is filled in.
     */
    private String savePath;
    private String fileName;
    private String extra;

    public DownloadNotification(Context context, int downloadId, String notificationChannel, String savePath,
                                String fileName, String extra) {
        super(downloadId, notificationChannel);
        this.savePath = savePath;
        this.fileName = fileName;
        this.extra = extra;
        // Holding the application context rather than the caller's lets the notification object
        // outlive whatever component created it.
        this.context = context.getApplicationContext();
        this.resources = this.context.getResources();
    }

    /**
     * Returns null when the status maps to install status 0, otherwise a built notification whose
     * contentView is the filled RemoteViews; useTimeout is passed on as the progress bar's
     * indeterminate flag.
     */
    private Notification buildNotification(BaseException baseException, boolean useTimeout) {
        int status = getStatus();
        int installStatus = AppDownloadUtils.toInstallStatus(status);
        // Install status 0 means there is nothing to show, and the null result is handed to
        // updateNotification by showNotification.
        if (installStatus == 0) {
            return null;
        }
        NotificationCompat.Builder builder = createBuilder();
        builder.setWhen(getWhen());
        int downloadId = getId();
        DownloadSettings settings = DownloadSettings.getById(downloadId);
        // Notification groups need API 24; a group setting other than 1, including the default 0,
        // leaves the notification ungrouped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            int groupSetting = settings.getIntOrDefault(StringDecoder.decode("", ""), 0);
            if (groupSetting == 1) {
                builder.setGroup(StringDecoder.decode("", ""));
                builder.setGroupSummary(false);
            }
        }

        // A nonzero id from findRatioId wins as the small icon and clears isLegacyIcon, so the
        // per-status icon below is not used for the small icon.
        boolean isLegacyIcon = true;
        int legacyRatioIcon = ResourceIdHolder.findRatioId();
        if (legacyRatioIcon != 0) {
            builder.setSmallIcon(legacyRatioIcon);
            isLegacyIcon = false;
        }

        builder.setStyle(new NotificationCompat.DecoratedCustomViewStyle());

        // Fall back to the status icon when no configured small icon exists
        int statusIcon = getStatusIcon(installStatus, downloadId);
        if (isLegacyIcon && statusIcon != 0) {
            builder.setSmallIcon(statusIcon);
        }

        String buttonAction = null;
        // While running, paused or in install status 4, a tap sends one fixed action to the
        // service and the notification stays after the tap.
        if(installStatus == 1 || installStatus == 4 || installStatus == 2){
            builder.setContentIntent(buildPendingIntent(StringDecoder.decode("", ""), installStatus, downloadId));
            builder.setAutoCancel(false);
        } else if (installStatus == 3) {
            builder.setAutoCancel(true);
            if (status == -1 || status == -4) {
                buttonAction = StringDecoder.decode("", "");
            } else {
                buttonAction = StringDecoder.decode("", "");
                if(status == -3 && settings.getIntOrDefault(StringDecoder.decode("", ""), 1) == 0){
                    builder.setAutoCancel(false);
                }
            }
            builder.setContentIntent(buildPendingIntent(buttonAction, installStatus, downloadId));
            // The delete intent fires when the user dismisses the notification, so the service
            // also hears about dismissals in install status 3.
            builder.setDeleteIntent(buildPendingIntent(StringDecoder.decode("", ""), installStatus, downloadId));
        }

        long currentBytes = getCurBytes();
        long totalBytes = getTotalBytes();
        int percentProgress = 0;
        // Guards division by zero: an unknown total leaves progress at 0. For example, 512 of 2048
        // bytes gives 51200 / 2048 = 25 percent; the multiply is done in long before the cast.
        if (totalBytes > 0) {
            percentProgress = (int) ((currentBytes * 100) / totalBytes);
        }

        String contentTitle = getTitle();
        // An empty title falls back to a fixed string resource so the title view is never blank.
        if(TextUtils.isEmpty(contentTitle)){
            contentTitle = this.resources.getString(ResourceIdLookup.findIdWithDefaultContext(StringDecoder.decode("", "")));
        }

        RemoteViews remoteViews = createRemoteViews();
        int textRootId = ResourceIdHolder.findFontId();
        // Unless this setting is exactly 1, the view from findFontId becomes a button sending its
        // own action; a missing setting reads as getInt's default.
        if(DownloadSettings.getById(downloadId).getInt(StringDecoder.decode("", "")) != 1){
            remoteViews.setOnClickPendingIntent(textRootId, buildPendingIntent(StringDecoder.decode("", ""), installStatus, downloadId));
        }
        // RemoteViews.setInt invokes the named setter on the view by reflection, here recoloring
        // the findFontId view with the findZoneId value and white text.
        if(DownloadSettings.getById(downloadId).getInt(StringDecoder.decode("", "")) >= 1){
            int color = ResourceIdHolder.findZoneId();
            remoteViews.setInt(textRootId, StringDecoder.decode("", ""), color);
            remoteViews.setTextColor(textRootId, Color.WHITE);
        }
        remoteViews.setTextViewText(ResourceIdHolder.findDimenId(), contentTitle);

        // getIconRes picks which progress view to use from a setting, and the same id is reused
        // below to hide or show it per state.
        int rootId = getIconRes(downloadId);
        remoteViews.setViewVisibility(rootId, View.VISIBLE);
        remoteViews.setProgressBar(rootId, 100, percentProgress, useTimeout);

        int statusIconId = ResourceIdHolder.findYearId();
        if (statusIcon != 0) {
            remoteViews.setImageViewResource(statusIconId, statusIcon);
        }
        // With the setting at 1 or more, a cached bitmap replaces the status icon on a transparent
        // background; without one, the icon view is only tinted with the findZoneId value.
        if(DownloadSettings.getById(downloadId).getInt(StringDecoder.decode("", "")) >= 1){
            Bitmap bitmap = BaseDownloadCache.getInstance().getBitmap(downloadId);
            if(bitmap != null){
                remoteViews.setInt(statusIconId, StringDecoder.decode("", ""), Color.TRANSPARENT);
                remoteViews.setImageViewBitmap(statusIconId, bitmap);
            } else {
                int color = ResourceIdHolder.findZoneId();
                remoteViews.setInt(statusIconId, StringDecoder.decode("", ""), color);
            }
        }

        // Every branch below assigns these, and an empty contentText at the end hides the
        // findFontId view.
        String contentDescription = "";
        String contentText = "";

        // Install status 2 shows "current / total" bytes and fixed title and text strings, then
        // adjusts the layout by settings.
        if (installStatus == 2) {
            contentDescription = AppDownloadUtils.formatBytes(currentBytes) + StringDecoder.decode("", "") + AppDownloadUtils.formatBytes(totalBytes);
            int descId = ResourceIdLookup.findIdWithDefaultContext(StringDecoder.decode("", ""));
            contentTitle = this.context.getResources().getString(descId);
            int textId = ResourceIdLookup.findIdWithDefaultContext(StringDecoder.decode("", ""));
            contentText = this.context.getResources().getString(textId);
            if(settings.getInt(StringDecoder.decode("", "")) == 1){
                // The threshold defaults to 70: at 80 percent the progress views show and
                // findPrimaryId hides; at 50 percent the reverse happens and a different title
                // string replaces the one set above.
                if(percentProgress >= settings.getIntOrDefault(StringDecoder.decode("", ""), 70)) {
                    remoteViews.setViewVisibility(getIconRes(downloadId), View.VISIBLE);
                    remoteViews.setViewVisibility(ResourceIdHolder.findRoleId(), View.VISIBLE);
                    remoteViews.setViewVisibility(ResourceIdHolder.findPrimaryId(), View.GONE);
                } else {
                    remoteViews.setViewVisibility(getIconRes(downloadId), View.GONE);
                    remoteViews.setViewVisibility(ResourceIdHolder.findRoleId(), View.GONE);
                    remoteViews.setViewVisibility(ResourceIdHolder.findPrimaryId(), View.VISIBLE);
                    remoteViews.setViewVisibility(ResourceIdHolder.findWidgetId(), View.GONE);
                    int titleId = ResourceIdLookup.findIdWithDefaultContext(StringDecoder.decode("", ""));
                    contentTitle = resources.getString(titleId);
                }
            } else {
                remoteViews.setViewVisibility(ResourceIdHolder.findRoleId(), View.VISIBLE);
                int progressId = getIconRes(downloadId);
                if(settings.getInt(StringDecoder.decode("", "")) >= 2){
                    remoteViews.setViewVisibility(progressId, View.VISIBLE);
                } else {
                    remoteViews.setViewVisibility(progressId, View.GONE);
                }
                remoteViews.setViewVisibility(ResourceIdHolder.findPrimaryId(), View.GONE);
            }
            int idClick = ResourceIdHolder.findFontId();
            // A true JSON check on the stored extra hides the findFontId button; otherwise it
            // shows, and setting 2 or more switches the description to the unit-formatted byte
            // counts.
            if (AppDownloadUtils.isTrueJson(this.extra)) {
                remoteViews.setViewVisibility(idClick, View.GONE);
            } else {
                remoteViews.setViewVisibility(idClick, View.VISIBLE);
                if(settings.getInt(StringDecoder.decode("", "")) >= 2){
                    contentDescription = AppDownloadUtils.formatBytesWithUnit(currentBytes, false) + StringDecoder.decode("", "") + AppDownloadUtils.formatBytesWithUnit(totalBytes, false);
                }
            }
        } else if (installStatus == 1 || installStatus == 4) {
            contentDescription = AppDownloadUtils.formatBytes(currentBytes) + StringDecoder.decode("", "") + AppDownloadUtils.formatBytes(totalBytes);
            // Install status 1 picks one of two title strings depending on whether the raw status
            // is 11; install status 4 uses a third.
            int layoutId = installStatus == 1
                    ? getStatus() == 11
                    ? ResourceIdLookup.findIdWithDefaultContext(StringDecoder.decode("", ""))
                    : ResourceIdLookup.findIdWithDefaultContext(StringDecoder.decode("", ""))
                    : ResourceIdLookup.findIdWithDefaultContext(StringDecoder.decode("", ""));
            contentTitle = this.context.getResources().getString(layoutId);
            int descRawId = ResourceIdLookup.findIdWithDefaultContext(StringDecoder.decode("", ""));
            contentText = this.context.getResources().getString(descRawId);
            remoteViews.setViewVisibility(getIconRes(downloadId), View.VISIBLE);
            remoteViews.setViewVisibility(ResourceIdHolder.findPrimaryId(), View.GONE);
            remoteViews.setViewVisibility(ResourceIdHolder.findRoleId(), View.VISIBLE);
            int downBtn = ResourceIdHolder.findFontId();
            if(AppDownloadUtils.isTrueJson(this.extra)) {
                remoteViews.setViewVisibility(downBtn, View.GONE);
            } else {
                remoteViews.setViewVisibility(downBtn, View.VISIBLE);
            }
            // This check runs after the extra check, so setting 2 or more hides the button even
            // when the extra would have shown it.
            if(settings.getInt(StringDecoder.decode("", "")) >= 2){
                remoteViews.setViewVisibility(downBtn, View.GONE);
            }
        } else if (installStatus == 3) {
            // info can be null, and each use below checks it or passes it to a helper.
            DownloadInfo info = Downloader.getInstance(DownloadRuntime.getAppContext()).getDownloadInfo(downloadId);
            String failedDescription;
            // Raw statuses -1 and -4 take the error branch, -3 takes the completed branch, and any
            // other status in install status 3 blanks all texts.
            if (getStatus() != -1 && getStatus() != -4) {
                if (getStatus() == -3) {
                    failedDescription = AppDownloadUtils.formatBytes(totalBytes);
                    int titleId;
                    int descId;
                    // Only a download whose MIME type equals one fixed value gets the title and
                    // description pair chosen by whether the app is already installed.
                    if(info != null && !TextUtils.isEmpty(info.getMimeType()) && info.getMimeType().equals(StringDecoder.decode("", ""))){
                        if(AppDownloadUtils.isInstalled(this.context, info, false)){
                            titleId = ResourceIdLookup.findIdWithDefaultContext(StringDecoder.decode("", ""));
                            descId = ResourceIdLookup.findIdWithDefaultContext(StringDecoder.decode("", ""));
                        } else {
                            titleId = ResourceIdLookup.findIdWithDefaultContext(StringDecoder.decode("", ""));
                            descId = ResourceIdLookup.findIdWithDefaultContext(StringDecoder.decode("", ""));
                        }
                    } else {
                        titleId = ResourceIdLookup.findIdWithDefaultContext(StringDecoder.decode("", ""));
                        // When the dispatcher still holds a task for this id, the title switches
                        // to a second string; descId stays 0, so no description is added.
                        if (DownloadDispatcher.getInstance().getDownloadTask(downloadId) != null) {
                            titleId = ResourceIdLookup.findIdWithDefaultContext(StringDecoder.decode("", ""));
                        }
                        descId = 0;
                    }
                    contentTitle = resources.getString(titleId);
                    // The builder's own content text is set only here, to the resolved title;
                    // other states rely on the custom views.
                    builder.setContentText(contentTitle);
                    if (descId != 0) {
                        contentDescription = resources.getString(descId);
                    }
                    if(settings.getInt(StringDecoder.decode("", "")) == 1){
                        remoteViews.setTextViewText(ResourceIdHolder.findFontId(), contentDescription);
                        remoteViews.setViewVisibility(ResourceIdHolder.findWidgetId(), View.GONE);
                    } else {
                        remoteViews.setViewVisibility(ResourceIdHolder.findFontId(), View.GONE);
                    }
                    contentText = contentDescription;
                } else {
                    contentTitle = "";
                    contentText = "";
                    failedDescription = "";
                }
            } else {
                // With the setting at 2 or more, raw status -1 and a network or no-space error,
                // the description shows "current / total"; otherwise it stays empty.
                if(settings.getInt(StringDecoder.decode("", "")) >= 2 && getStatus() == -1
                        && (DownloadUtils.isNetworkError(baseException) || DownloadUtils.isNoSpaceError(baseException))){
                    contentDescription = AppDownloadUtils.formatBytes(currentBytes) + StringDecoder.decode("", "") + AppDownloadUtils.formatBytes(totalBytes);
                }
                remoteViews.setViewVisibility(ResourceIdHolder.findWidgetId(), View.GONE);
                // Error code 1006 is checked first, so it wins over the Wi-Fi message even when
                // needWifiNotification would match.
                if (baseException != null && baseException.getErrorCode() == 1006) {
                    int errorId = ResourceIdLookup.findIdWithDefaultContext(StringDecoder.decode("", ""));
                    contentTitle = this.context.getResources().getString(errorId);
                } else if (needWifiNotification(baseException, settings, info)) {
                    int wifiId;
                    if(info != null && info.isOnlyWifi()){
                        wifiId = ResourceIdLookup.findIdWithDefaultContext(StringDecoder.decode("", ""));
                    } else {
                        wifiId = ResourceIdLookup.findIdWithDefaultContext(StringDecoder.decode("", ""));
                    }
                    contentTitle = this.context.getResources().getString(wifiId);
                } else {
                    int errorId = ResourceIdLookup.findIdWithDefaultContext(StringDecoder.decode("", ""));
                    contentTitle = this.context.getResources().getString(errorId);
                }
                int descRawId = ResourceIdLookup.findIdWithDefaultContext(StringDecoder.decode("", ""));
                contentText = this.context.getResources().getString(descRawId);
                remoteViews.setViewVisibility(ResourceIdHolder.findFontId(), View.GONE);
                // This block overrides the title chosen above under the same setting and status
                // test, with separate strings for Wi-Fi-only network errors, other network errors
                // and no-space errors.
                if(settings.getInt(StringDecoder.decode("", "")) >= 2 && getStatus() == -1){
                    if(DownloadUtils.isNetworkError(baseException)){
                        if(DownloadUtils.needWifiDownload(baseException, info)){
                            int descId = ResourceIdLookup.findIdWithDefaultContext(StringDecoder.decode("", ""));
                            contentTitle = this.context.getResources().getString(descId);
                            int rawId = ResourceIdLookup.findIdWithDefaultContext(StringDecoder.decode("", ""));
                            contentText = this.context.getResources().getString(rawId);
                        } else {
                            int descId = ResourceIdLookup.findIdWithDefaultContext(StringDecoder.decode("", ""));
                            contentTitle = this.context.getResources().getString(descId);
                        }
                    } else if(DownloadUtils.isNoSpaceError(baseException)){
                        int errorId = ResourceIdLookup.findIdWithDefaultContext(StringDecoder.decode("", ""));
                        Resources resources = this.context.getResources();
                        // The no-space title formats the bytes still needed: a 100 MB total with
                        // 40 MB done inserts the formatted size of 60 MB. The local resources
                        // shadows the field but is the same object.
                        contentTitle = resources.getString(errorId, AppDownloadUtils.formatFileSize(totalBytes - currentBytes));
                    }
                }
                // The description is captured here because the visibility block below may replace
                // contentDescription for the network or no-space case.
                failedDescription = contentDescription;
            }
            // The default failure layout hides the progress bar and findRoleId and shows
            // findPrimaryId; the following test may restore the progress layout.
            remoteViews.setViewVisibility(getIconRes(downloadId), View.GONE);
            remoteViews.setViewVisibility(ResourceIdHolder.findPrimaryId(), View.VISIBLE);
            remoteViews.setViewVisibility(ResourceIdHolder.findRoleId(), View.GONE);
            if(settings.getInt(StringDecoder.decode("", "")) >= 2 && getStatus() == -1
                    && (DownloadUtils.isNetworkError(baseException) || DownloadUtils.isNoSpaceError(baseException))){
                remoteViews.setViewVisibility(getIconRes(downloadId), View.VISIBLE);
                remoteViews.setViewVisibility(ResourceIdHolder.findPrimaryId(), View.GONE);
                remoteViews.setViewVisibility(ResourceIdHolder.findRoleId(), View.VISIBLE);
                int idClick = ResourceIdHolder.findFontId();
                // When a Wi-Fi download is needed, the button shows and the description becomes
                // unit-formatted byte counts; otherwise the captured failure description is
                // restored.
                if(DownloadUtils.needWifiDownload(baseException, info)){
                    remoteViews.setViewVisibility(idClick, View.VISIBLE);
                    contentDescription = AppDownloadUtils.formatBytesWithUnit(currentBytes, false) + StringDecoder.decode("", "") + AppDownloadUtils.formatBytesWithUnit(totalBytes, false);
                } else {
                    remoteViews.setViewVisibility(idClick, View.GONE);
                    contentDescription = failedDescription;
                }
            } else {
                contentDescription = failedDescription;
            }
        } else {
            contentText = "";
            contentTitle = "";
        }

        // Title and description each go to two view ids, so whichever views the layout variant
        // shows carry the text.
        remoteViews.setTextViewText(ResourceIdHolder.findColorId(), contentDescription);
        remoteViews.setTextViewText(ResourceIdHolder.findLayoutId(), contentTitle);
        remoteViews.setTextViewText(ResourceIdHolder.findWidgetId(), contentDescription);
        remoteViews.setTextViewText(ResourceIdHolder.findRawId(), contentTitle);
        int id = ResourceIdHolder.findFontId();
        if(TextUtils.isEmpty(contentText)){
            remoteViews.setViewVisibility(id, View.GONE);
        } else {
            remoteViews.setTextViewText(id, contentText);
        }
        Notification notification = builder.build();
        // Assigning contentView after build replaces whatever content view the builder produced
        // with the filled custom layout.
        notification.contentView = remoteViews;
        return notification;
    }

    /**
     * Inflates the base layout from this app's package. If the theme check matches, the findSizeId
     * view is recolored through a named setter. Any failure there is swallowed so the plain layout
     * is still returned.
     */
    private RemoteViews createRemoteViews() {
        int layoutId = ResourceIdHolder.findBaseId();
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), layoutId);
        try {
            if (AppDownloadUtils.isThemeColorMatched(context)) {
                int viewIdRaw = ResourceIdHolder.findSizeId();
                int colorId = ResourceIdHolder.findQueryId();
                remoteViews.setInt(viewIdRaw, StringDecoder.decode("", ""), context.getResources().getColor(colorId));
            }
        } catch (Throwable ignored) {
        }
        return remoteViews;
    }

    /**
     * Before API 26 no channel is used. From 26 the channel is the package name from
     * AppDownloadManager, or AppDownloadUtils.getChannelId when that is empty. A retry calculator,
     * if set, may supply the builder instead. NoSuchMethodError drops back to the channel-less
     * constructor if a method is absent at runtime.
     */
    private NotificationCompat.Builder createBuilder() {
        NotificationCompat.Builder builder;
        String appNotificationChannel = AppDownloadManager.getInstance().getAppPackageName();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            builder = new NotificationCompat.Builder(context);
        } else {
            if (TextUtils.isEmpty(appNotificationChannel)) {
                appNotificationChannel = AppDownloadUtils.getChannelId(context);
            }
            try {
                if (AppDownloadManager.getInstance().getRetryCalculator() != null) {
                    builder = AppDownloadManager.getInstance().getRetryCalculator().createNotificationBuilder(context, appNotificationChannel);
                } else {
                    builder = new NotificationCompat.Builder(context, appNotificationChannel);
                }
            } catch (NoSuchMethodError e) {
                builder = new NotificationCompat.Builder(context);
            }
        }
        return builder;
    }

    /**
     * The base class is updated first, then the stored path, name and extra are replaced so the
     * next build reads fresh values; info is dereferenced directly.
     */
    @Override
    public void onDownloadInfo(DownloadInfo info) {
        super.onDownloadInfo(info);
        this.savePath = info.getSavePath();
        this.fileName = info.getName();
        this.extra = info.getExtra();
    }

    /**
     * Stores the result in the inherited notification field before updateNotification posts it;
     * any exception while building or posting is printed and not rethrown.
     */
    @Override
    public void showNotification(BaseException exception, boolean useTimeout) {
        if(context == null){
            return;
        }
        try {
            this.notification = buildNotification(exception, useTimeout);
            updateNotification(this.notification);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * True only for error codes 1013 or 1049 with non-null info, a MIME type contained in one
     * fixed string, and the setting equal to 1; the null checks come first so the later calls are
     * skipped when they fail.
     */
    private boolean needWifiNotification(BaseException exception, DownloadSettings settings,
                                         DownloadInfo downloadInfo) {
        return exception != null
                && (exception.getErrorCode() == 1013 || exception.getErrorCode() == 1049)
                && downloadInfo != null
                && StringDecoder.decode("", "").contains(downloadInfo.getMimeType())
                && settings.getIntOrDefault(StringDecoder.decode("", ""), 0) == 1;
    }

    /**
     * A setting of exactly 1 forces the finished icon for every state. Otherwise install status 1
     * and 4 share one icon, 2 and 3 each have their own, and any other status returns 0.
     */
    private int getStatusIcon(int installStatus, int id) {
        DownloadSettings settings = DownloadSettings.getById(id);
        int status = settings.getInt(StringDecoder.decode("", ""));
        if (status == 1) {
            return ResourceIdHolder.findFinishedIconId();
        }
        int res = 0;
        switch (installStatus) {
            case 1:
            case 4: {
                res = ResourceIdHolder.findJsonId();
                break;
            }
            case 2: {
                res = ResourceIdHolder.findPausedIconId();
                break;
            }
            case 3: {
                res = ResourceIdHolder.findFinishedIconId();
                break;
            }
        }
        return res;
    }

    /**
     * The request code is the download id, and PendingIntent matching includes the action, so each
     * action gets its own intent per download. FLAG_UPDATE_CURRENT refreshes the extras of an
     * existing one, and FLAG_IMMUTABLE stops receivers from changing them.
     */
    private PendingIntent buildPendingIntent(String action, int installStatus, int downloadId) {
        Intent intent = new Intent(context, DownloadHandlerService.class);
        intent.setAction(action);
        intent.putExtra(StringDecoder.decode("", ""), downloadId);
        intent.putExtra(StringDecoder.decode("", ""), installStatus);
        intent.putExtra(StringDecoder.decode("", ""), true);
        return PendingIntent.getService(context, downloadId, intent, PendingIntent.FLAG_IMMUTABLE| PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * A setting of 1 or more selects the findDrawableId progress view, and anything lower,
     * including a missing value read as getInt's default, selects the findXmlId one.
     */
    private int getIconRes(int downloadId) {
        DownloadSettings settings = DownloadSettings.getById(downloadId);
        int status = settings.getInt(StringDecoder.decode("", ""));
        if (status >= 1) {
            return ResourceIdHolder.findDrawableId();
        }
        return ResourceIdHolder.findXmlId();
    }
}
