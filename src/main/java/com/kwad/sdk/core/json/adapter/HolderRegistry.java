/*
 * Keeps a static map from model class to its JsonParser2, filled once by the static initializer
 * before any lookup can run.
 */
package com.kwad.sdk.core.json.adapter;

import com.ksad.annotation.invoker.ForInvoker;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.base.IpInfoBase;

import java.util.HashMap;
import java.util.Map;

public final class HolderRegistry {
    /**
     * Public and mutable; getHolderMap hands out this same instance.
     */
    public static Map<Class<? extends IpInfoBase>, JsonParser2> holderMap = new HashMap();

    static {
        registerHolders();
    }

    // Calls every registrar bound to the "registerHolder" invoker id.
    @ForInvoker(methodId = "registerHolder")
    private static void registerHolders() {
        HolderRegistrar.registerHolders();
    }

    public static Map<Class<? extends IpInfoBase>, JsonParser2> getHolderMap() {
        return holderMap;
    }

    public static JsonParser2 getHolder(Class<? extends IpInfoBase> cls) {
        // Lookup uses the exact class and returns null for one that is not registered.
        return holderMap.get(cls);
    }

}
