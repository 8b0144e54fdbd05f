/*
 * Page event built by chaining from Bt(), e.g. Bt().cf(1).cB("a").ch(3), where each setter returns
 * this. The inherited a_2 setters return a_2, so call them last in a chain.
 */
package com.kwad.sdk.commercial.page;

import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.commercial.c.a_2;

// A page event: its type, two texts and two values.
@KsJson
public class b_2 extends a_2 {
    public int eventType;
    public String first;
    public String second;
    public int firstValue;
    public int secondValue;

    public static b_2 Bt() {
        return new b_2();
    }

    public b_2 cf(int type) {
        eventType = type;
        return this;
    }

    public b_2 cB(String text) {
        first = text;
        return this;
    }

    public b_2 cC(String text) {
        second = text;
        return this;
    }

    /**
     * ch sets firstValue while cg sets secondValue.
     */
    public b_2 ch(int value) {
        firstValue = value;
        return this;
    }

    public b_2 cg(int value) {
        secondValue = value;
        return this;
    }
}
