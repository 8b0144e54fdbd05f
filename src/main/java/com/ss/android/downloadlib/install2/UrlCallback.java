package com.ss.android.downloadlib.install2;

import android.net.Uri;
import android.text.TextUtils;

import com.ss.android.download.api.config.HttpCallback;
import com.ss.android.downloadlib.install.DownloadRouter;

import text.StringDecoder;

import org.json.JSONObject;

class UrlCallback implements HttpCallback {
    public final UrlRunnable outer;
    public final JSONObject json;

    @Override
    public void completed(Throwable ex) {
        DownloadRouter.handleRouteResult(AppJumper.openUriInApp(outer.context, Uri.parse(StringDecoder.decode("", "") + outer.url)), outer.model, true);
        PackageUtils.putJsonSafe(json, StringDecoder.decode("", ""), ex != null ? ex.getMessage() : StringDecoder.decode("", ""));
        AppJumper.reportResult(outer.model, json, 11, 9, StringDecoder.decode("", "") + outer.url);
    }

    public UrlCallback(UrlRunnable runnable, JSONObject json) {
        outer = runnable;
        this.json = json;
    }

    @Override
    public void completed(String response) {
        boolean success = false;
        if (!TextUtils.isEmpty(response)) {
            String realUrl = AppJumper.getRedirectUrl(response);
            if (!TextUtils.isEmpty(realUrl)) {
                String pkg = AppJumper.getFileName(realUrl);
                if (!TextUtils.isEmpty(pkg)) {
                    success = true;
                    AppJumper.openWithDelegate(outer.context, outer.model, outer.url, pkg);
                }
            }
        }
        if (!success) {
            DownloadRouter.handleRouteResult(AppJumper.openUriInApp(outer.context, Uri.parse(StringDecoder.decode("", "") + outer.url)), outer.model, true);
            AppJumper.reportResult(outer.model, json, 10, 9, StringDecoder.decode("", "") + outer.url);
        }
    }
}
