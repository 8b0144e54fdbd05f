/*
 * An Android Activity that shows one layout when created. It also has three static methods that
 * print a decoded message and ignore their argument, and four instance methods that return a new
 * Date for the current time.
 */
package com.dradetor.zhushou.srrjni8;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

import java.util.Date;

public class StubZetaActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass onCreate to run before setContentView inflates the
        // layout.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_dradetor_zhushou_srrjni8_activity_ychmrj9);

    }

    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode("",""));

    }

    public static void printNotice(String[] args) {
        System.out.println(StringDecoder.decode("",""));
    }

    /**
     * The argument is never read, so null or any array prints the same decoded text.
     */
    public static void printNoticeAgain(String[] args) {
        System.out.println(StringDecoder.decode("",""));
    }


    public Date currentDate() {
        return new Date();
    }

    public Date todayDate() {
        return new Date();
    }

    public Date nowDate() {
        return new Date();
    }

    /**
     * Each call makes a new Date, so callers may change it without affecting other results.
     */
    public Date newDate() {
        return new Date();
    }
}
