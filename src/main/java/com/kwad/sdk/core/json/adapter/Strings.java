package com.kwad.sdk.core.json.adapter;

/**
 * Stand-in for the app's string decoder: it decodes nothing and leaves hidden text hidden.
 * {@link Decoder#decode} returns its first argument unchanged, never null.
 */
public final class Strings {
    private Strings() {
    }

    public static final class Decoder {
        private Decoder() {
        }

        public static String decode(String text, String key) {
            return text == null ? "" : text;
        }
    }
}
