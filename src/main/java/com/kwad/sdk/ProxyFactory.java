/*
 * Returns a new CustomHttpProxy on each call; having no overrides, it downloads through
 * DefaultHttpProxy.
 */
package com.kwad.sdk;

import com.kwad.sdk.core.network.proxy.CustomHttpProxy;
import com.kwad.sdk.export.proxy.AdHttpProxy;

// Makes the custom download proxy.
public final class ProxyFactory {
    private ProxyFactory() {
    }

    public static AdHttpProxy createProxy() {
        return new CustomHttpProxy();
    }
}
