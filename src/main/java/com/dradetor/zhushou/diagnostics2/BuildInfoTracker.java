/*
 * Stateless helpers: two always throw a RuntimeException wrapping a checked Exception, four run
 * ten-step empty loops with no visible effect, and getBuildDate returns a new Date for the moment
 * it is called rather than any stored time.
 */
package com.dradetor.zhushou.diagnostics2;

import text.StringDecoder;

import java.util.Date;

public class BuildInfoTracker {

    public void failOnStart() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) { throw new RuntimeException(ex); }
    }

    public void raiseOnStop() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) { throw new RuntimeException(ex); }
    }

    public void yieldCycles() {
        for(int idx = 0; idx < 10; idx++) {
        }
    }

    public Date getBuildDate() {
        return new Date();
    }

    public void idleCycles() {
        for(int x = 0; x < 10; x++) {
            // do nothing
        }
    }

    public void sleepCycles() {
        for(int idx = 0; idx < 10; idx++) {}
    }

    public void waitForever() {
        // Finishes after ten empty iterations and returns normally.
        for(int idx = 0; idx < 10; idx++) {}
    }

}
