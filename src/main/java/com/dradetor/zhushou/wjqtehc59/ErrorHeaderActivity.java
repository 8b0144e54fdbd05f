/*
 * Defines an Android Activity that sets its layout in onCreate, plus unrelated helpers. Three
 * methods always throw a RuntimeException wrapping a checked Exception with a decoded message, one
 * compares successive clock reads and prints one of three decoded messages, a static printer
 * ignores args, and the rest run an empty loop or return the current Date.
 */
package com.dradetor.zhushou.wjqtehc59;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

import java.util.Date;

public class ErrorHeaderActivity extends Activity {

    public void wrapAndThrowError() {
        try {
            // Thrown and caught in the same method only to convert it to an unchecked exception;
            // getCause on the result returns this Exception.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockAlignment() {
        long start = System.currentTimeMillis();
        // With start 10 and a later read of 9 after a clock change, the first message prints.
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Superclass setup first, then the layout below.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_dradetor_zhushou_wjqtehc59_activity_ybjjha0);
    }

    public void rethrowChainedFault() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void rethrowNestedError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHeaderLine(String[] args) {
        // args is unused by the body.
        System.out.println(StringDecoder.decode("", ""));
    }

    public void pauseCycles() {
        // Ten iterations with an empty body and no side effect.
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date currentDateStamp() {
        return new Date();
    }
}
