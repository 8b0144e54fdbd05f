/*
 * Shows one layout as an Android screen and carries public helpers with no shared fields. One
 * helper compares later clock readings against a first reading and prints a line chosen by the
 * outcome. Others throw a wrapped checked Exception, print to standard output, return the current
 * time or run a ten-pass loop.
 */
package com.dradetor.zhushou.vnpbzlc63;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

import java.util.Date;

public class EmptyActivity extends Activity {

    public void throwWrappedDefect() {
        try {
            // The message comes from StringDecoder.decode; the Exception becomes the cause of the
            // RuntimeException thrown below.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void compareClockNoon() {
        long entry = System.currentTimeMillis();
        // Each test rereads System.currentTimeMillis instead of reusing one value: with entry
        // 1000, this read 1000 and the next read 1001, neither the first nor the second branch is
        // taken.
        if (System.currentTimeMillis() < entry) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == entry) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must precede setContentView, since Android requires the superclass call.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_dradetor_zhushou_vnpbzlc63_activity_yczsbi8);
    }

    public static void printGreeting(String[] texts) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printFarewell(String[] texts) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void waitLonger() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public Date dateSnapshot() {
        return new Date();
    }

    public void waitShorter() {
        for (int i = 0; i < 10; i++) {

        }
    }

}
