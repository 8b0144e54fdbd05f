package i4;

/**
 * Stand-in for the app's string decoder: it decodes nothing and leaves hidden text hidden.
 * {@link #a} returns its first argument unchanged, never null.
 */
public final class a_2 {
    private a_2() {
    }

    public static String a(String text, String key) {
        return text == null ? "" : text;
    }
}
