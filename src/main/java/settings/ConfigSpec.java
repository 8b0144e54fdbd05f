package settings;

/**
 * The engine's server addresses. key: device registration; items: event upload (the first, then
 * the next ones on failure); description: server config; summary: A/B values; prefix: user
 * profile; fallback: the sender; subtitle and hint: deferred deep link parameters and link.
 */
public class ConfigSpec {
    public final String key;
    public final String title;
    public final String summary;
    public final String[] items;
    public final String subtitle;
    public final String description;
    public final String hint;
    public final String prefix;
    public final String fallback;

    public ConfigSpec(Builder builder) {
        key = builder.key;
        title = builder.title;
        summary = builder.summary;
        items = builder.items;
        subtitle = builder.subtitle;
        description = builder.description;
        hint = builder.hint;
        prefix = builder.prefix;
        fallback = builder.fallback;
    }

    public String getParamsUrl() {
        return subtitle;
    }

    public String getLinkUrl() {
        return hint;
    }

    public String profileKey() {
        return prefix;
    }

    public String senderKey() {
        return fallback;
    }

    public String queryKey() {
        return summary;
    }

    public static class Builder {
        public String key;
        public String title;
        public String summary;
        public String[] items;
        public String subtitle;
        public String description;
        public String hint;
        public String prefix;
        public String fallback;

        public ConfigSpec build() {
            return new ConfigSpec(this);
        }
    }
}
