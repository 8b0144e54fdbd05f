/*
 * Base event that the specific event builders extend; its setters return this so they chain. Only
 * public fields appear in the reflection-written JSON, so the private adTemplate does not.
 */
package com.kwad.sdk.commercial.c;

import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.core.response.base.IpInfoBase;
import com.kwad.sdk.core.response.model.AdTemplate;

// A commercial (monitoring) event: the ad it is about and its error code and message.
@KsJson
public class a_2 extends IpInfoBase {
    private AdTemplate adTemplate;
    public long creativeId;
    public long llsid;
    public int errorCode;
    public String errorMsg;

    /**
     * A null template clears adTemplate but keeps the llsid and creativeId set earlier.
     */
    public a_2 setAdTemplate(AdTemplate template) {
        adTemplate = template;
        if (template != null) {
            llsid = template.llsid;
            creativeId = template.posId;
        }
        return this;
    }

    public AdTemplate getAdTemplate() {
        return adTemplate;
    }

    public a_2 setErrorCode(int code) {
        errorCode = code;
        return this;
    }

    public a_2 setErrorMsg(String msg) {
        errorMsg = msg;
        return this;
    }
}
