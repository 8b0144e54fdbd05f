package app.api;

import android.view.View;

import settings.Api;
import settings.HostAgent;

/** Whether the host asked the engine to leave a view out (by its id or its class). */
public final class ViewFilter {
    private ViewFilter() {
    }

    public static boolean isIgnored(View view) {
        Api api = HostAgent.connectOptions;
        return api != null && (api.isIgnoredView(view) || api.isIgnoredClass(view.getClass()));
    }
}
