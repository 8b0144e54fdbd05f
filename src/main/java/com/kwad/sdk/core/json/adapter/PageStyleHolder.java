/*
 * Reads and writes a PageStyle's two int fields, adStyle and pageType, as JSON through the
 * JsonParser2 interface, casting the model and passing it to private static helpers.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.page.style.PageStyle;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class PageStyleHolder
  implements JsonParser2
{
  @Override
  public final void parseJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    parseFields((PageStyle) paramJsonModel, paramJSONObject);
  }

  @Override
  public final JSONObject toJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    return writeFields((PageStyle) paramJsonModel, paramJSONObject);
  }

  private static void parseFields(PageStyle paramPageStyle, JSONObject paramJSONObject)
  {
    if (paramJSONObject == null)
      return;
    // optInt maps a missing or non-numeric value to 0, which matches the zero that writeFields
    // skips.
    paramPageStyle.adStyle = paramJSONObject.optInt(JsonKeyTable.Decoder.decode("", ""));
    paramPageStyle.pageType = paramJSONObject.optInt(JsonKeyTable.Decoder.decode("", ""));
  }

  private static JSONObject writeFields(PageStyle paramPageStyle, JSONObject paramJSONObject)
  {
    if (paramJSONObject == null)
      paramJSONObject = new JSONObject();
    // With adStyle 0 and pageType 3, only the pageType key is written; a null target gets a new
    // JSONObject first.
    if (paramPageStyle.adStyle != 0)
      JsonUtils.putValue(paramJSONObject, JsonKeyTable.Decoder.decode("", ""), paramPageStyle.adStyle);
    if (paramPageStyle.pageType != 0)
      JsonUtils.putValue(paramJSONObject, JsonKeyTable.Decoder.decode("", ""), paramPageStyle.pageType);
    return paramJSONObject;
  }

}
