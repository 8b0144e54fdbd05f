/*
 * In-memory store holding one object and one list per Class key, in two ConcurrentHashMaps, so any
 * thread can read and write it. Null is never put into either map, because ConcurrentHashMap
 * rejects null values; setting null removes the entry instead. A get for a key that was never set
 * returns null.
 */
package com.evtelin.connect.cache;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 内存缓存: 按类型存放
 */
public class CacheLocal {
    private static final Map<Class<?>, Object> BEANS = new ConcurrentHashMap<>();
    private static final Map<Class<?>, List<?>> LIST_BEANS = new ConcurrentHashMap<>();

    public static <T> T getBean(Class<T> beanClass) {
        return beanClass.cast(BEANS.get(beanClass));
    }

    public static <T> void setBean(Class<T> beanClass, T bean) {
        if (bean == null) {
            BEANS.remove(beanClass);
        } else {
            BEANS.put(beanClass, bean);
        }
    }

    public static void clearBean(Class<?> beanClass) {
        BEANS.remove(beanClass);
    }

    public static List<?> getListBean(Class<?> beanClass) {
        return LIST_BEANS.get(beanClass);
    }

    public static <T> void setListBean(Class<T> beanClass, List<T> beans) {
        if (beans == null) {
            LIST_BEANS.remove(beanClass);
        } else {
            LIST_BEANS.put(beanClass, beans);
        }
    }
}
