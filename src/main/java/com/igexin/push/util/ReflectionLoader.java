package com.igexin.push.util;

import android.content.Context;

import com.igexin.log.LogUtil;
import com.igexin.common.base.log.user.UserLog;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import text.StringDecoder;

/**
 * Utility for dynamically loading and invoking classes from optional push
 * modules via reflection, without a compile-time dependency on those modules.
 * All string literals are decoded at runtime with
 * {@link StringDecoder#decode(String, String)}.
 */
public final class ReflectionLoader {
    /**
     * Fully-qualified name of the module entry class, decoded at runtime.
     */
    private static final String CLASS_NAME = StringDecoder.decode("", "");

    /**
     * Attempts to load a boolean flag from the module entry class.
     *
     * <p>The strategy is:</p>
     * <ol>
     *   <li>Try to call a static method via
     *       Method.getDeclaredMethod(String, Class...),
     *       that takes a {@link Context} argument, and return its result.</li>
     *   <li>If the static call fails, instantiate the class via the
     *       constructor {@code Class.getConstructor(Class...)}, call an
     *       instance method and log its result; {@code false} is returned.</li>
     * </ol>
     *
     * @param context application context required by the module loader
     * @return the result of the static method, or {@code false} if it could not be called
     */
    public static boolean loadFlagByDefault(Context context) {
        StringBuilder tagBuilder = new StringBuilder();

        tagBuilder.append(StringDecoder.decode("", ""));

        String tag = tagBuilder.toString();

        try {
            Class<?> clazz = Class.forName(CLASS_NAME);
            // Attempt static method call
            Method staticMethod = clazz.getDeclaredMethod(StringDecoder.decode("", ""), Context.class);
            staticMethod.setAccessible(true);
            Object methodResult = staticMethod.invoke(null, context);
            boolean flagValue = (boolean) methodResult;
            StringBuilder logBuilder = new StringBuilder();
            logBuilder.append(StringDecoder.decode("", ""));
            logBuilder.append(String.valueOf(flagValue));
            LogUtil.debug(tag, logBuilder.toString());
            return flagValue;
        } catch (Exception e) {
            e.getMessage();
            try {
                // Fallback: create an instance and call its instance method
                Class<?> loaderClass = Class.forName(CLASS_NAME);
                Constructor<?> constructor = loaderClass.getConstructor(Context.class);
                Object instance = constructor.newInstance(context);
                Method method = loaderClass.getDeclaredMethod(StringDecoder.decode("", ""));
                method.setAccessible(true);
                Object statusResult = method.invoke(instance);
                boolean status = (boolean) statusResult;
                StringBuilder logBuilder = new StringBuilder();
                logBuilder.append(StringDecoder.decode("", ""));
                logBuilder.append(String.valueOf(status));
                LogUtil.debug(tag, logBuilder.toString());
            } catch (Exception ex) {
            }
        }
        return false;
    }

    /**
     * Attempts to load a named module class and read its internal boolean
     * flag via reflection.
     *
     * <p>This method builds a fully-qualified class name from a decoded
     * prefix, the supplied {@code suffix} and a decoded ending, instantiates
     * it with a {@link Context}, stores the context into a declared field,
     * invokes a flag-check method on the instance, and returns the result.</p>
     *
     * @param context application context, stored into the target class's field
     * @param suffix  module name part of the class name
     * @return the boolean result of the module's check, or {@code false} on any error
     */
    public static boolean loadFlagForSuffix(Context context, String suffix) {
        boolean result = false;
        StringBuilder tagBuilder = new StringBuilder();

        tagBuilder.append(StringDecoder.decode("", ""));
        tagBuilder.append(suffix);

        String tag = tagBuilder.toString();

        try {
            StringBuilder classNameBuilder = new StringBuilder();
            classNameBuilder.append(StringDecoder.decode("", ""));
            classNameBuilder.append(suffix);
            classNameBuilder.append(StringDecoder.decode("", ""));
            String fullClassName = classNameBuilder.toString();

            Class<?> clazz = Class.forName(fullClassName);
            Constructor<?> constructor = clazz.getConstructor(Context.class);
            Object instance = constructor.newInstance(context);

            // Store the context into the declared field, restoring its accessibility
            Field contextField = clazz.getDeclaredField(StringDecoder.decode("", ""));
            boolean wasAccessible = contextField.isAccessible();
            contextField.setAccessible(true);
            contextField.set(instance, context);
            contextField.setAccessible(wasAccessible);

            Method checkMethod = clazz.getDeclaredMethod(StringDecoder.decode("", ""));
            Object resultObj = checkMethod.invoke(instance);
            result = (boolean) resultObj;

            StringBuilder logBuilder = new StringBuilder();
            logBuilder.append(StringDecoder.decode("", ""));
            logBuilder.append(suffix);
            logBuilder.append(StringDecoder.decode("", ""));
            logBuilder.append(result);
            UserLog.log(tag, logBuilder.toString());
        } catch (Throwable t) {
            String msg = t.getMessage();
            StringBuilder logBuilder = new StringBuilder();
            logBuilder.append(StringDecoder.decode("", ""));
            logBuilder.append(msg);
            UserLog.log(tag, logBuilder.toString());
        }
        return result;
    }
}
