/*
 * An Android screen that inflates a fixed layout when the system creates it, plus standalone
 * helpers that share no state. Two methods compare clock readings and print one of three decoded
 * messages, a static method prints a decoded message, a loop runs ten empty steps, and three
 * accessors each build a new Date. No method calls another, so they can be invoked in any order.
 */
package com.dradetor.zhushou.demo2;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

import java.util.Date;

public class BlankScreenActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The base Activity setup in super.onCreate must run before the layout is inflated.
        setContentView(R.layout.wef_com_dradetor_zhushou_mhkingb32_activity_zttmgi8);
    }

    public void clockDriftReport() {
        // The first check is true only if the wall clock is set back between reads. The else-if
        // takes a fresh reading, so with startTime 1000, first read 1000 and second read 1001,
        // neither earlier branch matches and the else branch prints. Nothing is returned.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void clockSkewReport() {
        // Uses the same three-way comparison as clockDriftReport, and each call reads the clock
        // anew.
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
     * Ten empty iterations; the only effect is the time they take.
     */
    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * nowDate, todayDate and now each return a new Date holding the current time.
     */
    public Date nowDate() {
        return new Date();
    }

    public Date todayDate() {
        return new Date();
    }

    public Date now() {
        return new Date();
    }
}
