package com.kwad.sdk.core.response.json;

// The JSON model base as the bridge parameter classes name it.
public abstract class IpInfoBase extends com.kwad.sdk.core.response.base.IpInfoBase {
}
