package android.support.v4.media;

/** The app's string-building helper (R8 outlined it into this package): a builder that starts with the text. */
public final class e {
    private e() {
    }

    public static StringBuilder a(String text) {
        return new StringBuilder().append(text);
    }
}
