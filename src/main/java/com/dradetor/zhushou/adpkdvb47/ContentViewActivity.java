/*
 * An Android activity that shows a fixed layout from onCreate; its other public methods keep no
 * state. They are one clock check that prints a decoded message per comparison, one ten-pass empty
 * loop, two methods that always throw a wrapped exception, two static printers and one method that
 * returns the current Date.
 */
package com.dradetor.zhushou.adpkdvb47;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

import java.util.Date;

public class ContentViewActivity extends Activity {

    public void checkClockElapsed() {
        long before = System.currentTimeMillis();
        // A wall-clock adjustment between the two reads is what makes this first branch possible.
        if (System.currentTimeMillis() < before) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == before) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void spinTenTimes() {
        for (int i = 0; i < 10; i++) ;
    }

    public void raiseWrappedFault() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printTitle(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // onCreate must call the superclass before inflating the layout; Android rejects an
        // activity whose onCreate skips that call.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_dradetor_zhushou_adpkdvb47_activity_jezjlh7);
    }

    public static void printNotice(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void raiseNestedFault() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date dateSnapshot() {
        return new Date();
    }


}
