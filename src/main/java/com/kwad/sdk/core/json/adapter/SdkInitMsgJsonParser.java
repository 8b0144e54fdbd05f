/*
 * Converts SDKInitMsg, which holds two long values, several int-read values and one string, to and
 * from a JSONObject. parseJson and toJson cast the model and delegate to parse and write, and
 * every key comes from StringCipher.Decoder.decode. Most fields follow the skip-if-default
 * pattern: absent keys read as 0 or "", and write omits zeros and empty strings. initStatus
 * differs in both directions: it has its own default on read and is emitted unconditionally on
 * write, so a serialized message always carries it.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.commercial.model.SDKInitMsg;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class SdkInitMsgJsonParser
  implements JsonParser2
{
  @Override
  public final void parseJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    parse((SDKInitMsg)paramJsonModel, paramJSONObject);
  }

  @Override
  public final JSONObject toJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    return write((SDKInitMsg)paramJsonModel, paramJSONObject);
  }

  private static void parse(SDKInitMsg paramSDKInitMsg, JSONObject paramJSONObject)
  {
    if (paramJSONObject == null) {
      return;
    }
    paramSDKInitMsg.launchIntervalTime = paramJSONObject.optLong(StringCipher.Decoder.decode("", ""));
    paramSDKInitMsg.totalDurationTime = paramJSONObject.optLong(StringCipher.Decoder.decode("", ""));
    // The fallback for a missing or non-numeric status is built by parsing decoded text with the
    // Integer constructor on every call. Unlike the other ints, an absent key therefore does not
    // necessarily read as 0.
    paramSDKInitMsg.initStatus = paramJSONObject.optInt(StringCipher.Decoder.decode("", ""), new Integer(StringCipher.Decoder.decode("", "")).intValue());
    paramSDKInitMsg.errorReason = paramJSONObject.optString(StringCipher.Decoder.decode("", ""));
    // optString yields the text "null" for JSON null values
    if (JSONObject.NULL.toString().equals(paramSDKInitMsg.errorReason)) {
      paramSDKInitMsg.errorReason = "";
    }
    paramSDKInitMsg.initCount = paramJSONObject.optInt(StringCipher.Decoder.decode("", ""));
    paramSDKInitMsg.initProcess = paramJSONObject.optInt(StringCipher.Decoder.decode("", ""));
    paramSDKInitMsg.initThread = paramJSONObject.optInt(StringCipher.Decoder.decode("", ""));
    paramSDKInitMsg.intDynamicSDK = paramJSONObject.optInt(StringCipher.Decoder.decode("", ""));
    paramSDKInitMsg.intBuildNumber = paramJSONObject.optInt(StringCipher.Decoder.decode("", ""));
  }
  
  private static JSONObject write(SDKInitMsg paramSDKInitMsg, JSONObject paramJSONObject)
  {
    JSONObject localJSONObject = paramJSONObject;
    if (paramJSONObject == null) {
      localJSONObject = new JSONObject();
    }
    // Both long values are written only when non-zero, and a passed-in object keeps any earlier
    // entry under a key whose field is 0.
    long l = paramSDKInitMsg.launchIntervalTime;
    if (l != 0L) {
      JsonUtils.putValue(localJSONObject, StringCipher.Decoder.decode("", ""), l);
    }
    l = paramSDKInitMsg.totalDurationTime;
    if (l != 0L) {
      JsonUtils.putValue(localJSONObject, StringCipher.Decoder.decode("", ""), l);
    }
    // the init status is always written, even when zero
    JsonUtils.putValue(localJSONObject, StringCipher.Decoder.decode("", ""), paramSDKInitMsg.initStatus);
    String str = paramSDKInitMsg.errorReason;
    if ((str != null) && (!str.equals(""))) {
      JsonUtils.putValue(localJSONObject, StringCipher.Decoder.decode("", ""), paramSDKInitMsg.errorReason);
    }
    // Each remaining int is omitted at 0, which parse reads back as 0 through optInt's default.
    if (paramSDKInitMsg.initCount != 0) {
      JsonUtils.putValue(localJSONObject, StringCipher.Decoder.decode("", ""), paramSDKInitMsg.initCount);
    }
    if (paramSDKInitMsg.initProcess != 0) {
      JsonUtils.putValue(localJSONObject, StringCipher.Decoder.decode("", ""), paramSDKInitMsg.initProcess);
    }
    if (paramSDKInitMsg.initThread != 0) {
      JsonUtils.putValue(localJSONObject, StringCipher.Decoder.decode("", ""), paramSDKInitMsg.initThread);
    }
    if (paramSDKInitMsg.intDynamicSDK != 0) {
      JsonUtils.putValue(localJSONObject, StringCipher.Decoder.decode("", ""), paramSDKInitMsg.intDynamicSDK);
    }
    if (paramSDKInitMsg.intBuildNumber != 0) {
      JsonUtils.putValue(localJSONObject, StringCipher.Decoder.decode("", ""), paramSDKInitMsg.intBuildNumber);
    }
    return localJSONObject;
  }
}
