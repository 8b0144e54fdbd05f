/*
 * True only when every bit of flag is set in flags; a zero flag always passes.
 */
package app.flags;

public final class FlagUtils {
    private FlagUtils() {
    }

    public static boolean hasFlag(int flags, int flag) {
        return (flags & flag) == flag;
    }
}
