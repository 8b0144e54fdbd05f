/*
 * An Android activity that inflates a layout when created and carries helpers with no shared
 * state. Three methods throw a checked Exception with a decoded message and rethrow it wrapped in
 * a RuntimeException. One compares successive clock readings and prints one of three decoded
 * messages, and two static printers write a decoded message while ignoring their args.
 */
package com.dradetor.zhushou.timing4;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

public class ExceptionSampleActivity extends Activity {
    public void throwChained() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            // The RuntimeException keeps the original as its cause, so the decoded message stays
            // reachable through getCause().
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_dradetor_zhushou_wtcqgsb44_activity_xrgvza0);
    }

    public void checkTimeOrder() {
        long before=System.currentTimeMillis();
        // The clock is read here and again in the next test, so the branch taken can depend on
        // three separate readings.
        if(System.currentTimeMillis()<before){
            System.out.println(StringDecoder.decode("", ""));
        }else if(System.currentTimeMillis()==before){
            System.out.println(StringDecoder.decode("", ""));
        }else{
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void rethrowAsRuntime() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void rethrowChained() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printDecodedMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }



}
