package com.ss.android.downloadlib.install2;

import android.content.Context;
import android.net.Uri;

import com.ss.android.downloadlib.addownload.DownloadConfigHolder;
import com.ss.android.downloadlib.addownload.cache.DownloadModel2;
import com.ss.android.socialbase.appdownloader.rom.StringMixer;

import text.StringDecoder;

import org.json.JSONObject;

final class UrlRunnable implements Runnable {
    public final String url;
    public final Context context;
    public final DownloadModel2 model;

    @Override
    public void run() {
        JSONObject settings = DownloadConfigHolder.getSettings();
        JSONObject json = new JSONObject();
        try {
            String scheme = settings.optString(StringDecoder.decode("", ""));
            String authority = StringMixer.mix(settings.optString(StringDecoder.decode("", "")), scheme);
            String path = StringMixer.mix(settings.optString(StringDecoder.decode("", "")), scheme);
            String paramKey = StringMixer.mix(settings.optString(StringDecoder.decode("", "")), scheme);
            Uri.Builder b = new Uri.Builder();
            b.scheme(StringDecoder.decode("", ""))
                    .authority(authority)
                    .appendPath(path)
                    .appendQueryParameter(paramKey, url);
            DownloadConfigHolder.getLogger().get(StringDecoder.decode("", ""), b.build().toString(), null, new UrlCallback(this, json));
        }
        catch (Exception e) {
            e.printStackTrace();
            AppJumper.reportResult(model, json, 4, 9, StringDecoder.decode("", "") + url);
        }

    }

    public UrlRunnable(String url, Context context, DownloadModel2 model) {
        this.url = url;
        this.context = context;
        this.model = model;
    }
}
