package com.kwad.sdk.core.network.proxy;

// The proxy chosen when the network config turns the custom proxy on; it downloads through the
// same client.
public class CustomHttpProxy extends DefaultHttpProxy {
}
