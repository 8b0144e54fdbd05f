package com.kwad.sdk.core.json.adapter;

/**
 * Stand-in for the app's string decoders of the JSON keys: they decode nothing and leave hidden
 * text hidden. Each method returns its first argument unchanged, never null.
 */
public final class JsonKeyTable {
    private JsonKeyTable() {
    }

    public static final class Decoder {
        private Decoder() {
        }

        public static String decode(String text, String key) {
            return text == null ? "" : text;
        }
    }

    public static final class StringDecoder {
        private StringDecoder() {
        }

        public static String decode(String text, String key) {
            return text == null ? "" : text;
        }

        public static String a(String text, String key) {
            return text == null ? "" : text;
        }
    }
}
