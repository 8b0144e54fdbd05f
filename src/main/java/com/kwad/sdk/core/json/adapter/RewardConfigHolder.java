/*
 * Reads and writes a RewardConfig's rewardType and rewardCount ints as JSON through JsonParser2.
 * Unlike the other holders here, rewardType has a non-zero fallback and is always written.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.ad.reward.config.RewardConfig;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class RewardConfigHolder
  implements JsonParser2
{
  @Override
  public final void parseJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    parseFields((RewardConfig) paramJsonModel, paramJSONObject);
  }

  @Override
  public final JSONObject toJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    return writeFields((RewardConfig) paramJsonModel, paramJSONObject);
  }

  private static void parseFields(RewardConfig paramRewardConfig, JSONObject paramJSONObject)
  {
    if (paramJSONObject == null)
      return;
    // The fallback for a missing rewardType is parsed from decoded text by new Integer, which
    // throws NumberFormatException if that text is not numeric, even before the lookup runs.
    paramRewardConfig.rewardType = paramJSONObject.optInt(JsonKeyTable.Decoder.decode("", ""), new Integer(JsonKeyTable.Decoder.decode("", "")).intValue());
    paramRewardConfig.rewardCount = paramJSONObject.optInt(JsonKeyTable.Decoder.decode("", ""));
  }

  private static JSONObject writeFields(RewardConfig paramRewardConfig, JSONObject paramJSONObject)
  {
    if (paramJSONObject == null)
      paramJSONObject = new JSONObject();
    // rewardType is put even when it is 0, so an explicit 0 survives instead of being replaced by
    // the fallback on the next read.
    JsonUtils.putValue(paramJSONObject, JsonKeyTable.Decoder.decode("", ""), paramRewardConfig.rewardType);
    if (paramRewardConfig.rewardCount != 0)
      JsonUtils.putValue(paramJSONObject, JsonKeyTable.Decoder.decode("", ""), paramRewardConfig.rewardCount);
    return paramJSONObject;
  }

}
