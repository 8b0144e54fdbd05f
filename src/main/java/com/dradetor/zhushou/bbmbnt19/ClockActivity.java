/*
 * Shows an Android layout and carries clock probes that share no state with it. The three check
 * methods read System.currentTimeMillis and print one of three StringDecoder messages, depending
 * on whether time went back, stood still or moved on between reads. The static main variants print
 * one message and ignore their arguments. Android starts the activity through onCreate, so they
 * run only when invoked directly.
 */
package com.dradetor.zhushou.bbmbnt19;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

import java.util.Date;

public class ClockActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated only after super.onCreate, which Android requires every activity
        // to call.
        setContentView(R.layout.wef_com_dradetor_zhushou_bbmbnt19_activity_mjxski8);
    }
    public void checkClockDrift() {
        long before = System.currentTimeMillis();
        long after = System.currentTimeMillis();
        // Wall-clock time can be set back between reads: before=1000 and after=998 takes this
        // branch.
        if (after < before) {
            System.out.println(StringDecoder.decode("", ""));
        } else { if (System.currentTimeMillis() == before) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
        }
    }
    public static void main(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }
    public static void mainAltTwo(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }
    public Date getCurrentDate() {
        return new Date();
    }
    public static void mainAlt(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }
    public void checkClockSkew() {
        long before = System.currentTimeMillis();
        long after = System.currentTimeMillis();
        if (after < before) {
            System.out.println(StringDecoder.decode("", ""));
        } else { if (System.currentTimeMillis() == before) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
        }
    }
    public void checkClockJitter() {
        long before = System.currentTimeMillis();
        long after = System.currentTimeMillis();
        if (after < before) {
            System.out.println(StringDecoder.decode("", ""));
        } else { if (System.currentTimeMillis() == before) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
        }
    }
}
