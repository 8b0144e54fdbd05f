/*
 * Runs a click on an ad download through an ordered series of handlers that may each intercept it,
 * and otherwise lets the click continue through the callback. One shared instance builds the list
 * once, in this order: initial, size confirm, progress prompt. dispatch first finds the stored
 * DownloadInfo and requires its MIME type to match a fixed value. It then applies a recent-click
 * check and stops at the first handler that returns true. A handler that claims the click takes
 * over any later call to proceed.
 */
package com.ss.android.downloadlib.addownload.chain;

import android.text.TextUtils;

import com.ss.android.downloadad.api.info.AdDownloadInfo;
import com.ss.android.downloadlib.DownloadCore;
import com.ss.android.downloadlib.addownload.DownloadConfigHolder;
import com.ss.android.downloadlib.addownload.guide.DeleteCallback;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import text.StringDecoder;

import java.util.ArrayList;
import java.util.List;

public class HandlerChain {
    private static HandlerChain instance;
    /**
     * Order matters: dispatch stops at the first handler that returns true, so earlier handlers
     * get the first chance to claim a click.
     */
    private List<ChainHandler> handlers;



    private HandlerChain() {
        handlers = new ArrayList<>();
        handlers.add(new InitialChainHandler());
        handlers.add(new SizeConfirmHandler());
        handlers.add(new ProgressPrompt());
    }

    /**
     * Creates the chain on first use; later calls return the same instance and the same handler
     * list.
     */
    public static HandlerChain getInstance() {
        if (instance == null) {
            synchronized (PreHandlerChain.class) {
                if (instance == null) {
                    instance = new HandlerChain();
                }
            }
        }
        return instance;
    }



    public void dispatch(AdDownloadInfo downloadInfo, int clickEventType, DownloadCallback callback, DeleteCallback cancelCallback) {
        // An empty list, a null downloadInfo, no stored record or a different MIME type all skip
        // every handler and proceed at once.
        if (handlers == null || handlers.size() == 0 || downloadInfo == null) {
            callback.proceed(downloadInfo);
            return;
        }
        DownloadInfo info;
        // A non-empty task key takes precedence over the numeric download id; if neither lookup
        // finds a record, the downloader is asked by settings id as a last resort.
        if (!TextUtils.isEmpty(downloadInfo.getTaskKey2())) {
            info = DownloadCore.getInstance(DownloadConfigHolder.getContext()).getDownloadInfo3(downloadInfo.getTaskKey2(), null, true);
        } else {
            info = DownloadCore.getInstance(DownloadConfigHolder.getContext()).getDownloadInfoById(downloadInfo.getDownloadId());
        }
        if (info == null) {
            info = Downloader.getInstance(DownloadConfigHolder.getContext()).getDownloadInfo(downloadInfo.getSettingsId());
        }
        if (info == null || !StringDecoder.decode("", "").equals(info.getMimeType())) {
            callback.proceed(downloadInfo);
            return;
        }

        // A recent click ends the chain before any handler runs.
        RecentDownloadHandler recentHandler = new RecentDownloadHandler();
        if (recentHandler.handle(downloadInfo, clickEventType, callback)) {
            return;
        }

        for (ChainHandler handler : handlers) {
            if (handler.handle(downloadInfo, clickEventType, callback, cancelCallback)) {
                return;
            }
        }

        // No handler claimed the click, so the download continues.
        callback.proceed(downloadInfo);
    }
}
