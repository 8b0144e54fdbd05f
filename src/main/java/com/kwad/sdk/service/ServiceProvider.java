/*
 * A static registry keyed by interface Class. put keeps one service per key and replaces any
 * earlier one; get returns the stored service cast to that type, or null if none was stored. Until
 * init runs, getContext returns null and getAppId returns an empty string.
 */
package com.kwad.sdk.service;

import android.content.Context;

import com.kwad.sdk.core.log.ReportLogger;

import java.util.HashMap;
import java.util.Map;

// The SDK's services by their interface, and the application context.
public final class ServiceProvider {
    private static final Map<Class<?>, Object> SERVICES = new HashMap<>();
    private static Context context;
    private static String appId = "";

    private ServiceProvider() {
    }

    public static void init(Context appContext, String id) {
        // Prefers the application context so the static field does not hold a shorter-lived
        // context, and falls back to the given one when getApplicationContext returns null.
        context = appContext.getApplicationContext() != null ? appContext.getApplicationContext() : appContext;
        appId = id;
    }

    public static <T> void put(Class<T> type, T service) {
        SERVICES.put(type, service);
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(Class<T> type) {
        return (T) SERVICES.get(type);
    }

    public static Context getContext() {
        return context;
    }

    public static String getAppId() {
        return appId;
    }

    public static void reportSdkCaughtException(Throwable throwable) {
        ReportLogger.printStackTraceOnly(throwable);
    }
}
