package com.kwad.framework.build;

// Build switch of the SDK framework: a release build.
public final class FrameworkBuildFlags {
    public static boolean isDebug = false;

    private FrameworkBuildFlags() {
    }
}
