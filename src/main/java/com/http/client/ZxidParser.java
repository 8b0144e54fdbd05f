/*
 * Turns a JSON response into a ZXID for one app. The outer wrapper holds a nested JSON string and
 * an id value. The nested object supplies per-app data, tags, an open id, an integer and a per-app
 * taid. onParsed is left to subclasses and is never called here.
 */
package com.http.client;

import android.text.TextUtils;

import com.zx.sdk.api.ZXID;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class ZxidParser {
    public abstract void onParsed(String parsed);

    /**
     * Returns null for empty aids. Otherwise the ZXID is filled field by field, so after a parse
     * error the fields set before the failure remain and the later ones stay unset.
     */
    public ZXID parseZxid(String app, String aids) {
        ZXID result = null;
        if (!TextUtils.isEmpty(aids)) {
            result = new ZXID();
            try {
                JSONObject wrapper = new JSONObject(aids);
                String contentStr = wrapper.getString(StringCipher.Decoder.decode("", ""));
                JSONObject dataJson = new JSONObject(contentStr);

                JSONObject inner = dataJson.optJSONObject(StringCipher.Decoder.decode("", ""));
                // If the nested object has no such key, inner is null and this throws, so only a
                // blank ZXID is returned.
                JSONObject target = inner.optJSONObject(app);
                String appData = target == null ? "" : target.toString();
                result.setAids(appData);

                JSONArray marksArray = dataJson.optJSONArray(StringCipher.Decoder.decode("", ""));
                String markData = marksArray != null ? marksArray.toString() : null;
                result.setTags(markData);

                String idValue = wrapper.optString(StringCipher.Decoder.decode("", ""));
                result.setValue(idValue);
                // The first part becomes the version and the second, in seconds, becomes
                // milliseconds: 1700000000 gives 1700000000000. With fewer than two parts the
                // index throws, and the catch below handles it.
                String[] parts = idValue.split(StringCipher.Decoder.decode("", ""));
                result.setVersion(parts[0]);
                result.setExpiredTime(Long.parseLong(parts[1]) * 1000L);

                String openId = dataJson.optString(StringCipher.Decoder.decode("", ""));
                // An empty open id or one sentinel value leaves the open id unset.
                if (!TextUtils.isEmpty(openId) && !StringCipher.Decoder.decode("", "").equals(openId)) {
                    result.setOpenid(openId);
                }
                // optInt gives 0 when the key is missing.
                result.setOT(dataJson.optInt(StringCipher.Decoder.decode("", "")));
                JSONObject taids = dataJson.optJSONObject(StringCipher.Decoder.decode("", ""));
                if (taids != null) {
                    // A missing app entry gives an empty taid, while a missing taid object leaves
                    // the taid unset.
                    String id = taids.optString(app, "");
                    result.setTaid(id);
                }
            } catch (Exception err) {
                // 解析失败时返回已填充的部分结果
                DebugLog.logException(err);
            }
        }
        return result;
    }
}
