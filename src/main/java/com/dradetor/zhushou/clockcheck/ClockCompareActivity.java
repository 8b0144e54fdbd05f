/*
 * An Android activity that shows its layout when created and offers three clock checks, one method
 * that always throws, two static printers and a date getter. None of these methods call each other
 * or keep state. Each clock check stores one reading of the wall clock and prints one of three
 * decoded messages, chosen by how later readings compare with it.
 */
package com.dradetor.zhushou.clockcheck;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

import java.util.Date;

public class ClockCompareActivity extends Activity {

    // ====== Lifecycle ======
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_dradetor_zhushou_dnqicx23_activity_hzgkkf5);
    }

    public void checkClockSkew() {
        final long sysNow  = System.currentTimeMillis();

        // Each comparison reads the clock again. With a stored 1000, a second read of 1000 skips
        // this branch, and if the third read is 1001 the equality test fails too, so the last
        // branch prints. This branch runs only if the clock is set back between reads.
        if (System.currentTimeMillis() < sysNow) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == sysNow) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void raiseError() {
        try {
            // The checked exception is caught at once and wrapped, so the method ends by throwing
            // an unchecked RuntimeException. Callers need no throws clause.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void verifyConsistency() {
        final long sysNow  = System.currentTimeMillis();

        if (System.currentTimeMillis() < sysNow) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == sysNow) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void validateTickDelta() {
        final long sysNow  = System.currentTimeMillis();

        if (System.currentTimeMillis() < sysNow) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == sysNow) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printNotice(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date probeRealTime()   { return new Date();}

}
