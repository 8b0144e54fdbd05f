/*
 * Provides an Android activity that shows one layout, alongside three clock checks, two static
 * printers, an empty loop and a date factory that keep no state and can run in any order.
 */
package com.dradetor.zhushou.logprobes;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import strings.StringDecoder;

import java.util.Date;

public class PrintProbeActivity extends Activity {
    public void verifyClockQ() {
        long t0 = System.currentTimeMillis();
        // Readings are wall-clock milliseconds, so two quick calls often match; with t0 = 5000 and
        // readings of 5000 and 5000, the middle branch prints.
        if (System.currentTimeMillis() < t0) System.out.println(StringDecoder.decode("", ""));
        else if (System.currentTimeMillis() == t0) System.out.println(StringDecoder.decode("", ""));
        else System.out.println(StringDecoder.decode("", ""));
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Lets the framework restore its own state from savedInstanceState, which is null on a
        // first launch and non-null after the activity is recreated.
        super.onCreate(savedInstanceState);
        // Replaces any earlier content view with this layout resource.
        setContentView(R.layout.wef_com_dradetor_zhushou_pjpwqcb28_activity_cvcnkj9);
    }
    public void verifyClockR() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println(StringDecoder.decode("", ""));
        else if (System.currentTimeMillis() == t0) System.out.println(StringDecoder.decode("", ""));
        else System.out.println(StringDecoder.decode("", ""));
    }
    public void verifyClockS() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println(StringDecoder.decode("", ""));
        else if (System.currentTimeMillis() == t0) System.out.println(StringDecoder.decode("", ""));
        else System.out.println(StringDecoder.decode("", ""));
    }
    /**
     * Static, so it needs no activity instance; it prints one decoded line and ignores args.
     */
    public static void printMessageF(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }
    public static void printMessageG(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }
    public void spinLoopN() {
        // The loop counter is local and the body is empty, so repeated calls change nothing
        // between them.
        for (int i = 0; i < 10; i++) { }
    }
    public Date currentDateP() { return new Date(); }
}
