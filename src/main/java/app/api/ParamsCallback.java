package app.api;

import java.util.Map;

/** Receives the ids that IdLoader has read. */
public interface ParamsCallback {
    void onResult(Map<String, String> ids);
}
