package com.igexin.push.util;

import decoder.StringDecoder;

import java.lang.reflect.Method;

/**
 * 反射工具类
 */
public final class ReflectUtils {
    public static final int DEFAULT_LEVEL = 5;

    /**
     *
     * @param cls 类
     * @param method 方法名
     * @param parameterTypes 参数列表类型
     * @return 找到的方法，本类中没有时逐级向父类查找
     * @throws Exception 反射异常
     */
    private static Method findMethod(Class<?> cls,
                                     String method, Class<?>... parameterTypes) throws Exception {
        Method m = null;
        for (; ; ) {
            m = findMethodIn(cls.getDeclaredMethods(), method, parameterTypes);
            if (m != null) {
                break;
            }

            if (cls.getSuperclass() == null) {
                throw new NoSuchMethodException();
            } else {
                cls = cls.getSuperclass();
            }
        }
        m.setAccessible(true);
        return m;
    }

    /**
     *
     * @param methods 方法集合
     * @param method 方法名
     * @param parameterTypes 参数列表类型
     * @return 找到的方法，没有找到为null
     */
    private static Method findMethodIn(Method[] methods,
                                       String method, Class<?>[] parameterTypes) {
        String methodName = method;
        Class<?>[] parameterTypeArray = parameterTypes;

        if (methodName == null) {
            throw new NullPointerException(StringDecoder.decode("", ""));
        }

        for (Method m : methods) {
            Class<?>[] mParameterTypes = m.getParameterTypes();
            if (m.getName().equals(methodName) && paramTypesMatch(mParameterTypes,
                    parameterTypeArray)) {
                return m;
            }
        }
        return null;
    }

    /**
     * 两个参数列表类型是否兼容（types2 中为 null 的项视为匹配任意类型）
     * @param types1 参数列表1类型集合
     * @param types2 参数列表2类型集合
     * @return true：参数兼容
     */
    private static boolean paramTypesMatch(Class<?>[] types1, Class<?>[] types2) {
        if (types1 == null) {
            return types2 == null || types2.length == 0;
        } else if (types2 == null) {
            return types1.length == 0;
        } else if (types1.length != types2.length) {
            return false;
        }

        for (int i = 0; i < types1.length; i++) {
            if (types2[i] != null && !types1[i].isAssignableFrom(types2[i])) {
                return false;
            }
        }
        return true;
    }
}
