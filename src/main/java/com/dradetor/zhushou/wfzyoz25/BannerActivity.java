/*
 * Android screen that inflates one fixed layout when it is created, plus helper methods that share
 * no fields and so may be called in any order. One always ends in an unchecked exception, two
 * compare clock readings to pick one of three printed messages, two static printers ignore their
 * arguments, one returns the current time and one loops without effect.
 */
package com.dradetor.zhushou.wfzyoz25;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

import java.util.Date;

public class BannerActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity needs the superclass call before any other work, or the framework rejects the
        // start.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_dradetor_zhushou_wfzyoz25_activity_qzaxsi8);
    }

    public void failWithWrapped() {
        try {
            // The handler below catches this checked exception at once and rethrows it unchecked
            // with the original as cause, so the method never returns normally and callers need no
            // throws clause.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void compareClockTicks() {
        long t1 = System.currentTimeMillis();
        // The clock is read again after t1, so this branch runs only if the wall clock stepped
        // back between reads; the equality test reads it a third time, so a tick in between falls
        // through to the last branch.
        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void checkClockTicks() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public static void printBanner(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printSplash(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date getLaunchDate() {
        return new Date();
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
