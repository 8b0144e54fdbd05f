/*
 * Android screen that inflates one layout when created, plus helper methods that keep no state and
 * can be called in any order. Two methods always end in an unchecked exception wrapping a checked
 * one, two static printers ignore their arguments, one getter returns the time of its call and two
 * loops do nothing.
 */
package com.dradetor.zhushou.wfzyoz25;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

import java.util.Date;

public class GreetingActivity extends Activity {

    public void failWithNested() {
        try {
            // Caught right away and wrapped, so every call throws a RuntimeException with this as
            // cause.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failWithRuntime() {
        try {
            // Same wrapping path as failWithNested.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass must be called before setContentView installs the layout.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_dradetor_zhushou_wfzyoz25_activity_cimfgb1);
    }

    public static void printMessage(String[] args) {
        // args is never used, so callers may pass null.
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printGreeting(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date getCurrentDate() {
        // A new Date on every call, holding the current time.
        return new Date();
    }

    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
