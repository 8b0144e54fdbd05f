package com.kwad.sdk.components;

// The developer-tools component, looked up through ComponentManager.
public interface DevelopMangerComponents {
}
