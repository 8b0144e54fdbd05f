package com.kwad.sdk.core;

import org.json.JSONObject;

// A model that the JSON adapters fill from a JSONObject and write back to one.
public interface JsonModel {
    void parseJson(JSONObject json);

    JSONObject toJson();
}
