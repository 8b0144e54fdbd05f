/*
 * Keeps one process-wide Android Context in a one-slot static array, so setContext must run before
 * any code calls getContext.
 */
package com.evtelin.connect.cache;

import android.content.Context;

import text.StringDecoder;

/**
 * 应用上下文持有
 */
public class ContextLocal {
    /**
     * 上下文引用
     */
    public static final Context[] contexts = new Context[1];

    /**
     * 获取上下文
     *
     * @return 上下文
     */
    public static Context getContext() {
        // An unset slot is a hard failure, so callers such as SharedLocal never receive a null
        // Context.
        if (contexts[0] == null) throw new RuntimeException(StringDecoder.decode("",
                ""));
        return contexts[0];
    }

    /**
     * 设置上下文
     *
     * @param ctx 上下文
     */
    public static void setContext(Context ctx) {
        contexts[0] = ctx;
    }
}
