package app.result;

/** Told the results of the engine's requests. */
public interface ResultListener {
    void onParamsReceived(org.json.JSONObject params, Throwable error);

    void onLinkReceived(org.json.JSONObject link, Throwable error);

    void onFailed(Throwable error);
}
