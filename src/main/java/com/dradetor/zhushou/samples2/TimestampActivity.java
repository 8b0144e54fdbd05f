/*
 * An Android screen that inflates one layout when created. It also holds two methods that always
 * throw a RuntimeException wrapping a checked Exception, a three-way clock comparison that prints
 * one line, an empty ten-step loop, a static printer, and two methods returning the current Date.
 * Nothing is shared between them.
 */
package com.dradetor.zhushou.samples2;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

import java.util.Date;

public class TimestampActivity extends Activity  {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Required before setContentView; the framework fails the launch if the superclass is not
        // called.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_dradetor_zhushou_ishkvoc66_activity_qvledh7);
    }

    public void raiseWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printNotice(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void compareClockTicks() {
        long firstSnapshot = System.currentTimeMillis();
        // The second and third readings are separate calls, so a millisecond tick between them
        // picks the else branch; less-than needs a backward clock change.
        if (System.currentTimeMillis() < firstSnapshot) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == firstSnapshot) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
        return;
    }

    public void throwWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            // Always reached, so the method never completes normally.
            throw new RuntimeException(e);
        }
    }

    public void idleLoop() {
        for (int i = 0; i < 0xa; i ++)
            ;
        return;
    }

    public Date currentTimestamp() {
        // A new mutable Date is created on every call, holding the time at that moment.
        Date now = new Date();
        return now;
    }

    public Date currentDate() {
        Date now = new Date();
        return now;
    }
}
