/*
 * An Android activity that inflates one layout on creation. Next to it sit stateless methods that
 * print decoded strings, compare clock readings, return a new Date and spin an empty loop. Two
 * more methods always end by throwing a RuntimeException.
 */
package com.dradetor.zhushou.cxicec2;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

import java.util.Date;

public class ErrorWrapActivity extends Activity {
    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void rethrowCheckedAsRuntime() {
        try {

            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            // Both throwing methods work the same way: the checked Exception becomes the cause of
            // the unchecked one, so neither returns to its caller normally.
            throw new RuntimeException(e);
        }
    }

    public void checkClockSkew() {

        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == before) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }

    }

    public Date getCurrentDate() {
        return new Date();
    }

    public static void printLine(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void throwWrappedException() {
        try {

            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinDelay() {

        for (int i = 0; i < 10; i++) {

        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Activity.onCreate must run first, and Android throws if a subclass skips the super call;
        // the layout is set only after it.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.wef_com_dradetor_zhushou_cxicec2_activity_xbrrnh7);


    }
}
