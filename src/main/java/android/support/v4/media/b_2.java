package android.support.v4.media;

/** The app's string-building helper (R8 outlined it into this package): appends the text and a number, and gives the whole. */
public final class b_2 {
    private b_2() {
    }

    public static String a(String text, String key, StringBuilder builder, int value) {
        return builder.append(text == null ? "" : text).append(value).toString();
    }
}
