/*
 * An Android Activity that shows the layout wef_com_dradetor_zhushou_jqnqcy24_activity_azeqra0
 * when created. It also offers unrelated helpers: two always throw a wrapped exception, one prints
 * a message picked by comparing clock reads, three static methods print one line each, and one
 * runs an empty ten-step loop.
 */
package com.dradetor.zhushou.diagnostics2;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

public class ConsoleActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Replaces any current content with the inflated layout; the resource must exist in the
        // generated R class or the build fails.
        setContentView(R.layout.wef_com_dradetor_zhushou_jqnqcy24_activity_azeqra0);
    }

    public void raiseFailure() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) { throw new RuntimeException(ex); }
    }

    public void checkClockDrift() {
        long lastTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < lastTime) {
            System.out.println(StringDecoder.decode("", ""));
        }
        else if(System.currentTimeMillis() == lastTime) {
            System.out.println(StringDecoder.decode("", ""));
        }
        else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void triggerError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) { throw new RuntimeException(ex); }
    }

    public static void printHeader(String[] args) {
        // Static and not dependent on its argument, so it can be called without an Activity
        // instance.
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printFooter(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printSeparator(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void pauseBriefly() {
        for(int idx = 0; idx < 10; idx++) {
        }
    }

}
