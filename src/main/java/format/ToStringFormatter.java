package format;

/** The app's toString helper: appends the last quoted value, closes the text and ends the builder. */
public final class ToStringFormatter {
    private ToStringFormatter() {
    }

    public static String format(StringBuilder builder, String value, char quote, char end) {
        return builder.append(value).append(quote).append(end).toString();
    }
}
