/*
 * Serializes install parameters into a JSON string under four decoded keys. The type key is
 * written only for a non-empty type. A JSONException is printed, and whatever was put before it is
 * returned.
 */
package com.ss.android.downloadlib.install2;

import android.text.TextUtils;

import text.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonBuilder {

    public static String buildJson(String fileUri, String type, boolean byPass, String permissionList) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode("", ""), fileUri);
            if (!TextUtils.isEmpty(type)) {
                jsonObject.put(StringDecoder.decode("", ""), type);
            }
            jsonObject.put(StringDecoder.decode("", ""), byPass);
            jsonObject.put(StringDecoder.decode("", ""), permissionList);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject.toString();
    }

}
