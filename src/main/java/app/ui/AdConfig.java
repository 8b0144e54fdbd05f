package app.ui;

import java.util.EnumMap;
import java.util.Map;

/**
 * Ad account settings: the app id that starts the ad SDK and the code id of each ad slot.
 * The account's real ids are not in the project: each slot's code id is its own name.
 */
public final class AdConfig {
    public static String appId = "com.zenberia.rmon";
    /** The ad network that serves the slots, sent with each ad event. */
    public static String instance = "pangle";
    public static final CodeMapper codeMapper = new CodeMapper();

    private AdConfig() {
    }

    public enum AdSlotType {
        FULL_SCREEN("full_screen"),
        FULL_SCREEN_FALLBACK("full_screen_fallback"),
        REWARD("reward"),
        REWARD_FALLBACK("reward_fallback"),
        SPLASH("splash"),
        FEED("feed");

        private final String eventName;

        AdSlotType(String eventName) {
            this.eventName = eventName;
        }

        public String getEventName() {
            return eventName;
        }
    }

    /** Maps each slot to its code id, and a code id back to the slot's ad code that the attribution client reports. */
    public static final class CodeMapper {
        private final Map<AdSlotType, String> codeIds = new EnumMap<>(AdSlotType.class);

        CodeMapper() {
            for (AdSlotType type : AdSlotType.values()) {
                codeIds.put(type, type.getEventName());
            }
        }

        public String getCodeId(AdSlotType type) {
            return codeIds.get(type);
        }

        public String toAdCode(String codeId) {
            for (Map.Entry<AdSlotType, String> e : codeIds.entrySet()) {
                if (e.getValue().equals(codeId)) {
                    return e.getKey().name();
                }
            }
            return null;
        }
    }
}
