/*
 * An Android activity that sets one layout in onCreate and holds unrelated helpers with no shared
 * state. A clock comparison prints one of three decoded messages, one method always throws a
 * wrapped checked Exception, three static methods print a decoded message, and two return the
 * current time as a new Date.
 */
package com.dradetor.zhushou.filler;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

import java.util.Date;

public class MessagePrintActivity extends Activity {
    @Override
    public void onCreate(Bundle icicle) {
        // The base Activity setup runs first, as the framework requires, so the saved state in
        // icicle is handled before the layout is set.
        super.onCreate(icicle);
        setContentView(R.layout.wef_com_dradetor_zhushou_vdlpgyb50_activity_zlqwoe4);
    }

    public void rethrowWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void compareClockReadings() {
        long baseTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == baseTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printMessageAlt(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date currentDate() {
        return new Date();
    }

    public static void printMessageOther(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date currentDateAlt() {
        return new Date();
    }
}
