package cn.thinkingdata.analytics;

import android.content.Context;

import java.util.TimeZone;

/** Stand-in for the ThinkingData analytics SDK's configuration (not served by any registry; see {@link TDAnalytics}). */
public final class TDConfig {
    final Context context;
    final String appId;
    final String serverUrl;
    TimeZone timeZone = TimeZone.getDefault();

    private TDConfig(Context context, String appId, String serverUrl) {
        this.context = context.getApplicationContext();
        this.appId = appId;
        this.serverUrl = serverUrl;
    }

    public static TDConfig getInstance(Context context, String appId, String serverUrl) {
        return new TDConfig(context, appId, serverUrl);
    }

    public void setDefaultTimeZone(TimeZone zone) {
        timeZone = zone;
    }
}
