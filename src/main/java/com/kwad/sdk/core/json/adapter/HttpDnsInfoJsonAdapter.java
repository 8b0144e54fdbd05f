/*
 * Converts the three lists of IpInfo entries in HttpDnsInfo to and from a JSONObject. Parsing
 * walks each array found under a decoded key and lets IpInfo.parseJson fill one new entry per
 * element. Writing hands the three lists to JsonUtils.putValue. The public methods cast the
 * JsonModel to HttpDnsInfo, so any other model type fails with a ClassCastException.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.HttpDnsInfo;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class HttpDnsInfoJsonAdapter implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseJson((HttpDnsInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((HttpDnsInfo) model, json);
    }

    private static void parseJson(HttpDnsInfo info, JSONObject json) {
        if (json == null) {
            return;
        }
        // Each list is replaced with a fresh empty list before reading, so a missing or non-array
        // key leaves an empty list rather than old or null contents.
        info.recommendList = new ArrayList();
        final JSONArray recommendArray = json.optJSONArray(JsonKeyTable.Decoder.decode("", ""));
        if (recommendArray != null) {
            for (int i = 0; i < recommendArray.length(); ++i) {
                final HttpDnsInfo.IpInfo ipInfo = new HttpDnsInfo.IpInfo();
                // optJSONObject returns null for an element that is not an object, and that value
                // is still passed on and the resulting entry kept, so the list length always
                // matches the array length.
                ipInfo.parseJson(recommendArray.optJSONObject(i));
                info.recommendList.add(ipInfo);
            }
        }
        info.backUpList = new ArrayList();
        final JSONArray backUpArray = json.optJSONArray(JsonKeyTable.Decoder.decode("", ""));
        if (backUpArray != null) {
            for (int j = 0; j < backUpArray.length(); ++j) {
                final HttpDnsInfo.IpInfo backUpInfo = new HttpDnsInfo.IpInfo();
                backUpInfo.parseJson(backUpArray.optJSONObject(j));
                info.backUpList.add(backUpInfo);
            }
        }
        info.otherList = new ArrayList();
        final JSONArray otherArray = json.optJSONArray(JsonKeyTable.Decoder.decode("", ""));
        if (otherArray != null) {
            for (int k = 0; k < otherArray.length(); ++k) {
                final HttpDnsInfo.IpInfo otherInfo = new HttpDnsInfo.IpInfo();
                otherInfo.parseJson(otherArray.optJSONObject(k));
                info.otherList.add(otherInfo);
            }
        }
    }

    private static JSONObject toJson(HttpDnsInfo info, JSONObject json) {

        if (json == null) {

            json = new JSONObject();

        }

        // Unlike the scalar adapters, the lists are written with no null or emptiness check.
        JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), info.recommendList);

        JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), info.backUpList);

        JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), info.otherList);

        return json;

    }
}
