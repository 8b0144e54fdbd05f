/*
 * Holds a fixed list of fifteen decoded names, built once when the class loads, and answers
 * whether a given name is exactly one of them.
 */
package com.kwad.sdk.core.webview.storage;

import java.util.ArrayList;
import java.util.List;

import strings.StringDecoder;

public final class AllowedNameList {
    /**
     * Filled only by the static block below and never changed afterwards, so every lookup sees the
     * same fifteen entries.
     */
    private static final List<String> allowedNames;

    static {
        allowedNames = new ArrayList<>();
        allowedNames.add(StringDecoder.decode("", ""));
        allowedNames.add(StringDecoder.decode("", ""));
        allowedNames.add(StringDecoder.decode("", ""));
        allowedNames.add(StringDecoder.decode("", ""));
        allowedNames.add(StringDecoder.decode("", ""));
        allowedNames.add(StringDecoder.decode("", ""));
        allowedNames.add(StringDecoder.decode("", ""));
        allowedNames.add(StringDecoder.decode("", ""));
        allowedNames.add(StringDecoder.decode("", ""));
        allowedNames.add(StringDecoder.decode("", ""));
        allowedNames.add(StringDecoder.decode("", ""));
        allowedNames.add(StringDecoder.decode("", ""));
        allowedNames.add(StringDecoder.decode("", ""));
        allowedNames.add(StringDecoder.decode("", ""));
        allowedNames.add(StringDecoder.decode("", ""));
    }

    /**
     * List.contains compares with equals, so the match is exact and case-sensitive, and it scans
     * the list one entry at a time.
     */
    public static boolean isAllowed(String moduleName) {
        return allowedNames.contains(moduleName);
    }
}
