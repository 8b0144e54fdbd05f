package com.kwad.sdk.export.proxy;

import java.io.IOException;
import java.io.OutputStream;

// The HTTP stack that downloads the SDK's files.
public interface AdHttpProxy {
    boolean downloadUrlToStream(String url, OutputStream outputStream, long maxBytes,
            AdHttpResponseListener listener) throws IOException;
}
