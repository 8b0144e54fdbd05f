package settings;

import org.json.JSONObject;

/** Told when the engine's ids, A/B versions or server config change. */
public interface IdentityListener {
    void onDidChanged(boolean changed, String oldDid, String newDid, String oldIid, String newIid, String oldSsid, String newSsid);

    void onIdsReady(String did, String iid, String ssid);

    void onVidsUpdated(String vids, String extVids);

    void onConfigChanged(boolean changed, JSONObject config);

    void onAbConfigChanged(boolean changed, JSONObject abConfig);
}
