package androidx.concurrent.futures;

/** The app's string-building helper (R8 outlined it into this package): joins two texts. */
public final class a_2 {
    private a_2() {
    }

    public static String a(String first, String second) {
        return first + second;
    }
}
