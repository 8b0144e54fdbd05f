/*
 * Android screen bound to one layout, with helper methods: three ten-pass empty loops, a Date
 * getter, a static printer and two methods that throw. None of the methods read or write fields.
 */
package com.dradetor.zhushou.isblnu20;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

import java.util.Date;

public class LoopProbeActivity extends Activity {
	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {      
        // Calls the superclass first, as Activity requires, before inflating the layout.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_dradetor_zhushou_isblnu20_activity_dygkbj9);
    }

    public void countLoopOne() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date getDateNow() {
        return new Date();
    }

    public static void printBanner(String args[]) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void countLoopTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void countLoopThree() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void throwWrappedIssue() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            // The thrown exception is unchecked, so callers need no catch; the checked original is
            // kept as its cause.
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedProblemTwo() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
