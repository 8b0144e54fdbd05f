/*
 * Serializes the three integer settings of an AdStyleInfo.PlayDetailInfo.DetailCommonInfo to and
 * from a JSONObject under keys from JsonKeyTable.Decoder. parseJson casts the model and overwrites
 * all three fields, or changes nothing when the object is null. toJson writes into the given
 * object or a new one, skipping any field equal to 0.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class DetailCommonInfoParser implements JsonParser2 {
  @Override
  public final void parseJson(JsonModel model, JSONObject json) {
    readFields((AdStyleInfo.PlayDetailInfo.DetailCommonInfo) model, json);
  }

  @Override
  public final JSONObject toJson(JsonModel model, JSONObject json) {
    return writeFields((AdStyleInfo.PlayDetailInfo.DetailCommonInfo) model, json);
  }

  private static void readFields(AdStyleInfo.PlayDetailInfo.DetailCommonInfo detailCommonInfo,
                                 JSONObject json) {
    if (json == null) {
      return;
    }
    // optInt returns 0 for a missing key and also for a value it cannot read as a number.
    detailCommonInfo.middleEndcardShowTime = json.optInt(JsonKeyTable.Decoder.decode("", ""));
    detailCommonInfo.rewardFullClickSwitch = json.optInt(JsonKeyTable.Decoder.decode("", ""));
    detailCommonInfo.rewardInteractionType = json.optInt(JsonKeyTable.Decoder.decode("", ""));
  }

  private static JSONObject writeFields(AdStyleInfo.PlayDetailInfo.DetailCommonInfo detailCommonInfo,
                                        JSONObject json) {
    JSONObject target = json == null ? new JSONObject() : json;
    // Example: values 3, 0 and 1 give an object with two keys; reading it back restores 3, 0 and 1
    // because the missing key defaults to 0.
    if (detailCommonInfo.middleEndcardShowTime != 0) {
      JsonUtils
          .putValue(target, JsonKeyTable.Decoder.decode("", ""),
              detailCommonInfo.middleEndcardShowTime);
    }
    if (detailCommonInfo.rewardFullClickSwitch != 0) {
      JsonUtils
          .putValue(target, JsonKeyTable.Decoder.decode("", ""),
              detailCommonInfo.rewardFullClickSwitch);
    }
    if (detailCommonInfo.rewardInteractionType != 0) {
      JsonUtils
          .putValue(target, JsonKeyTable.Decoder.decode("", ""),
              detailCommonInfo.rewardInteractionType);
    }
    return target;
  }
}
