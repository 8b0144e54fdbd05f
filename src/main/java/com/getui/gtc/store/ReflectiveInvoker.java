/*
 * Gets a value from a class named at runtime by creating it with its first declared constructor
 * and calling a no-argument declared method on it. Access checks are turned off for both. The
 * three entry points share this sequence and differ only in the method name and the return type
 * expected. Any failure, such as a missing class, an unusable constructor or a wrong return type,
 * goes to the file log and returns a default value instead of throwing.
 */
package com.getui.gtc.store;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import com.getui.gtc.i.log.GtcLog;

import strings.StringDecoder;

/**
 * 反射调用辅助
 */
public final class ReflectiveInvoker {

    public static String loadStringByReflection(String className) {
        String str;
        try {
            Class<?> cls = Class.forName(className);
            Constructor<?>[] declaredConstructors = cls.getDeclaredConstructors();
            AccessibleObject.setAccessible(declaredConstructors, true);
            // Index 0 is called with no arguments, so it works only if that constructor takes
            // none; an empty array throws and lands in the catch.
            Constructor<?> constructor = declaredConstructors[0];
            // getDeclaredMethod finds only methods declared on this class itself, not inherited
            // ones.
            Method declaredMethod = cls.getDeclaredMethod(
                    StringDecoder.decode("", ""), new Class[0]);
            declaredMethod.setAccessible(true);
            // A non-String result fails the cast and returns null through the catch; a null result
            // returns null directly.
            str = (String) declaredMethod.invoke(constructor.newInstance(new Object[0]), new Object[0]);
        } catch (Throwable tp) {
            GtcLog.fileLog(StringDecoder.decode("", "") + tp.toString());
            str = null;
        }
        return str;
    }

    public static int loadIntByReflection(String className) {
        int intValue = 0;
        try {
            Class<?> cls = Class.forName(className);
            Constructor<?>[] declaredConstructors = cls.getDeclaredConstructors();
            AccessibleObject.setAccessible(declaredConstructors, true);
            Constructor<?> constructor = declaredConstructors[0];
            Method declaredMethod = cls.getDeclaredMethod(
                    StringDecoder.decode("", ""), new Class[0]);
            declaredMethod.setAccessible(true);
            // A null result makes intValue() throw, which leaves 0, so 0 is both a real value and
            // the failure value.
            intValue = ((Integer) declaredMethod.invoke(constructor.newInstance(new Object[0]), new Object[0])).intValue();
        } catch (Throwable tp) {
            GtcLog.fileLog(StringDecoder.decode("", "") + tp.toString());
        }
        return intValue;
    }

    /**
     * Same steps as loadStringByReflection, but with the method name given here.
     */
    public static String loadStringByReflectionAlt(String className) {
        String str;
        try {
            Class<?> cls = Class.forName(className);
            Constructor<?>[] declaredConstructors = cls.getDeclaredConstructors();
            AccessibleObject.setAccessible(declaredConstructors, true);
            Constructor<?> constructor = declaredConstructors[0];
            Method declaredMethod = cls.getDeclaredMethod(
                    StringDecoder.decode("", ""), new Class[0]);
            declaredMethod.setAccessible(true);
            str = (String) declaredMethod.invoke(constructor.newInstance(new Object[0]), new Object[0]);
        } catch (Throwable tp) {
            GtcLog.fileLog(StringDecoder.decode("", "") + tp.toString());
            str = null;
        }
        return str;
    }
}
