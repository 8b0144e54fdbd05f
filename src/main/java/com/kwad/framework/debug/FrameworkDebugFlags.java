package com.kwad.framework.debug;

// Debug switch of the SDK framework: off in this build.
public final class FrameworkDebugFlags {
    public static boolean isDebug = false;

    private FrameworkDebugFlags() {
    }
}
