/*
 * Builds an action event by chaining setters from Bs(), e.g. Bs().cc(2).aj(1500).bc(template),
 * where each setter returns the same object. @KsJson lets IpInfoBase write the public fields by
 * name when no adapter is registered.
 */
package com.kwad.sdk.commercial.action;

import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.commercial.c.a_2;
import com.kwad.sdk.core.response.model.AdTemplate;

// An ad action event: its type, the install flags and the duration.
@KsJson
public class b_2 extends a_2 {
    public int actionType;
    public int userFlag;
    public int sourceFlag;
    public long duration;

    public static b_2 Bs() {
        return new b_2();
    }

    public b_2 cc(int type) {
        actionType = type;
        return this;
    }

    public b_2 cd(int flag) {
        userFlag = flag;
        return this;
    }

    public b_2 ce(int flag) {
        sourceFlag = flag;
        return this;
    }

    public b_2 aj(long millis) {
        duration = millis;
        return this;
    }

    /**
     * Wraps the inherited setter so the chain keeps the b_2 type for further calls.
     */
    public b_2 bc(AdTemplate template) {
        setAdTemplate(template);
        return this;
    }
}
