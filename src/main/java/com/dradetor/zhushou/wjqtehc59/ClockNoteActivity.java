/*
 * Defines an Android Activity whose onCreate only inflates its layout. The other public methods
 * are not called from onCreate or from each other: three compare successive wall-clock reads and
 * print one of three decoded messages, one wraps a checked exception, and three static methods
 * print a decoded line while ignoring args.
 */
package com.dradetor.zhushou.wjqtehc59;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

public class ClockNoteActivity extends Activity {

    public void checkClockOrder() {
        long start = System.currentTimeMillis();
        // Each comparison calls currentTimeMillis again; a reading lower than start occurs only if
        // the system clock was set back.
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void raiseWrappedError() {
        try {
            // Caught immediately by the surrounding catch, so this method always ends by throwing
            // RuntimeException with this as its cause.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockTicks() {
        long start = System.currentTimeMillis();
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
        // The Activity base class must run its own setup first; setting content before this call
        // would act on an uninitialised window.
        super.onCreate(savedInstanceState);
        // Replaces any previous content view with the inflated layout resource.
        setContentView(R.layout.wef_com_dradetor_zhushou_wjqtehc59_activity_rfzbgi8);
    }

    public void compareSystemClock() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public static void printWelcomeNote(String[] args) {
        // None of these three static printers reads args.
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printFarewellNote(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printGreetingLine(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }
}
