/*
 * Shows a fixed layout when Android creates this activity; the other public methods share no
 * fields and run only when called. The clock checks compare a baseline wall-clock reading with
 * fresh readings and print a decoded message for the branch taken. The static printers send a
 * decoded message to standard output, and raiseNestedFailure always ends by throwing an unchecked
 * exception.
 */
package com.dradetor.zhushou.adpkdvb47;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

public class BlankScreenActivity extends Activity {
    public static void printSummary(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void raiseNestedFailure() {
        try {
            // The handler below catches this checked Exception at once and rethrows it inside a
            // RuntimeException, so callers need no throws clause and can reach the original
            // through getCause().
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockOrder() {
        long before = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, which can be set backwards, so this branch can
        // be reached.
        if (System.currentTimeMillis() < before) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == before) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public static void printHeading(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) ;
    }

    public void checkClockTick() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == before) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void checkClockStep() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == before) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call must come first; Android throws if onCreate returns without it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_dradetor_zhushou_adpkdvb47_activity_daspsj9);
    }


}
