package com.kwad.sdk.core;

// The same role as JsonParser2, under the name some adapters give it.
public interface JsonConverter extends JsonParser2 {
}
