/*
 * Android screen whose onCreate shows its layout; the other members are standalone helpers that
 * onCreate does not call: a static printer, a method that always throws, two getters returning a
 * new Date for the current instant, two clock comparisons and an empty loop.
 */
package com.dradetor.zhushou.ntqjdj9;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

import java.util.Date;

public class Jdamyh7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The framework requires an Activity's onCreate to call the superclass version; skipping
        // it makes the Activity fail with SuperNotCalledException.
        super.onCreate(savedInstanceState);
        // Inflates the layout resource and makes it the window content; views from it can be
        // looked up only after this call.
        setContentView(R.layout.wef_com_dradetor_zhushou_ntqjdj9_activity_jdamyh7);
    }
    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }
   /**
    * Wrapping the checked Exception lets the method omit a throws clause; the caller receives a
    * RuntimeException whose cause holds the decoded message.
    */
   public void throwWrappedError() { try { throw new Exception(StringDecoder.decode("", "")); } catch (Exception e) { throw new RuntimeException(e); } }
    public Date getCurrentDate() {
        return new Date();
    }
    public Date getTimestampDate() {
        return new Date();
    }
    public void checkElapsedTime() {
        // Each later test reads the clock again, so the longer the thread takes between reads, the
        // more likely the final else branch runs.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == now) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }
    public void checkElapsedClock() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == now) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }
    public void waitLoop() {
        for (int i = 0; i < 10; i++) ;
    }
}
