/*
 * Maps an API host key to a host string: one decoded key selects the default ApiHosts host, and
 * any other key is resolved by IdcManager and prefixed with a decoded string.
 */
package com.kwad.components.core.offline.environment;

import com.kwad.components.offline.api.core.network.IIdc;
import com.kwad.sdk.ApiHosts;
import com.kwad.sdk.core.network.idc.IdcManager;

import strings.StringDecoder;

public final class IdcHostAdapter implements IIdc {
    @Override
    public final String hostForAPI(String str) {
        // str must be non-null, because equals is called on it.
        if (str.equals(StringDecoder.decode("", ""))) {
            return ApiHosts.getApiHost();
        }
        StringBuilder sb = new StringBuilder(StringDecoder.decode("", ""));
        sb.append(IdcManager.getInstance().resolveHost(str, null));
        return sb.toString();
    }
}
