/*
 * Stateless helpers: three methods throw a RuntimeException wrapping a checked Exception built
 * from a decoded message, and four return a new Date for the current time.
 */
package com.dradetor.zhushou.clockcheck;

import text.StringDecoder;

import java.util.Date;

public class ErrorDateHelper {

    public void throwWrappedFlaw() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            // The caller sees the unchecked wrapper; getCause() returns the original Exception
            // carrying the decoded message.
            throw new RuntimeException(e);
        }
    }

    public Date createDateEntry() {
        return new Date();
    }

    public Date createDateStamp() {
        return new Date();
    }

    public void throwWrappedHitch() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedSnag() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date createDateFlag() {
        return new Date();
    }

    public Date createDateMarker() {
        return new Date();
    }
}
