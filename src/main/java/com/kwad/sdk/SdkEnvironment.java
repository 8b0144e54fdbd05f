package com.kwad.sdk;

// The SDK's run environment: whether it runs as a debug build.
public final class SdkEnvironment {
    private static final SdkEnvironment INSTANCE = new SdkEnvironment();
    private volatile boolean debug;

    public static SdkEnvironment getInstance() {
        return INSTANCE;
    }

    public boolean isDebug() {
        return debug;
    }
}
