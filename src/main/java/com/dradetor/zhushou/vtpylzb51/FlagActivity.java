/*
 * Activity that inflates one layout on creation; its other methods either print a decoded line
 * statically or return a new Date for the current moment, and none of them touches activity state.
 */
package com.dradetor.zhushou.vtpylzb51;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

import java.util.Date;

public class FlagActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The framework requires the superclass call before the layout is set; skipping it makes
        // the activity fail at launch.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_dradetor_zhushou_vtpylzb51_activity_kaivtd3);
    }

    //------------------ 打印处 --------------------------//
    public static void printLine(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printBlock(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printFlag(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date getOpenedDate() {
        return new Date();
    }

    public Date getClosedDate() {
        return new Date();
    }

    public Date getMarkDate() {
        return new Date();
    }

    public Date getLastDate() {
        return new Date();
    }
}
