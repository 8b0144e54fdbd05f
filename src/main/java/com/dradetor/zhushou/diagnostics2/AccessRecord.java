/*
 * Holds stateless helpers that can be called in any order: two always end in a RuntimeException,
 * one prints a message picked by comparing clock reads, three return a new Date for the moment of
 * the call, and one spins an empty loop.
 */
package com.dradetor.zhushou.diagnostics2;

import text.StringDecoder;

import java.util.Date;

public class AccessRecord {

    public void raiseLogicError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) { throw new RuntimeException(ex); }
    }

    public void checkClockTick() {
        long startTime = System.currentTimeMillis();
        // Each condition reads the clock again, so this first branch runs only if the wall clock
        // was set back between reads.
        if(System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode("", ""));
        }
        else if(System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode("", ""));
        }
        else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void throwStateError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) { throw new RuntimeException(ex); }
    }

    public Date getPrevDate() {
        return new Date();
    }

    public void loopDelay() {
        for(int idx = 0; idx < 10; idx++) {}
    }

    public Date getNextDate() {
        return new Date();
    }

    public Date getLastDate() {
        return new Date();
    }

}
