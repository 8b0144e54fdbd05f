/*
 * Caches reflective lookups of methods, constructors and fields in separate maps, delegating
 * misses to InstanceHolder's find methods. Each map access synchronizes on that map, but the
 * lookup itself runs outside the lock, so two threads can both look up a member and the later put
 * wins. Only non-null results are stored; any Throwable from a lookup is logged as a warning and
 * turned into null. Loading the class also writes null into a static field of InstanceHolder.
 */
package com.bytedance.pangle.reflect.cache;

import com.bytedance.pangle.log.ZeusLogger;
import com.bytedance.pangle.util.FieldUtils;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import strings.StringDecoder;

/**
 * 反射缓存工具类, 缓存 Method, Field, Constructor
 */
public final class ReflectCache {

    private static Map<String, Field> fieldCache = new HashMap<>();
    private static Map<String, Method> methodCache = new HashMap<>();
    private static Map<String, Constructor> constructorCache = new HashMap<>();
    private static Map<String, Class> classCache = new HashMap<>();

    static {
        // 通过反射将 InstanceHolder 的一个静态字段置空
        try {
            // Runs once when the class loads; a failure is only reported and does not stop class
            // initialization.
            FieldUtils.writeField(InstanceHolder.class, StringDecoder.decode("", ""), null);
            ZeusLogger.w(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        } catch (Exception e) {
            ZeusLogger.errReport(StringDecoder.decode("", ""), StringDecoder.decode("", ""), e);
        }
    }

    /**
     * 反射获取某个 Class 的某个参数的某个方法
     * @param cl 方法所在的 Class 类
     * @param methodName 方法名
     * @param parametersType 参数类型列表
     * @return 反射得到的方法
     */
    public static Method getMethod(Class<?> cl, String methodName, Class<?>... parametersType) {
        String key = buildCacheKey(cl, methodName, parametersType);
        Method m;
        synchronized (methodCache) {
            m = methodCache.get(key);
        }
        if (m != null) {
            // Cached objects are shared between callers, so accessibility is checked and set again
            // on every cache hit.
            if (!m.isAccessible()) {
                m.setAccessible(true);
            }
            return m;
        }

        try {
            m = InstanceHolder.findMethod(cl, methodName, parametersType);
            if (m != null) {
                synchronized (methodCache) {
                    methodCache.put(key, m);
                }
            }
            return m;
        } catch (Throwable e) {
            ZeusLogger.w(StringDecoder.decode("", ""), new StringBuilder(StringDecoder.decode("", "")).append(
                    String.format(StringDecoder.decode("", ""), cl.getName(), methodName)).toString(), e);
            return null;
        }
    }

    /**
     * Key layout is class name, the decoded separator, member name, then each parameter type name
     * followed by the separator. For example String.valueOf(int) gives "java.lang.String" + sep +
     * "valueOf" + "int" + sep. A null or empty parameter list appends "java.lang.Void" with no
     * trailing separator, so it stays distinct from a (Void) signature.
     */
    private static String buildCacheKey(final Class<?> cl, String methodName, final Class<?>... parametersType) {
        final StringBuilder sb = new StringBuilder();
        sb.append(cl.getName());
        sb.append(StringDecoder.decode("", ""));
        sb.append(methodName);
        if (parametersType != null && parametersType.length > 0) {
            for (Class sig : parametersType) {
                sb.append(sig.getName());
                sb.append(StringDecoder.decode("", ""));
            }
        } else {
            sb.append(Void.class.getName());
        }

        return sb.toString();
    }

    /**
     * 反射获取某个类的某个参数的构造器
     * @param cl 目标类
     * @param parametersType 参数类型列表
     * @return 反射获取到的构造器
     */
    public static Constructor getConstructor(Class<?> cl, Class<?>... parametersType) {
        // Constructors reuse the method key layout, with a fixed decoded string in place of the
        // method name.
        String key = buildCacheKey(cl, StringDecoder.decode("", ""), parametersType);
        Constructor c;
        synchronized (constructorCache) {
            c = constructorCache.get(key);
        }
        if (c != null) {
            if (!c.isAccessible()) {
                c.setAccessible(true);
            }
            return c;
        }
        try {
            c = InstanceHolder.findConstructor(cl, parametersType);
            if (c != null) {
                synchronized (constructorCache) {
                    constructorCache.put(key, c);
                }
            }
            return c;
        } catch (Throwable e) {
            ZeusLogger.w(StringDecoder.decode("", ""),
                    new StringBuilder(StringDecoder.decode("", "")).append(String.format(StringDecoder.decode("", ""), cl.getName())).toString(), e);
            return null;
        }
    }
    
    /**
     * 反射获取某个类的某个 Field
     * @param cl 目标类
     * @param fieldName Field 名
     * @return 反射得到的 Field
     */
    public static Field getField(Class<?> cl, String fieldName) {
        // Field keys are class name, separator and field name, with no parameter section.
        String key = cl.getName() + StringDecoder.decode("", "") + fieldName;
        Field f;
        synchronized (fieldCache) {
            f = fieldCache.get(key);
        }
        if (f != null) {
            if (!f.isAccessible()) {
                f.setAccessible(true);
            }
            return f;
        }
        try {
            f = InstanceHolder.findField(cl, fieldName);
            if (f != null) {
                synchronized (fieldCache) {
                    fieldCache.put(key, f);
                }
            }
            return f;
        } catch (Throwable e) {
            ZeusLogger.w(StringDecoder.decode("", ""),
                    new StringBuilder(StringDecoder.decode("", "")).append(String.format(StringDecoder.decode("", ""), cl.getName(), fieldName)).toString(), e);
            return null;
        }
    }
}
