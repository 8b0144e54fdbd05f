package text;

/**
 * Stand-in for the app's string decoder: it decodes nothing and leaves hidden text hidden.
 * Each method returns its first argument unchanged, never null.
 */
public final class DictionaryKeysBuilder {
    private DictionaryKeysBuilder() {
    }

    public static String decode(String text, String key) {
        return text == null ? "" : text;
    }
}
