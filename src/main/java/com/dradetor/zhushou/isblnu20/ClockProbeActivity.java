/*
 * Provides an Android screen bound to one layout, plus independent helpers: they print decoded
 * text, hand out a new Date, spin an empty loop, and compare successive clock reads in four
 * identical methods. No state is shared between methods, so they can be called in any order.
 */
package com.dradetor.zhushou.isblnu20;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

import java.util.Date;

public class ClockProbeActivity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first, because Activity checks that it was called; only then can
        // setContentView inflate the layout.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_dradetor_zhushou_isblnu20_activity_aiykmg6);
    }

    /**
     * Standard JVM entry-point signature; args is never read, so the printed line does not depend
     * on it.
     */
    public static void main(String args[]) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date createDate() {
        return new Date();
    }

    public void spinLoop() {
        // Ten passes, with i running from 0 to 9, and an empty body, so nothing outside the method
        // changes.
        for (int i = 0; i < 10; i++) {
        }
    }

    public void compareClockFirst() {
        long now = System.currentTimeMillis();

        // Each test takes a fresh reading. With now = 1000, a second read of 1000 fails this test;
        // if the third read in the next test returns 1001, the else branch runs even though the
        // first two reads matched.
        if (System.currentTimeMillis() < now) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == now) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void compareClockSecond() {
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == now) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void compareClockThird() {
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == now) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void compareClockFourth() {
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == now) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }
}
