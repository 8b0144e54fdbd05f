/*
 * Gives a StringBuilder seeded with a prefix, or the plain concatenation of a prefix and a value;
 * the three builder methods behave alike, as do the four string methods.
 */
package app.api;

/** String-building helpers: a builder started with a prefix, or a prefix joined to a value. */
public final class BuilderFactory {
    private BuilderFactory() {
    }

    public static StringBuilder newBuilder(String prefix) {
        return new StringBuilder(prefix);
    }

    public static StringBuilder create(String prefix) {
        return new StringBuilder(prefix);
    }

    public static StringBuilder createBuilder(String prefix) {
        return new StringBuilder(prefix);
    }

    /**
     * String concatenation writes a null value as "null", so build("id=", null) gives "id=null".
     */
    public static String build(String prefix, Object value) {
        return prefix + value;
    }

    public static String concat(String prefix, Object value) {
        return prefix + value;
    }

    public static String format(String prefix, Object value) {
        return prefix + value;
    }

    public static String labeled(String prefix, Object value) {
        return prefix + value;
    }
}
