/*
 * An Android Activity that shows the layout wef_com_dradetor_zhushou_jqnqcy24_activity_nxgjub1 on
 * creation. It also has one method that always throws a wrapped exception, three static one-line
 * printers, an empty loop and two Date getters.
 */
package com.dradetor.zhushou.diagnostics2;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

import java.util.Date;

public class SessionActivity extends Activity {

    public void throwLaunchError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) { throw new RuntimeException(ex); }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_dradetor_zhushou_jqnqcy24_activity_nxgjub1);
    }

    public static void printFirst(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printSecond(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printThird(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void pauseShort() {
        for(int x = 0; x < 10; x++) {}
    }

    public Date getOpenDate() {
        // Opening and closing dates are not stored; both getters return the current instant, so a
        // later call yields a later or equal time unless the clock is set back.
        return new Date();
    }

    public Date getCloseDate() {
        return new Date();
    }

}
