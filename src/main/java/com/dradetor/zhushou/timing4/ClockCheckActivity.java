/*
 * An Android activity that inflates its layout when created and carries helpers that share no
 * state and need no call order. Two of them compare successive clock readings and print one of
 * three decoded messages, two wrap a checked exception in a RuntimeException, and others print a
 * decoded message or return the current time.
 */
package com.dradetor.zhushou.timing4;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

import java.util.Date;

public class ClockCheckActivity extends Activity {
    /**
     * Takes one millisecond reading, then reads the clock again in each test; the equality test
     * uses a third reading, so the two tests never compare the same value.
     */
    public void checkTimeOrder() {
        long before=System.currentTimeMillis();
        // True only if the wall clock was set back between reads, since currentTimeMillis follows
        // system time.
        if(System.currentTimeMillis()<before){
            System.out.println(StringDecoder.decode("", ""));
        }else if(System.currentTimeMillis()==before){
            System.out.println(StringDecoder.decode("", ""));
        }else{
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /**
     * Same three-way comparison as checkTimeOrder.
     */
    public void reportClockState() {
        long before=System.currentTimeMillis();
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
            // The checked Exception is caught at once and rethrown with itself as cause, so
            // callers need no throws clause.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printDecodedMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date nowDate() {
        return new Date();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must be called or Android throws SuperNotCalledException.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_dradetor_zhushou_wtcqgsb44_activity_rzlzoj9);
    }

    public void rethrowChained() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
