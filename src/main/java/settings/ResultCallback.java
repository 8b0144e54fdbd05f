package settings;

/** A host callback handed to the engine. */
public interface ResultCallback {
    void onSuccess(org.json.JSONObject result);

    void onError();

    /** Asked again too soon: the wait in ms. */
    void onThrottled(long remaining);
}
