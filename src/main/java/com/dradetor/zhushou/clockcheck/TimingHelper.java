/*
 * A plain class, not an activity, with no fields, holding three identical clock comparisons, one
 * static printer and three date getters. Each comparison saves one reading of
 * System.currentTimeMillis and prints one of three decoded messages, depending on how later
 * readings compare with it.
 */
package com.dradetor.zhushou.clockcheck;

import text.StringDecoder;

import java.util.Date;

public class TimingHelper {

    public void nowProbe() {
        final long time = System.currentTimeMillis();

        // Wall-clock time can be adjusted, so a later read may fall below the saved one, and that
        // is the only way this branch can run.
        if (System.currentTimeMillis() < time) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == time) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void checkClockSkew() {
        final long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == time) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void verifyClockSkew() {
        final long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == time) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * Each getter returns a new Date made at the moment of the call.
     */
    public Date getLatestDate(){ return new Date(); }

    public Date getNowDate(){ return new Date(); }

    public Date getSnapshotDate(){ return new Date(); }
}
