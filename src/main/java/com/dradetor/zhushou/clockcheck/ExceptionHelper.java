/*
 * Stateless helpers that return new current-time Dates, throw a wrapped exception, print one
 * decoded line, or run ten empty loop passes.
 */
package com.dradetor.zhushou.clockcheck;

import text.StringDecoder;

import java.util.Date;

public class ExceptionHelper {

    public Date createDateHolder() {
        return new Date();
    }

    public Date createDateStamp() {
        return new Date();
    }

    public void throwWrappedError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            // Always thrown, so the method has no normal return path.
            throw new RuntimeException(e);
        }
    }

    public static void printAlert(String[] args) {
        // The args array is never read, so null or empty input changes nothing.
        System.out.println(StringDecoder.decode("", ""));
    }

    public void busyWaitRest() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void busyWaitNap() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void busyWaitQuick() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
