/*
 * Android screen that shows one layout when it is created. Its other methods share no state with
 * it: a ten-step empty loop, three clock-comparison printers, and three static printers that
 * ignore their arguments and write a message from StringDecoder to standard output.
 */
package com.dradetor.zhushou.adpkdvb47;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

public class EmptyActivity extends Activity {



    /**
     * The loop body is empty, i runs from 0 to 9, and the method returns nothing.
     */
    public void countToTen() {
        for (int i = 0; i < 10; i++) {
            // 计数到十
        }
    }



    /**
     * start is read once, and each later comparison makes its own clock call. With start at 500
     * and later reads of 500 and then 502, control falls through to the else branch.
     */
    public void compareClockAfter() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }



    /**
     * Static, so it can be called without an Activity instance.
     */
    public static void printMessageOne(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }



    public static void printMessageTwo(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }



    public static void printMessageThree(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }



    public void compareClockBefore() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }


    public void compareClockMid() {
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
        // This must run first, because Android throws SuperNotCalledException if onCreate leaves
        // out the super call.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_dradetor_zhushou_adpkdvb47_activity_toxeea0);
    }

}
