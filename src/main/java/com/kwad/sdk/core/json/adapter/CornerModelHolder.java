/*
 * Converts a corner model's four doubles, topLeft, topRight, bottomRight and bottomLeft, to and
 * from a JSONObject. The JsonParser2 methods cast the model and pass it to private static helpers,
 * which get every key from JsonKeyTable.Decoder on each call.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.WebCardVideoPositionHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class CornerModelHolder
  implements JsonParser2
{
  @Override
  public final void parseJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    // The cast throws ClassCastException for any other JsonModel type.
    parseFields((WebCardVideoPositionHandler.VideoPosition.KSAdJSCornerModel) paramJsonModel, paramJSONObject);
  }

  @Override
  public final JSONObject toJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    return writeFields((WebCardVideoPositionHandler.VideoPosition.KSAdJSCornerModel) paramJsonModel, paramJSONObject);
  }

  private static void parseFields(WebCardVideoPositionHandler.VideoPosition.KSAdJSCornerModel paramKSAdJSCornerModel, JSONObject paramJSONObject)
  {
    // A null source leaves the model's current values untouched.
    if (paramJSONObject == null)
      return;
    // optDouble yields NaN, not 0.0, for an absent or non-numeric key, so a corner left out by
    // writeFields reads back as NaN.
    paramKSAdJSCornerModel.topLeft = paramJSONObject.optDouble(JsonKeyTable.Decoder.decode("", ""));
    paramKSAdJSCornerModel.topRight = paramJSONObject.optDouble(JsonKeyTable.Decoder.decode("", ""));
    paramKSAdJSCornerModel.bottomRight = paramJSONObject.optDouble(JsonKeyTable.Decoder.decode("", ""));
    paramKSAdJSCornerModel.bottomLeft = paramJSONObject.optDouble(JsonKeyTable.Decoder.decode("", ""));
  }

  private static JSONObject writeFields(WebCardVideoPositionHandler.VideoPosition.KSAdJSCornerModel paramKSAdJSCornerModel, JSONObject paramJSONObject)
  {
    if (paramJSONObject == null)
      paramJSONObject = new JSONObject();
    // Zero means unset: topLeft 0.0 with topRight 4.5 writes only the topRight key, into the
    // caller's object or into a new one if that was null.
    if (paramKSAdJSCornerModel.topLeft != 0.0D)
      JsonUtils.putValue(paramJSONObject, JsonKeyTable.Decoder.decode("", ""), paramKSAdJSCornerModel.topLeft);
    if (paramKSAdJSCornerModel.topRight != 0.0D)
      JsonUtils.putValue(paramJSONObject, JsonKeyTable.Decoder.decode("", ""), paramKSAdJSCornerModel.topRight);
    if (paramKSAdJSCornerModel.bottomRight != 0.0D)
      JsonUtils.putValue(paramJSONObject, JsonKeyTable.Decoder.decode("", ""), paramKSAdJSCornerModel.bottomRight);
    if (paramKSAdJSCornerModel.bottomLeft != 0.0D)
      JsonUtils.putValue(paramJSONObject, JsonKeyTable.Decoder.decode("", ""), paramKSAdJSCornerModel.bottomLeft);
    return paramJSONObject;
  }
}
