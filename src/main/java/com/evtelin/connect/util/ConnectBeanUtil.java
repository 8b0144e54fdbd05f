/*
 * Reflection and JSON helpers for beans: toMap flattens an object's instance fields into a map
 * sorted by field name, and copy converts one type into another by matching property names through
 * the shared Gson instance.
 */
package com.evtelin.connect.util;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.TreeMap;

/**
 * 对象工具
 */
public class ConnectBeanUtil {
    /**
     * 对象转有序 map (字段名 -> 值), 用于加签
     */
    public static TreeMap<String, Object> toMap(Object bean) {
        TreeMap<String, Object> map = new TreeMap<>();
        if (bean == null) {
            return map;
        }
        // Walks up from the runtime class and stops before Object; subclass fields go in first, so
        // a same-named superclass field put later overwrites that entry.
        for (Class<?> c = bean.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                // Static fields and compiler-generated fields, such as an inner class's outer
                // reference, are left out.
                if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) continue;
                try {
                    field.setAccessible(true);
                    map.put(field.getName(), field.get(bean));
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                }
            }
        }
        return map;
    }

    /**
     * 按同名字段复制成另一个类型
     */
    public static <T> T copy(Object source, Class<T> targetClass) {
        if (source == null) {
            return null;
        }
        // Goes through a JSON tree, so only fields Gson writes and the target declares under the
        // same name carry over.
        return ConnectJsonUtil.gson.fromJson(ConnectJsonUtil.gson.toJsonTree(source), targetClass);
    }
}
