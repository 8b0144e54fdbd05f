/*
 * Copies a ClientInfoHolder.ClientInfo to and from a JSONObject, one field at a time in a fixed
 * order. parseJson and toJson only cast the model and hand it to readFields or writeFields, and
 * every key comes from a JsonKeyTable.Decoder.decode call rather than a literal. Reading assigns
 * every field, using the org.json fallback when a key is missing. Writing leaves out every field
 * that still holds its default: a null or empty string, 0, or false. So a field left out on write
 * reads back as "", 0 or false, and a null string comes back as "".
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.webview.info.ClientInfoHolder;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

/**
 * Holds no state, so one instance can serve any number of models and threads.
 */
public final class ClientInfoJson implements JsonParser2 {
  @Override
  public final void parseJson(JsonModel model, JSONObject json) {
    // The cast throws ClassCastException when the model is not a ClientInfo; no other type check
    // is made.
    readFields((ClientInfoHolder.ClientInfo)model, json);
  }

  @Override
  public final JSONObject toJson(JsonModel model, JSONObject json) {
    // Returns whatever writeFields returns: the caller's object when one was passed, otherwise a
    // new one.
    return writeFields((ClientInfoHolder.ClientInfo)model, json);
  }

  /**
   * A null json leaves info as it was. Otherwise every field listed is assigned, so a key missing
   * from json resets its field to "", 0 or false instead of keeping an earlier value.
   */
  private static void readFields(ClientInfoHolder.ClientInfo info, JSONObject json) {
    if (json == null)
      return;
    info.brand = json.optString(JsonKeyTable.Decoder.decode("", ""));
    // optString gives the text "null" for a JSON null. This test maps that text back to "", and it
    // does the same for a real string "null". The same pair of steps follows each string read
    // below.
    if (JSONObject.NULL.toString().equals(info.brand))
      info.brand = "";
    // optInt gives 0 for a missing key or a value it cannot convert. For example, a non-numeric
    // string such as "abc" leaves osType at 0.
    info.osType = json.optInt(JsonKeyTable.Decoder.decode("", ""));
    info.osVersion = json.optString(JsonKeyTable.Decoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(info.osVersion))
      info.osVersion = "";
    info.deviceId = json.optString(JsonKeyTable.Decoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(info.deviceId))
      info.deviceId = "";
    info.screenWidth = json.optInt(JsonKeyTable.Decoder.decode("", ""));
    info.sdkType = json.optInt(JsonKeyTable.Decoder.decode("", ""));
    info.appVersion = json.optString(JsonKeyTable.Decoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(info.appVersion))
      info.appVersion = "";
    info.appName = json.optString(JsonKeyTable.Decoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(info.appName))
      info.appName = "";
    info.appId = json.optString(JsonKeyTable.Decoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(info.appId))
      info.appId = "";
    info.sdkVersion = json.optString(JsonKeyTable.Decoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(info.sdkVersion))
      info.sdkVersion = "";
    info.packageName = json.optString(JsonKeyTable.Decoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(info.packageName))
      info.packageName = "";
    info.channel = json.optString(JsonKeyTable.Decoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(info.channel))
      info.channel = "";
    info.imei = json.optString(JsonKeyTable.Decoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(info.imei))
      info.imei = "";
    info.oaid = json.optString(JsonKeyTable.Decoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(info.oaid))
      info.oaid = "";
    info.model = json.optString(JsonKeyTable.Decoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(info.model))
      info.model = "";
    info.romVersion = json.optString(JsonKeyTable.Decoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(info.romVersion))
      info.romVersion = "";
    // Like the other int fields, network cannot tell "sent as 0" apart from "not sent", because
    // both read as 0.
    info.network = json.optInt(JsonKeyTable.Decoder.decode("", ""));
    info.ipAddress = json.optString(JsonKeyTable.Decoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(info.ipAddress))
      info.ipAddress = "";
    info.language = json.optInt(JsonKeyTable.Decoder.decode("", ""));
    info.locale = json.optString(JsonKeyTable.Decoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(info.locale))
      info.locale = "";
    info.timeZone = json.optString(JsonKeyTable.Decoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(info.timeZone))
      info.timeZone = "";
    info.userAgent = json.optString(JsonKeyTable.Decoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(info.userAgent))
      info.userAgent = "";
    // optBoolean gives false when the key is missing or its value is neither a boolean nor the
    // text "true" or "false".
    info.rooted = json.optBoolean(JsonKeyTable.Decoder.decode("", ""));
    info.screenHeight = json.optInt(JsonKeyTable.Decoder.decode("", ""));
    info.density = json.optInt(JsonKeyTable.Decoder.decode("", ""));
    info.cpuModel = json.optString(JsonKeyTable.Decoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(info.cpuModel))
      info.cpuModel = "";
    info.cpuAbi = json.optString(JsonKeyTable.Decoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(info.cpuAbi))
      info.cpuAbi = "";
    info.androidId = json.optString(JsonKeyTable.Decoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(info.androidId))
      info.androidId = "";
    info.kernelVersion = json.optString(JsonKeyTable.Decoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(info.kernelVersion))
      info.kernelVersion = "";
    info.batteryLevel = json.optInt(JsonKeyTable.Decoder.decode("", ""));
    info.memorySize = json.optInt(JsonKeyTable.Decoder.decode("", ""));
    // hostAbi is the last field read. A field added here also needs a matching step in
    // writeFields, or it is never written out.
    info.hostAbi = json.optString(JsonKeyTable.Decoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(info.hostAbi))
      info.hostAbi = "";
  }

  /**
   * When json is passed it is filled in place and returned, and any keys already in it stay unless
   * a field below writes the same key. Only a null argument gets a new JSONObject.
   */
  private static JSONObject writeFields(ClientInfoHolder.ClientInfo info, JSONObject json) {
    JSONObject result = json;
    if (json == null)
      result = new JSONObject();
    // A string is written only when it is neither null nor empty, which pairs with readFields
    // turning a missing key into "".
    String brand = info.brand;
    if (brand != null && !brand.equals(""))
      JsonUtils.putValue(result, JsonKeyTable.Decoder.decode("", ""), info.brand);
    // An int equal to 0 is skipped, so after a round trip a real 0 and a value never set look the
    // same.
    if (info.osType != 0)
      JsonUtils.putValue(result, JsonKeyTable.Decoder.decode("", ""), info.osType);
    String osVersion = info.osVersion;
    if (osVersion != null && !osVersion.equals(""))
      JsonUtils.putValue(result, JsonKeyTable.Decoder.decode("", ""), info.osVersion);
    String deviceId = info.deviceId;
    if (deviceId != null && !deviceId.equals(""))
      JsonUtils.putValue(result, JsonKeyTable.Decoder.decode("", ""), info.deviceId);
    if (info.screenWidth != 0)
      JsonUtils.putValue(result, JsonKeyTable.Decoder.decode("", ""), info.screenWidth);
    if (info.sdkType != 0)
      JsonUtils.putValue(result, JsonKeyTable.Decoder.decode("", ""), info.sdkType);
    String appVersion = info.appVersion;
    if (appVersion != null && !appVersion.equals(""))
      JsonUtils.putValue(result, JsonKeyTable.Decoder.decode("", ""), info.appVersion);
    String appName = info.appName;
    if (appName != null && !appName.equals(""))
      JsonUtils.putValue(result, JsonKeyTable.Decoder.decode("", ""), info.appName);
    String appId = info.appId;
    if (appId != null && !appId.equals(""))
      JsonUtils.putValue(result, JsonKeyTable.Decoder.decode("", ""), info.appId);
    String sdkVersion = info.sdkVersion;
    if (sdkVersion != null && !sdkVersion.equals(""))
      JsonUtils.putValue(result, JsonKeyTable.Decoder.decode("", ""), info.sdkVersion);
    String packageName = info.packageName;
    if (packageName != null && !packageName.equals(""))
      JsonUtils.putValue(result, JsonKeyTable.Decoder.decode("", ""), info.packageName);
    String channel = info.channel;
    if (channel != null && !channel.equals(""))
      JsonUtils.putValue(result, JsonKeyTable.Decoder.decode("", ""), info.channel);
    String imei = info.imei;
    if (imei != null && !imei.equals(""))
      JsonUtils.putValue(result, JsonKeyTable.Decoder.decode("", ""), info.imei);
    String oaid = info.oaid;
    if (oaid != null && !oaid.equals(""))
      JsonUtils.putValue(result, JsonKeyTable.Decoder.decode("", ""), info.oaid);
    String model = info.model;
    if (model != null && !model.equals(""))
      JsonUtils.putValue(result, JsonKeyTable.Decoder.decode("", ""), info.model);
    String romVersion = info.romVersion;
    if (romVersion != null && !romVersion.equals(""))
      JsonUtils.putValue(result, JsonKeyTable.Decoder.decode("", ""), info.romVersion);
    if (info.network != 0)
      JsonUtils.putValue(result, JsonKeyTable.Decoder.decode("", ""), info.network);
    String ipAddress = info.ipAddress;
    if (ipAddress != null && !ipAddress.equals(""))
      JsonUtils.putValue(result, JsonKeyTable.Decoder.decode("", ""), info.ipAddress);
    if (info.language != 0)
      JsonUtils.putValue(result, JsonKeyTable.Decoder.decode("", ""), info.language);
    String locale = info.locale;
    if (locale != null && !locale.equals(""))
      JsonUtils.putValue(result, JsonKeyTable.Decoder.decode("", ""), info.locale);
    String timeZone = info.timeZone;
    if (timeZone != null && !timeZone.equals(""))
      JsonUtils.putValue(result, JsonKeyTable.Decoder.decode("", ""), info.timeZone);
    String userAgent = info.userAgent;
    if (userAgent != null && !userAgent.equals(""))
      JsonUtils.putValue(result, JsonKeyTable.Decoder.decode("", ""), info.userAgent);
    // Only true is written. False is left out and reads back as false through optBoolean.
    if (info.rooted)
      JsonUtils.putValue(result, JsonKeyTable.Decoder.decode("", ""), info.rooted);
    if (info.screenHeight != 0)
      JsonUtils.putValue(result, JsonKeyTable.Decoder.decode("", ""), info.screenHeight);
    if (info.density != 0)
      JsonUtils.putValue(result, JsonKeyTable.Decoder.decode("", ""), info.density);
    String cpuModel = info.cpuModel;
    if (cpuModel != null && !cpuModel.equals(""))
      JsonUtils.putValue(result, JsonKeyTable.Decoder.decode("", ""), info.cpuModel);
    String cpuAbi = info.cpuAbi;
    if (cpuAbi != null && !cpuAbi.equals(""))
      JsonUtils.putValue(result, JsonKeyTable.Decoder.decode("", ""), info.cpuAbi);
    String androidId = info.androidId;
    if (androidId != null && !androidId.equals(""))
      JsonUtils.putValue(result, JsonKeyTable.Decoder.decode("", ""), info.androidId);
    String kernelVersion = info.kernelVersion;
    if (kernelVersion != null && !kernelVersion.equals(""))
      JsonUtils.putValue(result, JsonKeyTable.Decoder.decode("", ""), info.kernelVersion);
    // batteryLevel and memorySize follow the same rule: 0 is never written.
    if (info.batteryLevel != 0)
      JsonUtils.putValue(result, JsonKeyTable.Decoder.decode("", ""), info.batteryLevel);
    if (info.memorySize != 0)
      JsonUtils.putValue(result, JsonKeyTable.Decoder.decode("", ""), info.memorySize);
    String hostAbi = info.hostAbi;
    // hostAbi is the last field written, in the same order that readFields uses.
    if (hostAbi != null && !hostAbi.equals(""))
      JsonUtils.putValue(result, JsonKeyTable.Decoder.decode("", ""), info.hostAbi);
    return result;
  }
}
