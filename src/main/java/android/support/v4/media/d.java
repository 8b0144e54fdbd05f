package android.support.v4.media;

import text.StringDecoder;

/** The app's string-building helper (R8 outlined it into this package): appends a value and a hidden text, and ends the builder. */
public final class d {
    private d() {
    }

    public static String a(StringBuilder builder, Object value, String text, String key) {
        return builder.append(value).append(StringDecoder.decode(text, key)).toString();
    }
}
