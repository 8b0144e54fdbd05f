package format;

import text.StringDecoder;

/** The app's toString helper: appends a quoted value and then the hidden text that names the next field. */
public final class TextBuilder {
    private TextBuilder() {
    }

    public static StringBuilder append(StringBuilder builder, String value, char quote, String text, String key) {
        return builder.append(value).append(quote).append(StringDecoder.decode(text, key));
    }
}
