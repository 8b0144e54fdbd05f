/*
 * A second ordered chain, this one of ChainStep objects, that filters a download click before it
 * proceeds: recent click, mobile data, progress threshold, then size prompt. dispatch finds the
 * stored DownloadInfo and requires its MIME type to match a fixed value. It then reads an on/off
 * setting and offers the click to each step in turn until one returns true. A step that returns
 * true owns the click; if none does, callback.proceed runs.
 */
package com.ss.android.downloadlib.addownload.chain;

import android.content.Context;
import android.text.TextUtils;

import com.ss.android.downloadad.api.info.AdDownloadInfo;
import com.ss.android.downloadlib.DownloadCore;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.settings.DownloadSettings;

import text.StringDecoder;

import java.util.ArrayList;
import java.util.List;

public class PreHandlerChain {

    private static PreHandlerChain instance;
    private List<ChainStep> handlers;

    private PreHandlerChain() {
        handlers = new ArrayList<>();
        handlers.add(new RecentDownloadHandler());
        handlers.add(new MobileDataStep());
        handlers.add(new ProgressThresholdHandler());
        handlers.add(new SizePrompt());
    }

    public static PreHandlerChain getInstance() {
        if (instance == null) {
            synchronized (PreHandlerChain.class) {
                if (instance == null) {
                    instance = new PreHandlerChain();
                }
            }
        }
        return instance;
    }

    public void dispatch(AdDownloadInfo downloadInfo, int clickEventType, DownloadCallback callback) {
        if (handlers == null || handlers.size() == 0) {
            callback.proceed(downloadInfo);
            return;
        }

        if (downloadInfo == null) {
            callback.proceed(downloadInfo);
            return;
        }

        // Looks up by task key when there is one, otherwise by download id. Unlike HandlerChain
        // there is no fallback by settings id, so a miss proceeds straight away.
        DownloadInfo info = TextUtils.isEmpty(downloadInfo.getTaskKey2()) ? DownloadCore.getInstance((Context) null).getDownloadInfoById(downloadInfo.getDownloadId()) : DownloadCore.getInstance((Context) null).getDownloadInfo3(downloadInfo.getTaskKey2(), null, true);
        if (info == null || !StringDecoder.decode("", "").equals(info.getMimeType())) {
            callback.proceed(downloadInfo);
            return;
        }

        // The setting counts as on only when its stored value is exactly 1; when unset it defaults
        // to 0, which is off.
        boolean wifiOnly = DownloadSettings.obtain(downloadInfo.getSettingsId()).getIntOrDefault(StringDecoder.decode("", ""), 0) == 1;

        for (ChainStep handler : handlers) {
            // With the setting off, only the mobile data step takes part.
            if (!wifiOnly && !(handler instanceof MobileDataStep)) {
                continue;
            }

            // A step returning true has taken charge of the click, including whether proceed is
            // ever called.
            if (handler.handle(downloadInfo, clickEventType, callback)) {
                return;
            }
        }

        callback.proceed(downloadInfo);
    }
}
