package android.support.v4.media;

/** The app's outlined string building: the builder, then the first text, the number and the second text. */
public final class b_2 {
    private b_2() {
    }

    public static String a(String first, String second, StringBuilder builder, int value) {
        builder.append(first);
        builder.append(value);
        builder.append(second);
        return builder.toString();
    }
}
