/*
 * A screen with a clock check, a thrower that turns a checked Exception into an unchecked one, a
 * static printer, three empty ten-step loops and a Date getter. onCreate sets the layout, and the
 * other methods do not depend on it having run.
 */
package com.dradetor.zhushou.demo5;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

import java.util.Date;

public class WrappedErrorActivity extends Activity {

    /**
     * Records a start time, then prints one of three decoded lines from up to two further clock
     * reads.
     */
    public void checkClock(){
        long startMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < startMillis) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }

    }

    /**
     * Never returns normally; the caught Exception, including one thrown by the decode call,
     * becomes the cause of the RuntimeException.
     */
    public void throwWrapped(){
        try {
            throw new Exception(StringDecoder.decode("", ""));
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Calling the base class first is required by Android before the content view is set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_dradetor_zhushou_sgzdtbb27_activity_sdxjqf5);
    }

    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void busyWaitFirst(){
        for (int i = 0; i < 10; i++){
            ;
        }
    }

    public void busyWaitSecond(){
        for (int i = 0; i < 10; i++){
            ;
        }
    }

    public void busyWaitThird(){
        for (int i = 0; i < 10; i++){
            ;
        }
    }

    /**
     * Each call returns a fresh, mutable Date.
     */
    public Date currentDate(){
        return  new Date();
    }

}
