/*
 * Returns current-time Date values and prints decoded messages, with no shared fields. dateLater,
 * dateAtStart and dateNow have identical bodies, so their results differ only by when each is
 * called.
 */
package com.dradetor.zhushou.adpkdvb47;

import text.StringDecoder;

import java.util.Date;

public class DateSampler {

    public void checkClockFlow() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            // The second and third comparisons read the clock anew, so a tick between reads sends
            // control to the else branch.
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == before) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public static void printLine(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void raiseWrappedIssue() {
        try {
            // Always throws: the checked Exception is caught at once and rethrown as the cause of
            // a RuntimeException.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printBlock(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date dateLater() {
        return new Date();
    }

    public Date dateAtStart() {
        return new Date();
    }

    public Date dateNow() {
        return new Date();
    }


}
