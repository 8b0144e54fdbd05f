/*
 * Android screen bound to one layout, plus stateless helpers: two methods that throw wrapped
 * exceptions, two Date getters, an empty loop and two static printers.
 */
package com.dradetor.zhushou.isblnu20;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

import java.util.Date;

public class FaultProbeActivity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_dradetor_zhushou_isblnu20_activity_kkknhb1);
    }

    public void throwWrappedMistake() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            // Callers see a RuntimeException, and getCause() returns the Exception built above
            // with the decoded message.
            throw new RuntimeException(e);
        }
    }

    public Date getDateEarly() {
        return new Date();
    }

    public void throwWrappedSlip() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void countLoopMain() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    /**
     * Returns a new Date on each call, so a caller may mutate it without affecting later results.
     */
    public Date getDateLate() {
        return new Date();
    }

    /**
     * Static, and args is not read, so calling it with null is allowed.
     */
    public static void printDim(String args[]) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printBright(String args[]) {
        System.out.println(StringDecoder.decode("", ""));
    }
}
