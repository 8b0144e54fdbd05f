/*
 * Defines an Android Activity that inflates its layout in onCreate and offers stand-alone helpers:
 * two methods that always throw a RuntimeException wrapping a checked one, a clock comparison
 * printing one of three decoded messages, two static printers that ignore args, and two methods
 * returning the current time.
 */
package com.dradetor.zhushou.wjqtehc59;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

import java.util.Date;

public class DateInfoActivity extends Activity {

    public void throwWrappedException() {
        try {
            // Decoding happens inside the try, so its own exceptions end up as the wrapped cause
            // too.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockSkew() {
        long start = System.currentTimeMillis();
        // Wall-clock time may jump back, so a second reading can be below start.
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
        // Must run before setContentView so the Activity window exists.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_dradetor_zhushou_wjqtehc59_activity_rwvxre4);
    }

    public void signalWrappedError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printInfoLine(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printWarnLine(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date readCurrentDate() {
        // Both date methods allocate a new Date for the current millisecond.
        return new Date();
    }

    public Date readTimestamp() {
        return new Date();
    }
}
