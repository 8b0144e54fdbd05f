/*
 * Scene event built by chaining from Bu(); each setter stores one field and returns this. The
 * inherited a_2 setters return a_2, so call them last in a chain.
 */
package com.kwad.sdk.commercial.scene;

import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.commercial.c.a_2;

// A scene event: its name, count, parameters, position id and flag.
@KsJson
public class b_2 extends a_2 {
    public String sceneName;
    public String param;
    public String extraParam;
    public int count;
    public long posId;
    public boolean flag;

    public static b_2 Bu() {
        return new b_2();
    }

    public b_2 cD(String name) {
        sceneName = name;
        return this;
    }

    public b_2 cE(String value) {
        param = value;
        return this;
    }

    public b_2 cF(String value) {
        extraParam = value;
        return this;
    }

    public b_2 ci(int value) {
        count = value;
        return this;
    }

    /**
     * Sets this event's own posId field, separate from the creativeId that setAdTemplate fills.
     */
    public b_2 setPosId(long id) {
        posId = id;
        return this;
    }

    public b_2 bk(boolean value) {
        flag = value;
        return this;
    }
}
