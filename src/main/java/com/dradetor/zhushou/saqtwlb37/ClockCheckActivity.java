/*
 * An Android Activity that shows one layout in onCreate and also carries standalone helpers. Two
 * clock methods print one of three messages that StringDecoder.decode returns. Static printers
 * ignore their arguments, one method always throws a wrapped exception, another runs an empty
 * counting loop, and one builds a Date. The class has no fields, so the methods share no state and
 * can be called in any order.
 */
package com.dradetor.zhushou.saqtwlb37;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

import java.util.Date;

public class ClockCheckActivity extends Activity {

    public void checkClock() {
        long startTime = System.currentTimeMillis();
        // Each test reads the clock again, so up to three readings pick the branch: with a start
        // of 1000, a second reading of 1000 fails "<", and a third reading of 1001 fails "==", so
        // the last message prints.
        if (System.currentTimeMillis() < startTime) 
            System.out.println(StringDecoder.decode("", ""));
        else if (System.currentTimeMillis() == startTime) 
            System.out.println(StringDecoder.decode("", ""));
        else 
            System.out.println(StringDecoder.decode("", ""));
    }
    public static void printAlert(String[] args)  {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printNotice(String[] args)  {
        System.out.println(StringDecoder.decode("", ""));
    }
    public void compareClock() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) 
            System.out.println(StringDecoder.decode("", ""));
        else if (System.currentTimeMillis() == startTime) 
            System.out.println(StringDecoder.decode("", ""));
        else 
            System.out.println(StringDecoder.decode("", ""));
    }
    public void throwWrapped() {
        try {
            // The checked Exception is caught at once and rethrown as its cause inside an
            // unchecked RuntimeException, so every call ends by throwing and no throws clause is
            // needed.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinWait() {
        int i=0;
        for (i = 0; (i < 10); ++i) {
        }
    }
    public Date currentDate() {
        Date today = new Date();
        return today;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires the super call before the layout is set, and the Activity fails at
        // launch without it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_dradetor_zhushou_saqtwlb37_activity_fcowwj9);
    }
}
