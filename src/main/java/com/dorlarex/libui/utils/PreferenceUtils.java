/*
 * Reads and writes typed values in one private SharedPreferences file, whose name is decoded once
 * into prefsName. getValue and putValue dispatch on the runtime type of the default or the value,
 * covering String, Integer, Boolean, Float and Long. The typed getters wrap getValue and return
 * their default when reading fails. Every write path (clearAll, putValue, remove) ends in
 * SharedPreferencesCompat.persist, which saves through a reflectively found Editor method or falls
 * back to commit().
 */
package com.dorlarex.libui.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

import decoder.StringDecoder;

/**
 * 封装SharedPreferences的保存和读取等操作
 */
public class PreferenceUtils {
    public static final String prefsName = StringDecoder.decode("", "");

    public static void clearAll(Context context) {
        SharedPreferences.Editor sp = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
                .edit();
        sp.clear();
        SharedPreferencesCompat.persist(sp);
    }

    public static boolean containsKey(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        return sp.contains(key);
    }

    public static Object getValue(Context context, String key,
                                  Object defaultObject) {
        SharedPreferences sp = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);

        // The default's class picks the typed getter, so the caller fixes the expected type. A
        // null or unsupported default is returned as is, without reading the file, even if the key
        // exists.
        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        } else {
            return defaultObject;
        }
    }


    public static Map<String, ?> getAll2(Context context) {
        SharedPreferences sp = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        return sp.getAll();
    }


    public static boolean getBoolean(Context context, String key, boolean defaultObject) {
        try {
            // If the key holds another type, the typed SharedPreferences getter throws
            // ClassCastException. It is caught here, so the default comes back instead.
            return (Boolean) getValue(context, key, defaultObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defaultObject;
    }


    public static Float getFloat(Context context, String key) {
        try {
            // Returns 0.0f both when the key is missing and when reading fails; getInt and getLong
            // follow the same rule with 0.
            return (Float) getValue(context, key, 0.0f);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0.0f;
    }

    public static int getInt(Context context, String key) {
        try {
            return (Integer) getValue(context, key, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }


    public static long getLong(Context context, String key) {
        try {
            return (Long) getValue(context, key, 0L);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static String getString(Context context, String key, String defaultObject) {
        try {
            return (String) getValue(context, key, defaultObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defaultObject;
    }


    public static void putValue(Context context, String key, Object object) {
        try {
            // A null value is stored as an empty String, so a later getInt on that key takes the
            // mismatch path and returns 0.
            if (object == null)
                object = "";
            SharedPreferences.Editor sp = context.getSharedPreferences(prefsName,
                    Context.MODE_PRIVATE).edit();

            if (object instanceof String) {
                sp.putString(key, (String) object);
            } else if (object instanceof Integer) {
                sp.putInt(key, (Integer) object);
            } else if (object instanceof Boolean) {
                sp.putBoolean(key, (Boolean) object);
            } else if (object instanceof Float) {
                sp.putFloat(key, (Float) object);
            } else if (object instanceof Long) {
                sp.putLong(key, (Long) object);
            } else {
                // Any other type, such as Double, is saved as its toString() text and must be read
                // back with getString.
                sp.putString(key, object.toString());
            }
            SharedPreferencesCompat.persist(sp);
        } catch (Exception e) {
            // Failures are only printed, so the caller gets no signal that the value was not
            // saved.
            e.printStackTrace();
        }
    }


    public static void remove(Context context, String key) {
        SharedPreferences.Editor sp = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
                .edit();

        sp.remove(key);
        SharedPreferencesCompat.persist(sp);
    }

    /**
     * Saves editor changes through an Editor method looked up by reflection,
     * falling back to commit() when it is unavailable or fails.
     */
    public static class SharedPreferencesCompat {
        /**
         * Looked up once, when the nested class initializes. It is null when Editor has no public
         * no-argument method with the decoded name.
         */
        public static final Method editorMethod = findEditorMethod();

        public static Method findEditorMethod() {
            try {
                return SharedPreferences.Editor.class.getMethod(StringDecoder.decode("", ""));
            } catch (NoSuchMethodException e) {
            }
            return null;
        }

        /**
         * A successful reflective call returns without calling commit(). Reflection failures fall
         * through to commit(), while other unchecked exceptions from invoke propagate to the
         * caller.
         */
        public static void persist(SharedPreferences.Editor editor) {
            try {
                if (editorMethod != null) {
                    editorMethod.invoke(editor);
                    return;
                }
            } catch (IllegalArgumentException | IllegalAccessException | InvocationTargetException e) {
                e.printStackTrace();
            }
            editor.commit();
        }
    }

}
