/*
 * Represents a fetch request of fixed type 1 that carries its FetchParams and reports each outcome
 * from HttpTask as one HttpResult to the callback. On failure and on an HTTP error the result
 * holds only the type and params. On success it also holds the response headers and the body as a
 * string.
 */
package com.getui.gtc.crypto;

import android.net.Network;

import com.getui.gtc.i.log.GtcLog;

import java.util.List;
import java.util.Map;

import strings.StringDecoder;

public final class ResultRequest extends HttpRequest {

    /**
     * Fixed at 1 and copied into every result sent to the callback.
     */
    private final int type;
    private final FetchParams context;

    /**
     * The network is used by HttpTask only when the request has no body; when it is null the
     * default route is used.
     */
    public ResultRequest(String url, FetchParams context, Network network) {
        super(url);
        this.type = 1;
        this.useCaches = true;
        this.context = context;
        this.network = network;
    }

    @Override // com.getui.gtc.crypto.HttpRequest
    public final void onFailure() {
        try {
            GtcLog.debug(new StringBuilder(StringDecoder.decode("", "")).append(this.type).toString());
            if (this.callback != null) {
                HttpResult httpResult = new HttpResult();
                httpResult.type = this.type;
                httpResult.params = this.context;
                this.callback.onResult(httpResult);
            }
        } catch (Throwable e) {
            GtcLog.error(e);
        }
    }

    @Override // com.getui.gtc.crypto.HttpRequest
    public final void onHttpError(int httpCode) {
        try {
            GtcLog.debug(StringDecoder.decode("", "").concat(String.valueOf(httpCode)));
            if (this.callback != null) {
                HttpResult httpResult = new HttpResult();
                httpResult.type = this.type;
                httpResult.params = this.context;
                this.callback.onResult(httpResult);
            }
        } catch (Throwable e) {
            GtcLog.error(e);
        }
    }

    @Override // com.getui.gtc.crypto.HttpRequest
    public final void onSuccess(Map<String, List<String>> headerMaps, byte[] body) {
        try {
            // The charset name comes from a decoded string; if it is unsupported, the exception is
            // caught below and no callback fires.
            String bodyStr = new String(body, StringDecoder.decode("", ""));
            if (this.callback != null) {
                HttpResult httpResult = new HttpResult();
                httpResult.type = this.type;
                httpResult.params = this.context;
                httpResult.headers = headerMaps;
                httpResult.body = bodyStr;
                this.callback.onResult(httpResult);
            }
        } catch (Throwable e) {
            GtcLog.error(e);
        }
    }
}
