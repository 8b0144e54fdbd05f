/*
 * An Android screen that sets a fixed layout when created. Its remaining methods print a decoded
 * message picked by comparing successive wall-clock reads, throw a wrapped exception, or return
 * the current Date. These methods use no fields, so they neither depend on onCreate nor on one
 * another.
 */
package com.dradetor.zhushou.jkkgqnc65;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

import java.util.Date;

public class TimestampActivity extends Activity {

    /**
     * Base is read first, and each branch test then reads the clock again. The printed message
     * therefore reflects how time moved between those reads, not a single snapshot.
     */
    public void reportClockDrift() {
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == base) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void throwWrappedError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * This method runs the same three-way check as reportClockDrift. With base 1200, a read of
     * 1199 prints the first message, a read of 1200 on the next test prints the second, and a
     * later read prints the third.
     */
    public void reportClockOffset() {
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == base) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view is applied only after super.onCreate has run.
        setContentView(R.layout.wef_com_dradetor_zhushou_jkkgqnc65_activity_zjottj9);

    }

    /**
     * The thrown Exception never leaves this method unwrapped; callers always receive a
     * RuntimeException.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void reportClockJitter() {
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == base) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public Date getCurrentDate() {
        return new Date();
    }

    /**
     * Like getCurrentDate, this method returns a new Date for each call.
     */
    public Date getTimestamp() {
        return new Date();
    }
}
