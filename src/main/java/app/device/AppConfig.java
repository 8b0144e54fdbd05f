/*
 * Builds a ConfigSpec when the class is initialized and exposes it as DEFAULT_CONFIG, which
 * getConfig returns. Three builders are filled in turn with decoded strings, the later two also
 * setting subtitle and hint.
 */
package app.device;

import settings.ConfigSpec;
import text.StringDecoder;

public class AppConfig {
    public static final int FLAG_ONE = 0;
    public static final int FLAG_TWO = 0;

    public static final ConfigSpec DEFAULT_CONFIG;

    static {
        // Each builder field is assigned a StringDecoder result before build(). This first spec
        // sets no subtitle or hint, and its build() result is not assigned anywhere.
        ConfigSpec.Builder firstBuilder = new ConfigSpec.Builder();
        firstBuilder.key = StringDecoder.decode("","");
        firstBuilder.title = StringDecoder.decode("","");
        firstBuilder.summary = StringDecoder.decode("","");
        firstBuilder.items = new String[]{StringDecoder.decode("",""),
                StringDecoder.decode("","")};
        firstBuilder.description = StringDecoder.decode("","");
        firstBuilder.prefix = StringDecoder.decode("","");
        firstBuilder.fallback = StringDecoder.decode("","");
        firstBuilder.build();

        // Same fields as the first builder plus subtitle and hint, and its build() result is also
        // not kept.
        ConfigSpec.Builder secondBuilder = new ConfigSpec.Builder();
        secondBuilder.key = StringDecoder.decode("","");
        secondBuilder.title = StringDecoder.decode("","");
        secondBuilder.summary = StringDecoder.decode("","");
        secondBuilder.items = new String[]{StringDecoder.decode("",""),
                StringDecoder.decode("","")};
        secondBuilder.subtitle = StringDecoder.decode("","");
        secondBuilder.description = StringDecoder.decode("","");
        secondBuilder.hint = StringDecoder.decode("","");
        secondBuilder.prefix = StringDecoder.decode("","");
        secondBuilder.fallback = StringDecoder.decode("","");
        secondBuilder.build();

        // Only the last spec is kept.
        ConfigSpec.Builder builder = new ConfigSpec.Builder();
        builder.key = StringDecoder.decode("","");
        builder.title = StringDecoder.decode("","");
        builder.summary = StringDecoder.decode("","");
        builder.items = new String[]{StringDecoder.decode("",""),
                StringDecoder.decode("","")};
        builder.subtitle = StringDecoder.decode("","");
        builder.description = StringDecoder.decode("","");
        builder.hint = StringDecoder.decode("","");
        builder.prefix = StringDecoder.decode("","");
        builder.fallback = StringDecoder.decode("","");
        // As a static final field, DEFAULT_CONFIG must be assigned exactly once in this block, so
        // this is its only value.
        DEFAULT_CONFIG = builder.build();
    }

    /**
     * The flag is never read, so FLAG_ONE, FLAG_TWO or any other int all yield DEFAULT_CONFIG.
     */
    public static ConfigSpec getConfig(int flag) {
        return DEFAULT_CONFIG;
    }
}
