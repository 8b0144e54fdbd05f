package com.kwad.sdk.service.api;

// The network settings service: whether downloads go through the custom proxy.
public interface AdNetworkConfig {
    boolean isProxyEnabled();
}
