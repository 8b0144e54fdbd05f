package android.support.v4.media.session;

import text.StringDecoder;

/** The app's string-building helper (R8 outlined it into this package): appends a number and then a hidden text. */
public final class b_2 {
    private b_2() {
    }

    public static StringBuilder a(StringBuilder builder, long value, String text, String key) {
        return builder.append(value).append(StringDecoder.decode(text, key));
    }
}
