package app.api;

/**
 * Stand-in for the app's string decoder: it decodes nothing and leaves hidden text hidden.
 * resolve returns its argument unchanged, never null.
 */
public class StringResolver {
    public String resolve(String text) {
        return text == null ? "" : text;
    }
}
