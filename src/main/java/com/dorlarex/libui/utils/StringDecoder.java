package com.dorlarex.libui.utils;

/**
 * Stand-in for the app's string decoder: it decodes nothing and leaves hidden text hidden.
 * {@link StringDecoderHolder#decode} returns its first argument unchanged, never null.
 */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static final class StringDecoderHolder {
        private StringDecoderHolder() {
        }

        public static String decode(String text, String key) {
            return text == null ? "" : text;
        }
    }
}
