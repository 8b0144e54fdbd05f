/*
 * Returns a new StringBuilder that starts with prefix, ready for appending.
 */
package app.api;

public final class StringHelper {
    private StringHelper() {
    }

    public static StringBuilder builder(String prefix) {
        return new StringBuilder(prefix);
    }
}
