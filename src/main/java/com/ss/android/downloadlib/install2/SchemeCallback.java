package com.ss.android.downloadlib.install2;

import android.net.Uri;

import com.ss.android.download.api.config.HttpCallback;
import com.ss.android.downloadlib.install.DownloadRouter;

import text.StringDecoder;

import org.json.JSONObject;

class SchemeCallback implements HttpCallback {

    public final SchemeRunnable outer;
    public final JSONObject json;

    public SchemeCallback(SchemeRunnable runnable, JSONObject json) {
        outer = runnable;
        this.json = json;
    }

    @Override
    public void completed(Throwable ex) {
        DownloadRouter.handleRouteResult(AppJumper.openUriInApp(outer.context, Uri.parse(StringDecoder.decode("", "") + outer.url)), outer.model, true);
        PackageUtils.putJsonSafe(json, StringDecoder.decode("", ""), ex != null ? ex.getMessage() : StringDecoder.decode("", ""));
        AppJumper.reportResult(outer.model, json, 7, 5, StringDecoder.decode("", "") + outer.url);
    }

    @Override
    public void completed(String response) {
        AppJumper.openWithDelegateAndReport(outer.context, outer.url, response, outer.model, json);
    }
}
