package settings;

import android.content.Context;

/** The analytics engine as the host sees it (app.api.AppConfig2). */
public interface Api {
    void init(Context context, HostSettings settings);
}
