/*
 * An Android Activity that shows a fixed layout when created. It also carries clock-comparison
 * checks, a current-Date helper, a decoded-message printer and two methods that rethrow a checked
 * exception wrapped in a RuntimeException. Only onCreate is a framework callback, and none of the
 * methods keep state.
 */
package com.dradetor.zhushou.timing;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

import java.util.Date;

public class LayoutActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base Activity must run its own onCreate first; Android throws a
        // SuperNotCalledException if a subclass skips this call.
        super.onCreate(savedInstanceState);
        // Inflates the layout resource and makes it this screen's whole content view; views in it
        // cannot be looked up before this call.
        setContentView(R.layout.wef_com_dradetor_zhushou_dfjvko14_activity_rjknse4);
    }

    public Date currentDateSecond() {
        return new Date();
    }

    public void checkClockThird() {
        long startTime = System.currentTimeMillis();
        // Only a clock adjusted backward between the two reads leads into this branch; otherwise
        // the next test compares against yet another read.
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void checkClockSecond() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public static void printMessage(String[] str) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void checkClock() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void rethrowAsRuntime() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void rethrowWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}
