/*
 * Helpers with no shared state: Date getters capture the moment of each call, three methods
 * compare a saved clock reading with later ones and print one of three decoded strings, and one
 * method always ends by throwing.
 */
package com.dradetor.zhushou.ntqjdj9;

import text.StringDecoder;

import java.util.Date;

public class ClockHelper {
    public Date getNowDate() {
        return new Date();
    }
    public void checkTimeDrift() {
        // The saved reading is compared against fresh calls to currentTimeMillis rather than a
        // single second reading, so the outcome depends on how much time passes between reads.
        long now = System.currentTimeMillis();
        // Wall-clock time moves backward only when the system clock is adjusted, which is the only
        // way this branch runs.
        if (System.currentTimeMillis() < now) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == now) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }
    public Date getEpochDate() {
        return new Date();
    }
    public void checkTimeSameNow() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == now) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }
    public void checkTimeShift() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == now) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }
   /**
    * The checked Exception is built and caught in the same method, so every call surfaces as a
    * RuntimeException whose cause carries the decoded message.
    */
   public void throwDelta() { try { throw new Exception(StringDecoder.decode("", "")); } catch (Exception e) { throw new RuntimeException(e); } }
    public Date getBootDate() {
        return new Date();
    }
}
