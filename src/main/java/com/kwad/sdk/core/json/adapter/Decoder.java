package com.kwad.sdk.core.json.adapter;

/**
 * Stand-in for the app's string decoder: it decodes nothing and leaves hidden text hidden.
 * {@link #decode} returns its first argument unchanged, never null.
 */
public final class Decoder {
    private Decoder() {
    }

    public static String decode(String text, String key) {
        return text == null ? "" : text;
    }
}
