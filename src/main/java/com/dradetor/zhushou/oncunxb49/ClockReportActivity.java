/*
 * Sets up its layout on creation. It exposes helpers that compare two wall-clock reads and print a
 * line per outcome, return the current Date, spin through an empty loop, or throw a wrapped
 * exception. The helpers hold no state and are not called from onCreate.
 */
package com.dradetor.zhushou.oncunxb49;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

public class ClockReportActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call must come first. Android rejects an activity whose onCreate skips
        // it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_dradetor_zhushou_oncunxb49_activity_muryyj9);
    }

    public void reportClockDrift() {
        // The comparison order matters: testing less and equal first leaves only the later-reading
        // case for the else branch.
        long t1 = System.currentTimeMillis();
        long t2 = System.currentTimeMillis();
        if (t2 < t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (t2 == t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void reportClockOrder() {
        long startTime = System.currentTimeMillis();
        long finishTime = System.currentTimeMillis();
        if (finishTime < startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (finishTime == startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public java.util.Date nowDate() {
        return new java.util.Date();
    }

    public java.util.Date currentDate() {
        return new java.util.Date();
    }

    public void spinLoop() {
        // Ten iterations of an empty body. Nothing outside the method observes the counter.
        for (int i = 0; i < 10; ++i);
    }

    public void throwWrapped() {
        try {
            // Always ends by throwing a RuntimeException; callers that catch it can retrieve the
            // original checked exception through getCause.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void runDemo(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

}
