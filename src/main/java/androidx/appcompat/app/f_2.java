package androidx.appcompat.app;

import text.StringDecoder;

/** The app's string-building helper: appends a value and then a hidden text to a builder. */
public final class f_2 {
    private f_2() {
    }

    public static StringBuilder a(StringBuilder builder, String value, String text, String key) {
        return builder.append(value).append(StringDecoder.decode(text, key));
    }
}
