/*
 * Shows one layout as an Android screen and adds public helpers that share no fields. Some helpers
 * throw a RuntimeException wrapping a checked Exception, some print a StringDecoder result to
 * standard output, and one returns the current time. onCreate calls none of them.
 */
package com.dradetor.zhushou.vnpbzlc63;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

import java.util.Date;

public class BlankActivity extends Activity {

    public void throwWrappedError() {
        try {
            // The checked Exception is caught at once and rethrown wrapped, so this method never
            // returns normally and needs no throws clause.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailure() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs first because Android requires the superclass call.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_dradetor_zhushou_vnpbzlc63_activity_ntwbph7);
    }

    public void throwWrappedException() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printMessage(String[] info) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printNotice(String[] info) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date currentDate() {
        return new Date();
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

}
