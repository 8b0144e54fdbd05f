/*
 * Holds ten static methods that share the signature (text, key) and the same body. Each returns
 * text as given, or an empty string when text is null, and never reads key. No state is kept, so
 * the methods can be called in any order and from any thread.
 */
package text;

/**
 * Stand-in for the app's string decoder: it decodes nothing and leaves hidden text hidden.
 * Each method returns its first argument unchanged, never null.
 */
public final class StringDecoder {
    /**
     * Only static methods are used; no instance can be made.
     */
    private StringDecoder() {
    }

    public static String decode(String text, String key) {
        // A null comes back as "", so callers can use the result without a null check.
        return text == null ? "" : text;
    }

    public static String a(String text, String key) {
        return text == null ? "" : text;
    }

    public static String build(String text, String key) {
        return text == null ? "" : text;
    }

    public static String get(String text, String key) {
        return text == null ? "" : text;
    }

    public static String getPrefix(String text, String key) {
        return text == null ? "" : text;
    }

    public static String join(String text, String key) {
        return text == null ? "" : text;
    }

    public static String prefix(String text, String key) {
        return text == null ? "" : text;
    }

    public static String resolve(String text, String key) {
        return text == null ? "" : text;
    }

    public static String lookup(String text, String key) {
        return text == null ? "" : text;
    }

    public static String decrypt(String text, String key) {
        return text == null ? "" : text;
    }
}
