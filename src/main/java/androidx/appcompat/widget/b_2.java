package androidx.appcompat.widget;

import text.StringDecoder;

/** The app's string-building helper (R8 outlined it into this package): appends two hidden texts to a builder. */
public final class b_2 {
    private b_2() {
    }

    public static StringBuilder a(String text, String key, StringBuilder builder, String text2, String key2) {
        return builder.append(StringDecoder.decode(text, key)).append(StringDecoder.decode(text2, key2));
    }
}
