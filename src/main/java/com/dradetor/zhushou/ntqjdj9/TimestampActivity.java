/*
 * An Android screen that inflates its layout in onCreate, carrying helpers that share nothing.
 * Three clock comparisons print one of three decoded messages from successive currentTimeMillis
 * reads, one method always throws a RuntimeException wrapping a checked Exception, and three
 * methods each return a new Date. No fields exist, so calls may come in any order.
 */
package com.dradetor.zhushou.ntqjdj9;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

import java.util.Date;

public class TimestampActivity extends Activity {

    public void checkClockMonotonic() {
        long start = System.currentTimeMillis();
        // The less-than branch needs a backward clock change between reads. Otherwise the else-if
        // takes a third reading, e.g. start 1000, second read 1001 skips it, and a third read of
        // 1001 reaches the last branch.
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_dradetor_zhushou_ntqjdj9_activity_gbvpge4);
    }

    public void compareClockTicks() {
        long start = System.currentTimeMillis();
        // Same logic as checkClockMonotonic. With millisecond resolution, fast calls usually print
        // the equal-branch message.
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /**
     * Throws on every call, so callers must handle or propagate a RuntimeException whose cause is
     * the checked Exception.
     */
    public void throwWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception master) {
            throw new RuntimeException(master);
        }
    }

    public Date currentDate() {
        return new Date();
    }

    public Date newTimestamp() {
        return new Date();
    }

    /**
     * Returns a new Date with millisecond precision, taken when the method runs.
     */
    public Date sampleDate() {
        return new Date();
    }
}
