/*
 * A screen that inflates its layout when created and exposes static print methods, ten-step empty
 * loops and Date getters, none of which share state.
 */
package com.dradetor.zhushou.demo5;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

import java.util.Date;

public class CurrentDateActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_dradetor_zhushou_sgzdtbb27_activity_xfkklg6);
    }


    /**
     * Prints one decoded line; the output does not depend on the array, so null or empty arrays
     * behave the same.
     */
    public static void printMessage(final String[] demo){
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printMessageSecond(String[] demo){
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * Runs i from 0 to 9 with an empty body and returns nothing.
     */
    public void busyWaitFirst(){
        for (int i = 0; i < 10; i++){
            ;
        }
    }

    public Date currentDateFirst(){
        return  new Date();
    }



    public Date currentDateSecond(){
        return  new Date();
    }

    public void busyWaitSecond(){
        for (int i = 0; i < 10; i++){
            ;
        }
    }

    public Date currentDateThird(){
        return  new Date();
    }

}
