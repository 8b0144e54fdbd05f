/*
 * Looks up fields, methods and constructors by invoking reflective lookup methods of
 * java.lang.Class itself, obtained once in a static initializer. It falls back to ReflectCache
 * when a handle is missing, the call throws, or it returns null. Fields and methods found on the
 * first path are made accessible there. None of the first-path results are cached; only the
 * fallback goes through ReflectCache's maps.
 */
package com.bytedance.pangle.reflect.direct;

import com.bytedance.pangle.log.ZeusLogger;
import com.bytedance.pangle.reflect.cache.ReflectCache;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import strings.StringDecoder;

/**
 * 反射工具类, 通过反射调用 Class 自身的方法拿到 Class 的各种成员, 失败时回退到 {@link ReflectCache}
 */
public final class HiddenReflect {

    private static Method fieldLookupMethod;
    private static Method methodLookupMethod;
    private static Method constructorLookupMethod;
    private static Method nameLookupMethod;

    static {
        // Handles are fetched in order, and one that throws stops the rest. If the third fails,
        // for example, field and method lookups still use the first path while constructors always
        // fall back.
        try {
            fieldLookupMethod = Class.class.getDeclaredMethod(StringDecoder.decode("", ""), String.class);
            methodLookupMethod = Class.class.getDeclaredMethod(StringDecoder.decode("", ""), String.class, Class[].class);
            constructorLookupMethod = Class.class.getDeclaredMethod(StringDecoder.decode("", ""), Class[].class);
            nameLookupMethod = Class.class.getDeclaredMethod(StringDecoder.decode("", ""), String.class);
        } catch (Throwable e) {
            ZeusLogger.errReport(StringDecoder.decode("", ""), StringDecoder.decode("", ""), e);
        }
    }

    public static Field getFieldCompat(Class<?> cl, String fieldName) {
        Field field = null;
        if (fieldLookupMethod != null) {
            try {
                // The target class is the receiver, so this behaves like calling the looked-up
                // Class method on cl with fieldName.
                field = (Field) fieldLookupMethod.invoke(cl, fieldName);
                if (field != null) {
                    field.setAccessible(true);
                }
            } catch (Throwable e) {
                ZeusLogger.w(StringDecoder.decode("", ""), new StringBuilder(StringDecoder.decode("", "")).append(String.format(StringDecoder.decode("", ""), cl.getName(), fieldName)).toString(), e);
            }
        }
        if (field != null) {
            return field;
        }
        return ReflectCache.getField(cl, fieldName);
    }

    public static Method getMethodCompat(Class<?> cl, String methodName, Class<?>... parameterTypes) {
        Method method = null;
        if (methodLookupMethod != null) {
            try {
                // invoke receives two arguments here, the name and the whole parameter-type array,
                // matching the (String, Class[]) signature fetched above.
                method = (Method) methodLookupMethod.invoke(cl, methodName, parameterTypes);
                if (method != null) {
                    method.setAccessible(true);
                }
            } catch (Throwable e) {
                ZeusLogger.w(StringDecoder.decode("", ""), new StringBuilder(StringDecoder.decode("", "")).append(String.format(StringDecoder.decode("", ""), cl.getName(), methodName)).toString(), e);
            }
        }
        if (method != null) {
            return method;
        }
        return ReflectCache.getMethod(cl, methodName, parameterTypes);
    }

    public static Constructor getConstructorCompat(Class<?> cl, Class<?>... parameterTypes) {
        Constructor constructor = null;
        if (constructorLookupMethod != null) {
            try {
                // The cast makes the array a single argument instead of spreading it across
                // invoke's varargs. Without it, two parameter types would arrive as two arguments
                // and fail the one-argument signature. Unlike the field and method paths, the
                // returned constructor is not made accessible here.
                constructor = (Constructor) constructorLookupMethod.invoke(cl, (Object) parameterTypes);
            } catch (Throwable e) {
                ZeusLogger.w(StringDecoder.decode("", ""), new StringBuilder(StringDecoder.decode("", "")).append(String.format(StringDecoder.decode("", ""), cl.getName(), 1)).toString(), e);
            }
        }
        if (constructor != null) {
            return constructor;
        }
        return ReflectCache.getConstructor(cl, parameterTypes);
    }
}
