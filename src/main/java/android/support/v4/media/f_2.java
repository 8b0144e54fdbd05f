package android.support.v4.media;

import text.StringDecoder;

/** The app's string-building helper (R8 outlined it into this package): appends a number and then a hidden text. */
public final class f_2 {
    private f_2() {
    }

    public static StringBuilder a(StringBuilder builder, int value, String text, String key) {
        return builder.append(value).append(StringDecoder.decode(text, key));
    }
}
