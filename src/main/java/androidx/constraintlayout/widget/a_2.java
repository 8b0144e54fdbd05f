package androidx.constraintlayout.widget;

/** The app's outlined string building: a builder that starts with the number. */
public final class a_2 {
    private a_2() {
    }

    public static StringBuilder a(int value) {
        StringBuilder builder = new StringBuilder();
        builder.append(value);
        return builder;
    }
}
