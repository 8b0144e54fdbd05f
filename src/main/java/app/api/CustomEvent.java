/*
 * Represents a user-defined event made of a name and a parameter object kept as JSON text, and
 * moves it through the cursor, ContentValues and JSON hooks of BaseEvent. Each hook first calls
 * the superclass and then handles its own two fields, so the field order here has to stay in step
 * with the superclass layout. toJson builds the outgoing payload from the shared event fields and
 * then merges every key of the parameter object into it.
 */
package app.api;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.util.StringDecoder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomEvent extends BaseEvent {

  public String eventName; // 事件名
  public String eventParams; // 事件参数

  /**
   * Parameters are stored as their JSON text and stay null when params is null; state starts at 0.
   */
  public CustomEvent(@NonNull String eventName, JSONObject params) {
    eventParams = null;
    this.eventName = eventName;
    if (params != null) {
      eventParams = params.toString();
    }
    state = 0;
  }

  // 空构造函数用于创建BaseEvent的子类CustomEvent的实例
  public CustomEvent() {}

  @Override
  public int readFromCursor(@NonNull Cursor cursor) {
    super.readFromCursor(cursor);
    // Parameters are read from column 14 and the name from column 15, and 16 is returned as the
    // index just past the last column read here.
    eventParams = cursor.getString(14);
    eventName = cursor.getString(15);

    return 16;
  }

  @Override
  public BaseEvent readFromJson(@NonNull JSONObject object) {
    super.readFromJson(object);
    // optString with a null fallback leaves each field null when its key is absent, rather than
    // setting an empty string.
    eventParams = object.optString(StringDecoder.decode("", ""), null);
    eventName = object.optString(StringDecoder.decode("", ""), null);
    return this;
  }

  @Override
  public List<String> getColumnNames() {
    List<String> superNames = super.getColumnNames();
    // A fresh list is filled, so the extra names are appended without changing the list returned
    // by the superclass.
    List<String> names = new ArrayList<>(superNames.size());
    names.addAll(superNames);
    names.addAll(
        Arrays.asList(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "")));
    return names;
  }

  @Override
  public void fillContentValues(@NonNull ContentValues contentValues) {
    super.fillContentValues(contentValues);
    contentValues.put(StringDecoder.decode("", ""), eventParams);
    contentValues.put(StringDecoder.decode("", ""), eventName);
  }

  @Override
  public void writeToJson(@NonNull JSONObject object) throws JSONException {
    super.writeToJson(object);
    object.put(StringDecoder.decode("", ""), eventParams);
    object.put(StringDecoder.decode("", ""), eventName);
  }

  @Override
  @NonNull
  public String getEventType() {
    return StringDecoder.decode("", "");
  }

  @Override
  public JSONObject toJson() throws JSONException {
    final JSONObject result = new JSONObject();
    result.put(StringDecoder.decode("", ""), timestamp);
    result.put(StringDecoder.decode("", ""), sequence);
    result.put(StringDecoder.decode("", ""), eventId);
    // Duration is written only when positive, so 0 or a negative value leaves the key out.
    if (duration > 0) {
      result.put(StringDecoder.decode("", ""), duration);
    }
    // A null or empty session id is written as JSONObject.NULL, so this key is present in every
    // payload.
    result.put(StringDecoder.decode("", ""),
        TextUtils.isEmpty(sessionId) ? JSONObject.NULL : sessionId);
    if (!TextUtils.isEmpty(userUniqueId)) {
      result.put(StringDecoder.decode("", ""), userUniqueId);
    }
    if (!TextUtils.isEmpty(abVersion)) {
      result.put(StringDecoder.decode("", ""), abVersion);
    }
    // Only text accepted by JsonUtils.isValidJson is parsed; otherwise the payload holds just the
    // shared fields.
    if (JsonUtils.isValidJson(eventParams)) {
      try {
        JSONObject eventDataObject = new JSONObject(eventParams);
        Iterator<String> it = eventDataObject.keys();
        while (it.hasNext()) {
          String key = it.next();
          Object value = eventDataObject.get(key);
          // opt returns non-null for a key already set above, including one holding
          // JSONObject.NULL; the clash is logged and the parameter value then overwrites it, so
          // parameters win on duplicate keys.
          if (result.opt(key) != null) {
            getLogger()
                .logEvent(
                    4,
                    tags,
                    StringDecoder.decode("", ""));
          }
          result.put(key, value);
        }
      } catch (Exception e1) {
        getLogger()
            .logEvent(4, tags, StringDecoder.decode("", ""), e1);
      }
    }
    return result;
  }

  /**
   * 自定义事件的 key
   *
   * @return key
   */
  @Override
  public String buildKey() {
    // The key starts with a decoded prefix, passes through a helper together with the parameter
    // text, and ends with the event name.
    StringBuilder stringBuilder = BuilderFactory.newBuilder(StringDecoder.decode("", ""));
    androidx.appcompat.app.f_2.a(stringBuilder, eventParams, "", "");
    return stringBuilder.append(eventName).toString();
  }
}
