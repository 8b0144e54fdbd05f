/*
 * An Android screen that sets its layout in onCreate and offers independent helpers. Two clock
 * comparisons print one of three decoded messages, one method always throws a RuntimeException
 * wrapping a checked Exception, three static printers print one decoded line each, and one method
 * returns a new Date.
 */
package com.dradetor.zhushou.ntqjdj9;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

import java.util.Date;

public class StatusActivity extends Activity {

    public void checkClockMonotonic() {
        long start = System.currentTimeMillis();
        // Two reads within one millisecond compare equal. A result less than start means the wall
        // clock moved backward, since currentTimeMillis follows system time.
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void verifyClockOrder() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void throwWrapped() {
        try {
            // An Exception thrown by decode is also caught here, so callers only ever see a
            // RuntimeException from this method.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception master) {
            throw new RuntimeException(master);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout resource is inflated only after super.onCreate, which Android requires this
        // override to call.
        setContentView(R.layout.wef_com_dradetor_zhushou_ntqjdj9_activity_jcascj9);
    }

    public static void printBanner(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printNotice(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * Does not read args and prints the decoded line to System.out rather than to the screen.
     */
    public static void printStatus(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date currentDate() {
        return new Date();
    }
}
