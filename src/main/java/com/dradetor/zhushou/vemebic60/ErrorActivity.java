/*
 * An Android activity that inflates its layout in onCreate. It also exposes three methods that end
 * by throwing a RuntimeException wrapping a checked Exception with a decoded message, three
 * ten-iteration loops with empty bodies and a static printer. Nothing shares state.
 */
package com.dradetor.zhushou.vemebic60;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

public class ErrorActivity extends Activity {


    public static void printLabel(String[] args) {
        System.out.println(StringDecoder.decode("", ""));

    }

    public void spinLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * The catch turns the checked Exception into an unchecked one, so the method needs no throws
     * clause; getCause on what callers receive gives back the original.
     */
    public void throwIllegal() {

        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public void throwRuntime() {

        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwChecked() {

        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first, as Android requires of activities that override it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_dradetor_zhushou_vemebic60_activity_rupodb1);
    }
}
