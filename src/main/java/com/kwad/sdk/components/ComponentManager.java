/*
 * Holds one instance per interface in a concurrent map, usable from any thread.
 */
package com.kwad.sdk.components;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

// The SDK's optional components, each registered under its interface.
public final class ComponentManager {
    private static final Map<Class<?>, Object> COMPONENTS = new ConcurrentHashMap<>();

    /**
     * A later call replaces the earlier component; a null type or component throws
     * NullPointerException.
     */
    public static <T> void register(Class<T> type, T component) {
        COMPONENTS.put(type, component);
    }

    /**
     * Null when nothing is registered under the type.
     */
    public static <T> T getComponent(Class<T> type) {
        return type.cast(COMPONENTS.get(type));
    }

    public static <T> T load(Class<T> type) {
        return getComponent(type);
    }
}
