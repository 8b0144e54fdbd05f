/*
 * Returns new Date objects holding the time of the call and offers methods that run ten empty loop
 * passes; the class has no fields, so no call changes what another call sees.
 */
package com.dradetor.zhushou.biipkac52;

import java.util.Date;

public class DateHelper {
    public Date getDateOne() {
        Date now = new Date();
        return now;
    }

    public void waitLoopOne() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    public Date getDateTwo() {
        Date now = new Date();
        return now;
    }

    public Date getDateThree() {
        Date now = new Date();
        return now;
    }

    public void waitLoopTwo() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    public void waitLoopThree() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    public void waitLoopFour() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }
}
