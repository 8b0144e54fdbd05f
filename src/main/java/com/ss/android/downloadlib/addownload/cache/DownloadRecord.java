/*
 * Plain data holder for one download record that round-trips through org.json. toJson writes all
 * eight fields under decoded key names, and fromJson reads them back under the same names. Long
 * fields are read through PackageUtils.optLong and strings through optString, so a string key that
 * is missing comes back as an empty string, not null.
 */
package com.ss.android.downloadlib.addownload.cache;

import com.ss.android.downloadlib.install2.PackageUtils;

import text.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 下载相关信息的持久化对象
 */
public class DownloadRecord {

    public long adId;
    public long extraValue;
    public long expireTime;
    public String packageName;
    public String appName;
    public String url;
    public String title;
    /**
     * The only volatile field. The seven-argument constructor does not set it, so it stays 0 until
     * assigned or read by fromJson.
     */
    public volatile long updateTime;


    /**
     * A JSONException from any put is printed, and the partly filled object is still returned. A
     * null string field puts no mapping, so after a round trip it reads back as an empty string.
     */
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode("", ""), adId);
            jsonObject.put(StringDecoder.decode("", ""), extraValue);
            jsonObject.put(StringDecoder.decode("", ""), expireTime);
            jsonObject.put(StringDecoder.decode("", ""), packageName);
            jsonObject.put(StringDecoder.decode("", ""), appName);
            jsonObject.put(StringDecoder.decode("", ""), url);
            jsonObject.put(StringDecoder.decode("", ""), title);
            jsonObject.put(StringDecoder.decode("", ""), updateTime);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    public DownloadRecord() {
    }

    /**
     * Sets every field except updateTime.
     */
    public DownloadRecord(long adId, long extraValue, long expireTime,
                          String packageName, String appName,
                          String url, String title) {
        this.adId = adId;
        this.extraValue = extraValue;
        this.expireTime = expireTime;
        this.packageName = packageName;
        this.appName = appName;
        this.url = url;
        this.title = title;
    }


    /**
     * Returns null for null input. Any exception thrown while reading discards the whole record
     * and also returns null, so callers get either a fully read record or nothing.
     */
    public static DownloadRecord fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }
        DownloadRecord model = new DownloadRecord();

        try {
            model.adId = PackageUtils.optLong(json, StringDecoder.decode("", ""));
            model.extraValue = PackageUtils.optLong(json, StringDecoder.decode("", ""));
            model.expireTime = PackageUtils.optLong(json, StringDecoder.decode("", ""));
            model.packageName = json.optString(StringDecoder.decode("", ""));
            model.appName = json.optString(StringDecoder.decode("", ""));
            model.url = json.optString(StringDecoder.decode("", ""));
            model.title = json.optString(StringDecoder.decode("", ""));
            model.updateTime = PackageUtils.optLong(json, StringDecoder.decode("", ""));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return model;
    }

}
