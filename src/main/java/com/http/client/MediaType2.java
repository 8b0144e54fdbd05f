/*
 * Parses a media type value and checks the type, the subtype and each parameter against two
 * patterns. parse throws IllegalArgumentException on malformed input, and parseOrNull turns that
 * into null. charset() resolves the stored name when called, with UTF-8 as the fallback. equals
 * and hashCode use only the raw string, so values that differ only in case or spacing are not
 * equal.
 */
package com.http.client;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 解析 "type/subtype; key=value" 格式的字符串，只保留原始字符串和其中的字符集参数
 */
public class MediaType2 {
    public static final Pattern TYPE_PATTERN = Pattern.compile(StringCipher.Decoder.decode("", ""));
    public static final Pattern PARAMETER_PATTERN = Pattern.compile(StringCipher.Decoder.decode("", ""));

    public final String value;
    public final String charsetName;

    /**
     * type and subtype are accepted but not stored.
     */
    public MediaType2(String value, String type, String subtype, String charset) {
        this.value = value;
        this.charsetName = charset;
    }

    public static MediaType2 parse(String value) {
        Matcher typeMatcher = TYPE_PATTERN.matcher(value);

        // lookingAt anchors only at the start, so the parameters after the match are left to the
        // loop below.
        if (!typeMatcher.lookingAt()) {
            throw new IllegalArgumentException(StringCipher.Decoder.decode("", "") + value + "");
        }

        // Locale.US keeps lowercasing independent of the device locale; some locales map letters
        // differently.
        String type = typeMatcher.group(1).toLowerCase(Locale.US);
        String subtype = typeMatcher.group(2).toLowerCase(Locale.US);

        String charset = null;
        Matcher parameter = PARAMETER_PATTERN.matcher(value);
        // Each pass matches one parameter from where the previous match ended. The loop must reach
        // the exact end of the string, so any leftover text that does not parse throws.
        for (int s = typeMatcher.end(); s < value.length(); s = parameter.end()) {
            parameter.region(s, value.length());
            if (!parameter.lookingAt()) {
                throw new IllegalArgumentException(StringBuilderFactory.newStringBuilder(StringCipher.Decoder.decode("", "")).append(value.substring(s)).append(StringCipher.Decoder.decode("", "")).append(value).append('"').toString());
            }
            String name = parameter.group(1);
            // Every parameter except the charset is skipped, and so is a match with no name group.
            if (name == null || !name.equalsIgnoreCase(StringCipher.Decoder.decode("", ""))) {
                continue;
            }
            String charsetParameter;
            String token = parameter.group(2);
            if (token != null) {
                // A token longer than two characters that starts and ends with the marker loses
                // its first and last characters. A seven-character token, for example, yields its
                // five inner characters.
                charsetParameter = (token.startsWith(StringCipher.Decoder.decode("", "")) && token.endsWith(StringCipher.Decoder.decode("", "")) && token.length() > 2)
                        ? token.substring(1, token.length() - 1)
                        : token;
            } else {
                charsetParameter = parameter.group(3);
            }
            // Repeated charset parameters must agree, ignoring case; conflicting values throw.
            if (charset != null && !charsetParameter.equalsIgnoreCase(charset)) {
                throw new IllegalArgumentException(StringCipher.Decoder.decode("", "") + charset + StringCipher.Decoder.decode("", "") + charsetParameter + StringCipher.Decoder.decode("", "") + value + "");
            }
            charset = charsetParameter;
        }

        return new MediaType2(value, type, subtype, charset);
    }

    /** 返回解析出的字符集，缺省或无法识别时为 UTF-8 */
    public Charset charset() {
        Charset charset = StandardCharsets.UTF_8;
        try {
            if (charsetName != null) {
                // Bad or unsupported names throw subclasses of IllegalArgumentException, which are
                // caught, so UTF-8 is kept.
                charset = Charset.forName(charsetName);
            }
        } catch (IllegalArgumentException ignored) { //Unsupported
        }
        return charset;
    }

    public static MediaType2 parseOrNull(String mediaTypeStr) {
        // Return null for malformed input
        try {
            // A null input throws NullPointerException from the matcher, which is not caught here.
            return MediaType2.parse(mediaTypeStr);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }


    @Override
    public boolean equals(Object o) {
        return o instanceof MediaType2 && ((MediaType2) o).value.equals(value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value;
    }
}
