/*
 * Base of the JSON models: parseJson and toJson first look up an adapter for the class and fall
 * back to reflection only for @KsJson classes. Reflection covers public instance fields, inherited
 * ones included, so an event subclass's JSON also carries creativeId, llsid, errorCode and
 * errorMsg from a_2.
 */
package com.kwad.sdk.core.response.base;

import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.json.adapter.HolderRegistry;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.json.JSONObject;

// Base of the SDK's JSON models: the adapter registered for the class reads and writes the fields.
// A @KsJson class that has no adapter is read and written by its public fields, keyed by their names.
public abstract class IpInfoBase implements JsonModel {

    @Override
    public void parseJson(JSONObject json) {
        if (json == null) {
            return;
        }
        JsonParser2 holder = HolderRegistry.getHolder(getClass());
        if (holder != null) {
            holder.parseJson(this, json);
            return;
        }
        if (!getClass().isAnnotationPresent(KsJson.class)) {
            return;
        }
        // An access failure ends the loop, keeping the fields already set.
        try {
            for (Field field : getClass().getFields()) {
                // A key absent from the JSON leaves the field's current value.
                if (Modifier.isStatic(field.getModifiers()) || !json.has(field.getName())) {
                    continue;
                }
                Class<?> type = field.getType();
                // Only int, long, boolean, double and String fields are read; fields of other
                // types, such as AdTemplate, stay untouched. The opt methods coerce, so
                // {"count":"7"} sets an int field to 7, and a non-numeric value sets 0.
                if (type == int.class) {
                    field.setInt(this, json.optInt(field.getName()));
                } else if (type == long.class) {
                    field.setLong(this, json.optLong(field.getName()));
                } else if (type == boolean.class) {
                    field.setBoolean(this, json.optBoolean(field.getName()));
                } else if (type == double.class) {
                    field.setDouble(this, json.optDouble(field.getName()));
                } else if (type == String.class) {
                    field.set(this, json.optString(field.getName()));
                }
            }
        } catch (IllegalAccessException ignored) {
        }
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        JsonParser2 holder = HolderRegistry.getHolder(getClass());
        if (holder != null) {
            return holder.toJson(this, json);
        }
        if (!getClass().isAnnotationPresent(KsJson.class)) {
            return json;
        }
        try {
            for (Field field : getClass().getFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    // A null value writes no key; a NaN or infinite double throws and ends the
                    // loop, returning the keys put so far.
                    json.put(field.getName(), field.get(this));
                }
            }
        } catch (Exception ignored) {
        }
        return json;
    }
}
