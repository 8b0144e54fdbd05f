/*
 * Receives downloader callbacks and turns them into ad-layer actions. On a status change it loads
 * the download record and the matching cached ad model, and ignores downloads that have neither.
 * It then dispatches on the reported status: ready handling with an optional install check, or
 * event logging. Other callbacks forward install notices, failures (with a settings-chosen event
 * type), allow checks and post-download cleanup.
 */
package com.ss.android.downloadlib.callback;

import android.content.Context;

import com.ss.android.downloadad.api.info.AdDownloadInfo;
import com.ss.android.downloadlib.DownloadEventHandler;
import com.ss.android.downloadlib.DownloadFailureHandler;
import com.ss.android.downloadlib.addownload.DownloadCleaner;
import com.ss.android.downloadlib.addownload.DownloadConfigHolder;
import com.ss.android.downloadlib.addownload.InstallCheckScheduler;
import com.ss.android.downloadlib.addownload.cache.DownloadModelCache;
import com.ss.android.downloadlib.database.DownloadEventLogger;
import com.ss.android.socialbase.appdownloader.listener.DownloadStatusListener;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.settings.DownloadSettings;

import text.StringDecoder;

import org.json.JSONObject;

public class AppDownloadHandler implements DownloadStatusListener {

    private Context context;

    public AppDownloadHandler(Context context) {
        // Only the application context is kept, and that context is the one later used for
        // Downloader lookups.
        this.context = context.getApplicationContext();
    }

    @Override
    public void onAppInstalled(Context context, String packageName) {
        DownloadEventHandler.getInstance().handleAppInstalled(packageName);
    }

	@Override
	public void onDownloadStatusChanged(int id, int status, String url, int extraStatus, long syncCode) {
        if(context == null) {
            return;
        }
        DownloadInfo downloadInfo = Downloader.getInstance(context).getDownloadInfo(id);
		if(downloadInfo == null) {
			return;
		}
		// A stored status of 0 stops processing before any ad model lookup.
		if(downloadInfo.getStatus() == 0) {
			return;
		}
        // Only downloads that have a cached ad model produce events.
        AdDownloadInfo logGetter = DownloadModelCache.getInstance().findByDownloadInfo(downloadInfo);
        if(logGetter == null) {
            return;
        }

		switch (status) {
		case 1:
            DownloadEventHandler.handleDownloadReady(downloadInfo, logGetter);
			// The install check is scheduled only when the mime type equals the decoded value;
			// calling equals on the decoded string means a null mime type simply gives false.
			if(StringDecoder.decode("", "").equals(downloadInfo.getMimeType())) {
			    InstallCheckScheduler.getInstance().scheduleInstallCheck(downloadInfo, logGetter.getModelId(), logGetter.getCreateTime(), logGetter.getAdId(), downloadInfo.getTitle(), logGetter.getSourceTag(), downloadInfo.getTargetFilePath());
            }
			break;
		case 3:
			JSONObject extra = DownloadEventHandler.putSizeStats(new JSONObject(), downloadInfo);
            DownloadEventLogger.getInstance()
                    .sendEventWithLabelAndExtra(StringDecoder.decode("", ""), StringDecoder.decode("", ""), extra, logGetter);
            break;
		case 5:
			DownloadEventLogger.getInstance()
                    .sendEventWithLabel(StringDecoder.decode("", ""), StringDecoder.decode("", ""), logGetter);
			break;
		case 6:
            DownloadEventLogger.getInstance()
                    .sendEventWithLabel(StringDecoder.decode("", ""), StringDecoder.decode("", ""), logGetter);
            break;
		case 7:
            DownloadEventLogger.getInstance()
                    .sendEventWithLabel(StringDecoder.decode("", ""), StringDecoder.decode("", ""), logGetter);
            break;
		default:
			break;
		}

	}

    @Override
    public boolean isDownloadAllowed(int id, boolean status) {
        // Defers to the registered ad event callback; with none registered, the answer is false.
        if(DownloadConfigHolder.getAdEventCallback() != null) {
            return DownloadConfigHolder.getAdEventCallback().isAllowed(status);
        }
        return false;
    }

    @Override
    public void onDownloadError(DownloadInfo downloadInfo) {
        if(downloadInfo == null) {
            return;
        }
        DownloadFailureHandler.getInstance().onDownloadFailed(downloadInfo);
        DownloadSettings setting = DownloadSettings.getById(downloadInfo.getId());
        // A setting of 1, which is also the default, selects the status event; any other value
        // selects the finish event. Both carry error code 1012 with an empty message.
        if(setting.getIntOrDefault(StringDecoder.decode("", ""), 1) == 1) {
            DownloadEventLogger.getInstance().sendDownloadStatusEvent(downloadInfo, new BaseException(1012, ""));
        } else {
            DownloadEventLogger.getInstance().sendDownloadFinishEvent(downloadInfo, new BaseException(1012, ""));
        }
    }

    @Override
    public void onPackageResolved(int downloadId, int status, String url, String packageName, String label) {
	    if(context == null) {
	        return;
        }
        DownloadInfo downloadInfo = Downloader.getInstance(context).getDownloadInfo(downloadId);
        // Acts only on a stored status of -3. The resolved package name is written onto the record
        // before the cleaner cancels it, so cancelDownload sees that name.
        if(downloadInfo != null && downloadInfo.getStatus() == -3) {
            downloadInfo.setPackageName(packageName);
            DownloadCleaner.getInstance().cancelDownload(context, downloadInfo);
        }
    }

    @Override
    public boolean isCleanEnabled() {
	    return DownloadCleaner.getInstance().isEnabled();
    }
}
