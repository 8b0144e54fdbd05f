/*
 * An Android activity whose onCreate shows a fixed layout; no other method is tied to the
 * lifecycle and none share fields. Three clock comparisons print a decoded message for the branch
 * reached, three methods always throw a RuntimeException wrapping a checked Exception, four
 * methods loop ten times with empty bodies, two return the current Date, and one static printer
 * writes a decoded message.
 */
package com.dradetor.zhushou.adpkdvb47;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;
import java.util.Date;

public class PlaceholderActivity extends Activity {
    public static void printHeader(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void raiseWrappedException() {
        try {
            // The handler below always catches this, so every call ends in the RuntimeException it
            // throws.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinTenTimes() {
        for (int i = 0; i < 10; i++) ;
    }

    public void raiseRuntimeFailure() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void compareClockToSelf() {
        long before = System.currentTimeMillis();
        // A backward wall-clock adjustment between reads is what can make this branch run.
        if (System.currentTimeMillis() < before) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == before) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void delayLoop() {
        for (int i = 0; i < 10; i++) ;
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) ;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call stays first; Android throws if onCreate finishes without it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_dradetor_zhushou_adpkdvb47_activity_aajlbb1);
    }




    public void spinWait() {
        for (int i = 0; i < 10; i++) {
            // 空转若干次
        }
    }









    public void compareClockToStart() {
        long start = System.currentTimeMillis();
        // Each test reads the clock again: with start at 2000, reads of 2000 and then 2001 skip
        // both tests and print from the else branch.
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }




    public Date currentDate() {
        // Builds a fresh Date on each call, set to the current millisecond.
        return new Date();
    }




    public void rethrowNew() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }





    public Date nowDate() {
        return new Date();
    }



    public void compareClockAgain() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }
}
