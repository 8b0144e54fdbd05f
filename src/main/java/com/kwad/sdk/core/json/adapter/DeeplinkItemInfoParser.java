/*
 * Maps an AdInfo.AdConversionInfo.DeeplinkItemInfo, made of two integer lists and one URL string,
 * to and from a JSONObject with keys from JsonKeyTable.Decoder. parseJson rebuilds both lists from
 * JSON arrays and clears a null URL. toJson hands both lists to JsonUtils.putValue whatever they
 * hold, and adds the URL only when it is non-empty.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class DeeplinkItemInfoParser
    implements JsonParser2 {
  @Override
  public final void parseJson(JsonModel model,
                              JSONObject json) {
    readFields((AdInfo.AdConversionInfo.DeeplinkItemInfo) model, json);
  }

  @Override
  public final JSONObject toJson(JsonModel model,
                                 JSONObject json) {
    return writeFields((AdInfo.AdConversionInfo.DeeplinkItemInfo) model, json);
  }

  private static void readFields(AdInfo.AdConversionInfo.DeeplinkItemInfo deeplinkItemInfo,
                                 JSONObject json) {
    if (json == null) {
      return;
    }
    // The list is replaced before the array is looked up, so a missing or non-array key leaves an
    // empty list, not the previous contents.
    deeplinkItemInfo.sceneConf = new ArrayList<Integer>();
    JSONArray sceneConfArray = json.optJSONArray(JsonKeyTable.Decoder.decode("", ""));
    if (sceneConfArray != null) {
      for (int i = 0; i < sceneConfArray.length(); i++) {
        // Each element is cast straight to Integer, so the array is expected to hold only integer
        // values; their JSON order is kept.
        deeplinkItemInfo.sceneConf.add((Integer) sceneConfArray.opt(i));
      }
    }
    deeplinkItemInfo.areaConf = new ArrayList<Integer>();
    JSONArray areaConfArray = json.optJSONArray(JsonKeyTable.Decoder.decode("", ""));
    if (areaConfArray != null) {
      for (int i2 = 0; i2 < areaConfArray.length(); i2++) {
        deeplinkItemInfo.areaConf.add((Integer) areaConfArray.opt(i2));
      }
    }
    deeplinkItemInfo.url = json.optString(JsonKeyTable.Decoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(deeplinkItemInfo.url)) {
      deeplinkItemInfo.url = "";
    }
  }

  private static JSONObject writeFields(AdInfo.AdConversionInfo.DeeplinkItemInfo deeplinkItemInfo,
                                        JSONObject json) {
    JSONObject target = json == null ? new JSONObject() : json;
    // Unlike the URL, both lists are passed on with no null or emptiness check.
    JsonUtils.putValue(target, JsonKeyTable.Decoder.decode("", ""),
        deeplinkItemInfo.sceneConf);
    JsonUtils
        .putValue(target, JsonKeyTable.Decoder.decode("", ""),
            deeplinkItemInfo.areaConf);
    if (deeplinkItemInfo.url != null && !deeplinkItemInfo.url.equals("")) {
      JsonUtils.putValue(target, JsonKeyTable.Decoder.decode("", ""),
          deeplinkItemInfo.url);
    }
    return target;
  }
}
