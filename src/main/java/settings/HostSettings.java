package settings;

/**
 * Settings of the analytics host (app id, channel, switches).
 * Only the members that com.evtelin.connect uses; part analytics owns this class.
 */
public class HostSettings {
    private final String appId;
    private final String channel;
    private int mode;

    public boolean enableLog;
    public boolean enableAutoTrack;
    public boolean enableDeepLink;
    public boolean enableRetry;

    public HostSettings(String appId, String channel) {
        this.appId = appId;
        this.channel = channel;
    }

    public String getAppId() {
        return appId;
    }

    public String getChannel() {
        return channel;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }
}
