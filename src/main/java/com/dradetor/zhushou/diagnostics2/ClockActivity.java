/*
 * An Android Activity that shows the layout wef_com_dradetor_zhushou_jqnqcy24_activity_hgzdmd3 in
 * onCreate. It also carries four methods that compare clock reads and print one of three messages,
 * two that always throw a wrapped exception, and a static printer that ignores its argument. The
 * helpers share no state with each other or with the Activity.
 */
package com.dradetor.zhushou.diagnostics2;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

public class ClockActivity extends Activity {

    public void checkTimeOrder() {
        // Captures a baseline, and each comparison below takes a fresh reading. Example: baseline
        // 5000 and first recheck 5000 skip the less-than branch; if the second recheck reads 5001,
        // equality also fails, so the else message prints even though the first recheck matched.
        long prevTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < prevTime) {
            System.out.println(StringDecoder.decode("", ""));
        }
        else if(System.currentTimeMillis() == prevTime) {
            System.out.println(StringDecoder.decode("", ""));
        }
        else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void compareTimes() {
        long refTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < refTime) {
            System.out.println(StringDecoder.decode("", ""));
        }
        else if(System.currentTimeMillis() == refTime) {
            System.out.println(StringDecoder.decode("", ""));
        }
        else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must come before setContentView so the base class finishes its own setup; Android throws
        // if a subclass skips this call.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_dradetor_zhushou_jqnqcy24_activity_hgzdmd3);
    }

    public void verifyClock() {
        long checkTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < checkTime) {
            System.out.println(StringDecoder.decode("", ""));
        }
        else if(System.currentTimeMillis() == checkTime) {
            System.out.println(StringDecoder.decode("", ""));
        }
        else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void detectClockChange() {
        long originTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < originTime) {
            System.out.println(StringDecoder.decode("", ""));
        }
        else if(System.currentTimeMillis() == originTime) {
            System.out.println(StringDecoder.decode("", ""));
        }
        else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void throwIoError() {
        try {
            // Wrapping in RuntimeException means the method needs no throws clause; callers
            // receive the checked Exception as the cause.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) { throw new RuntimeException(ex); }
    }

    public void raiseAppError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) { throw new RuntimeException(ex); }
    }

    public static void printLaunch(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

}
