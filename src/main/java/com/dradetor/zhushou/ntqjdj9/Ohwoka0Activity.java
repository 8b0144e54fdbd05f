/*
 * Android screen that inflates its layout in onCreate; besides that it offers four static printers
 * that ignore their argument arrays, two Date getters and one clock comparison, none of which
 * onCreate calls.
 */
package com.dradetor.zhushou.ntqjdj9;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

import java.util.Date;

public class Ohwoka0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call is mandatory for an Activity and comes before any view setup.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_dradetor_zhushou_ntqjdj9_activity_ohwoka0);
    }
    public static void printBanner(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }
    public static void printNotice(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }
    /**
     * Both getters return the same kind of value, a new Date set to the current time in
     * milliseconds; a Date holds no time zone, only the zone applied when it is formatted.
     */
    public Date getLocalDate() {
        return new Date();
    }
    public Date getUtcDate() {
        return new Date();
    }
    public void checkTimeSkew() {
        long now = System.currentTimeMillis();
        // Needs a backward clock step between readings; otherwise the equality or else branch
        // prints.
        if (System.currentTimeMillis() < now) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == now) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }
    public static void printHeader(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }
    public static void printFooter(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }
}
