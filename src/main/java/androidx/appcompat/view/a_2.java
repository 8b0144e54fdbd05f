package androidx.appcompat.view;

import text.StringDecoder;

/** The app's string-building helper (R8 outlined it into this package): appends a hidden text and a value, and ends the builder. */
public final class a_2 {
    private a_2() {
    }

    public static String a(String text, String key, StringBuilder builder, String value) {
        return builder.append(StringDecoder.decode(text, key)).append(value).toString();
    }
}
