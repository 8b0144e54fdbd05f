package androidx.core.provider;

import text.StringDecoder;

/** The app's string-building helper (R8 outlined it into this package): joins parts and hidden separators. */
public final class b_2 {
    private b_2() {
    }

    public static String a(String text1, String key1, StringBuilder builder, String part1, String text2, String key2,
                           String part2) {
        return builder.append(StringDecoder.decode(text1, key1)).append(part1)
                .append(StringDecoder.decode(text2, key2)).append(part2).toString();
    }
}
