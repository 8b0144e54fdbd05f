/*
 * Wraps one private SharedPreferences file, named by PREFS_NAME, with typed reads and writes.
 * Reads pick the platform getter from the runtime type of the default value. Writes pick it from
 * the value's type. Every change goes through EditorSaver, which calls an Editor method found by
 * reflection and falls back to commit. The typed getters return their default instead of throwing
 * when the stored type does not match.
 */
package app.util2;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.zenberia.rmon.App;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

/**
 * SharedPreferences读写工具
 */
public class SharedPrefs
{
	public static final String PREFS_NAME = text.StringDecoder.decode("", "");

	public static void clearAll()
	{
		SharedPreferences settings = App.appContext.getSharedPreferences(
				PREFS_NAME, Context.MODE_PRIVATE);
		Editor editor = settings.edit();
		editor.clear();
		EditorSaver.save(editor);
	}

	public static boolean hasKey(String key)
	{
		SharedPreferences settings = App.appContext.getSharedPreferences(
				PREFS_NAME, Context.MODE_PRIVATE);
		return settings.contains(key);
	}

	/**
	 * Handles String, Integer, Boolean, Float and Long. Any other default, including null, is
	 * returned without a read. A stored value of another type makes the platform getter throw
	 * ClassCastException, which is passed on.
	 */
	public static Object getValue(String key, Object defMinValue)
	{
		SharedPreferences settings = App.appContext.getSharedPreferences(
				PREFS_NAME, Context.MODE_PRIVATE);

		if (defMinValue instanceof String)
		{
			return settings.getString(key, (String) defMinValue);
		}
		else if (defMinValue instanceof Integer)
		{
			return settings.getInt(key, (Integer) defMinValue);
		}
		else if (defMinValue instanceof Boolean)
		{
			return settings.getBoolean(key, (Boolean) defMinValue);
		}
		else if (defMinValue instanceof Float)
		{
			return settings.getFloat(key, (Float) defMinValue);
		}
		else if (defMinValue instanceof Long)
		{
			return settings.getLong(key, (Long) defMinValue);
		}
		else
		{
			return defMinValue;
		}
	}

	public static Map<String, ?> getAll()
	{
		SharedPreferences settings = App.appContext.getSharedPreferences(
				PREFS_NAME, Context.MODE_PRIVATE);
		return settings.getAll();
	}

	public static boolean getBoolean(String key, boolean defMinValue)
	{
		try
		{
			// Any exception, such as a type mismatch, gives defMinValue.
			return (Boolean) getValue(key, defMinValue);
		} catch (Exception e)
		{
			e.printStackTrace();
			return defMinValue;
		}
	}

	public static Float getFloat(String key)
	{
		try
		{
			// The default is fixed at 0, so a missing key and a stored 0 read the same.
			return (Float) getValue(key, 0.0f);
		} catch (Exception e)
		{
			e.printStackTrace();
			return 0.0f;
		}
	}

	public static int getInt(String key)
	{
		try
		{
			return (Integer) getValue(key, 0);
		} catch (Exception e)
		{
			e.printStackTrace();
			return 0;
		}
	}

	public static long getLong(String key)
	{
		try
		{
			// (long) 0 boxes to Long so the getLong branch is taken. A plain 0 would box to
			// Integer and go through getInt.
			return (Long) getValue(key, (long) 0);
		} catch (Exception e)
		{
			e.printStackTrace();
			return 0;
		}
	}

	public static String getString(String key, String defMinValue)
	{
		try
		{
			return (String) getValue(key, defMinValue);
		} catch (Exception e)
		{
			e.printStackTrace();
			return defMinValue;
		}
	}

	public static void putValue(String key, Object value)
	{
		try
		{
			// A null value is stored as an empty string, so the key stays present.
			if (value == null)
			{
				value = "";
			}
			SharedPreferences settings = App.appContext
					.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
			Editor editor = settings.edit();
			if (value instanceof String)
			{
				editor.putString(key, (String) value);
			}
			else if (value instanceof Integer)
			{
				editor.putInt(key, (Integer) value);
			}
			else if (value instanceof Boolean)
			{
				editor.putBoolean(key, (Boolean) value);
			}
			else if (value instanceof Float)
			{
				editor.putFloat(key, (Float) value);
			}
			else if (value instanceof Long)
			{
				editor.putLong(key, (Long) value);
			}
			else
			{
				// Other types, such as Double, are stored as their toString text and read back
				// only as a String.
				editor.putString(key, value.toString());
			}
			EditorSaver.save(editor);
		} catch (Exception e)
		{
			// A failed write is only logged, and the caller is not told.
			e.printStackTrace();
		}
	}

	public static void removeKey(String key)
	{
		SharedPreferences settings = App.appContext.getSharedPreferences(
				PREFS_NAME, Context.MODE_PRIVATE);
		Editor editor = settings.edit();
		editor.remove(key);
		EditorSaver.save(editor);

	}

	/**
	 * 通过反射找到的Editor方法保存，找不到或调用失败时用commit
	 */
	public static class EditorSaver
	{
		/**
		 * Looked up once when EditorSaver is first used, and null when Editor has no such public
		 * method.
		 */
		public static final Method saveMethod = findSaveMethod();

		public static void save(Editor editor)
		{
			try
			{
				if (saveMethod != null)
				{
					saveMethod.invoke(editor);
					return;
				}
			}
			catch (IllegalArgumentException e){
				e.printStackTrace();
			}
			catch (IllegalAccessException e){
				e.printStackTrace();
			}
			catch (InvocationTargetException e){
				e.printStackTrace();
            }
            // Reached when no method was found or its call threw one of the three caught
            // exceptions. commit writes synchronously.
            editor.commit();
		}

		public static Method findSaveMethod()
		{
			try
			{
				return Editor.class.getMethod(text.StringDecoder.decode("", ""));
			}
			catch (NoSuchMethodException e){
				// 方法不存在时返回null
			}
			return null;
		}
	}

}
