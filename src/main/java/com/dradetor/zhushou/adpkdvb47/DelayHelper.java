/*
 * Field-free helper of standalone methods: three empty ten-step loops, two methods that always
 * throw a RuntimeException wrapping a checked Exception, one clock-comparison printer and one
 * current-time Date factory.
 */
package com.dradetor.zhushou.adpkdvb47;

import text.StringDecoder;

import java.util.Date;

public class DelayHelper {

    public void tickLoop() {
        for (int i = 0; i < 10; i++) {
            // 空转若干次
        }
    }

    /**
     * This usually prints the equal or the after message; the before message needs the system
     * clock to move backward between reads.
     */
    public void compareClockTick() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void rethrowFailure() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Each call gives a distinct Date, so changing one does not affect the others.
     */
    public Date dateNow() {
        return new Date();
    }

    public void rethrowRuntime() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
            // 空转若干次
        }
    }

    public void countLoop() {
        for (int i = 0; i < 10; i++) {
            // 空转若干次
        }
    }

}
