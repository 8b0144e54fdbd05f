package androidx.appcompat.app;

import text.StringDecoder;

/** The app's string-building helper (R8 outlined it into this package): appends a flag and then a hidden text. */
public final class c_2 {
    private c_2() {
    }

    public static StringBuilder a(StringBuilder builder, boolean value, String text, String key) {
        return builder.append(value).append(StringDecoder.decode(text, key));
    }
}
