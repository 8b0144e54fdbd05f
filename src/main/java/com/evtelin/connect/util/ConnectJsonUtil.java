/*
 * Wraps one shared Gson instance to convert JSON into beans, lists and maps and back again. Every
 * parsing method returns null for null or blank input. numberHandle rewrites Double map values
 * whose normalized text lacks a decoded marker as Longs; the HTTP layer applies it before signing,
 * and toMap applies it after parsing.
 */
package com.evtelin.connect.util;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import text.StringDecoder;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ConnectJsonUtil {

    /**
     * A single Gson instance is shared by all methods, and Gson instances are thread-safe.
     */
    public static final Gson gson = new Gson();

    public static boolean checkJson(String json) {
        if (json == null) {
            return true;
        }
        try {
            JsonElement element = JsonParser.parseString(json);
            // Checked case by case, only a JSON object gives false. Null input, unparsable text,
            // JSON null, arrays and primitives all give true, because getAsJsonObject throws
            // IllegalStateException for the last two and that exception is caught.
            return element == null || element.isJsonNull() || (!element.getAsJsonObject().isJsonObject() && !element.getAsJsonArray().isJsonArray());
        } catch (JsonParseException | IllegalStateException e) {
            return true;
        }
    }

    /**
     * 处理双精度问题, 对 Double 类型做处理
     */
    public static void numberHandle(Map<String, Object> map) {
        // Values are replaced while iterating the key set. Replacing the value of an existing key
        // is not a structural change.
        for (String key : map.keySet()) {
            Object value = map.get(key);
            if (value != null && value instanceof Double) {
                // Converting through String.valueOf gives BigDecimal the short decimal form, so
                // 0.1 stays 0.1 rather than its binary expansion. NaN or Infinity would make the
                // BigDecimal constructor throw.
                String sValue = String.valueOf(value);
                BigDecimal bigDecimal = new BigDecimal(sValue).stripTrailingZeros();

                // If the stripped text contains the decoded marker, the value stays a Double;
                // otherwise it becomes a long. For example, 3.0 strips to "3" and, lacking the
                // marker, becomes Long 3. Magnitudes beyond the long range wrap silently in
                // longValue.
                if (bigDecimal.toString().contains(StringDecoder.decode("", ""))) {
                    map.put(key, bigDecimal.doubleValue());
                } else {
                    map.put(key, bigDecimal.toBigInteger().longValue());
                }
            }
        }
    }

    /**
     * json 转 bean 对象
     */
    public static <T> T toBean(String json, Class<T> beanClass) {
        if (json == null || json.trim().isEmpty()) {
            return null;
        } else {
            // Malformed JSON makes Gson throw JsonSyntaxException.
            return gson.fromJson(json, beanClass);
        }
    }

    /**
     * json 转 List<Bean> 集合
     */
    public static <T> List<T> toList(String json, Class<T> beanClass) {
        if (json == null || json.trim().isEmpty()) {
            return null;
        } else {
            Type type = new TypeToken<List<T>>() {}.getType();
            return gson.fromJson(json, type);
        }
    }

    /**
     * json 转 List<LinkedHashMap<String, Object>> 集合
     * @return 保证了有序性
     */
    public static List<LinkedHashMap<String, Object>> toListLinkedHashMap(String json) {
        if (json == null || json.trim().isEmpty()) {
            return null;
        } else {
            // Gson fills the LinkedHashMaps in the order keys appear in the text.
            Type type = new TypeToken<List<LinkedHashMap<String, Object>>>() {}.getType();
            return gson.fromJson(json, type);
        }
    }

    /**
     * json 转 List<Map<String, Object>> 集合
     */
    public static List<Map<String, Object>> toListMap(String json) {
        if (json == null || json.trim().isEmpty()) {
            return null;
        } else {
            Type type = new TypeToken<List<Map<String, Object>>>() {}.getType();
            return gson.fromJson(json, type);
        }
    }

    /**
     * json 转 Map<String, Object> 对象
     */
    public static Map<String, Object> toMap(String json) {
        if (json == null || json.trim().isEmpty()) {
            return null;
        } else {
            Type type = new TypeToken<Map<String, Object>>() {}.getType();
            Map<String, Object> map = gson.fromJson(json, type);
            // Only top-level values are normalized, and nested maps are left as Gson built them.
            numberHandle(map);
            return map;
        }
    }

    /**
     * object 转 json字符串
     */
    public static String toJson(Object obj) {
        if (obj == null) {
            // A null object gives null rather than Gson's "null" text.
            return null;
        } else {
            return gson.toJson(obj);
        }
    }
}
