package com.kwad.sdk.core;

import org.json.JSONObject;

// Reads a model's fields from JSON and writes them back (the adapters in core.json.adapter).
public interface JsonParser2 {
    void parseJson(JsonModel model, JSONObject json);

    JSONObject toJson(JsonModel model, JSONObject json);
}
