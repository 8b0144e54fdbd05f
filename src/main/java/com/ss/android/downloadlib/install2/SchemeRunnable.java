package com.ss.android.downloadlib.install2;

import android.content.Context;

import com.ss.android.downloadlib.addownload.DownloadConfigHolder;
import com.ss.android.downloadlib.addownload.cache.DownloadModel2;
import com.ss.android.socialbase.appdownloader.rom.StringMixer;

import text.StringDecoder;

import org.json.JSONObject;

final class SchemeRunnable implements Runnable {
    public final String url;
    public final Context context;
    public final DownloadModel2 model;

    @Override
    public void run() {
        JSONObject settings = DownloadConfigHolder.getSettings();
        String defaultConfig = settings.optString(StringDecoder.decode("", ""));
        JSONObject resultJson = new JSONObject();
        String requestUrl = StringMixer.mix(settings.optString(StringDecoder.decode("", "")), defaultConfig);
        JSONObject body = new JSONObject();
        PackageUtils.putJsonSafe(body, StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        PackageUtils.putJsonSafe(body, StringDecoder.decode("", ""), url);
        byte[] bytes = body.toString().getBytes();
        byte[] encrypted = DownloadConfigHolder.getDownloadPermission().encrypt(bytes, bytes.length);
        DownloadConfigHolder.getLogger().post(requestUrl, encrypted, StringDecoder.decode("", ""), 0, new SchemeCallback(this, resultJson));
    }

    public SchemeRunnable(String url, Context context, DownloadModel2 model) {
        this.url = url;
        this.context = context;
        this.model = model;
    }
}
