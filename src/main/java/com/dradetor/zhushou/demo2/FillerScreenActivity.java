/*
 * An Android screen that inflates its own layout in onCreate. It also has independent helpers: a
 * clock comparison printing one of three decoded messages, two static printers that ignore their
 * arguments, three empty ten-step loops and a Date accessor. No fields are shared, and no helper
 * relies on another.
 */
package com.dradetor.zhushou.demo2;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

import java.util.Date;

public class FillerScreenActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set only after super.onCreate has prepared the Activity.
        setContentView(R.layout.wef_com_dradetor_zhushou_mhkingb32_activity_whaked3);
    }

    public void clockDriftReport() {
        // Prints one message for a clock that moved backwards, one for a clock still on the same
        // millisecond, and one for a clock that advanced.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * Like printGreeting, this method ignores args and prints a decoded message.
     */
    public static void printBanner(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * This loop and the next two run the same ten empty iterations.
     */
    public void spinWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void pauseBriefly() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Returns a new Date holding the current time.
     */
    public Date currentDate() {
        return new Date();
    }
}
