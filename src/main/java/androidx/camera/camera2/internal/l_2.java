package androidx.camera.camera2.internal;

import text.StringDecoder;

/** The app's string-building helper (R8 outlined it into this package): appends a hidden text and a number, and ends the builder. */
public final class l_2 {
    private l_2() {
    }

    public static String a(String text, String key, StringBuilder builder, long value) {
        return builder.append(StringDecoder.decode(text, key)).append(value).toString();
    }
}
