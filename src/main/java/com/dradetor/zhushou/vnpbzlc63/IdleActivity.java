/*
 * Shows one layout as an Android screen and offers helpers that keep no state between calls. One
 * helper checks whether the wall clock moved backward, stayed or advanced between reads and prints
 * a line for each case. Others throw a RuntimeException wrapping a checked Exception, print
 * StringDecoder results, or return new Date objects.
 */
package com.dradetor.zhushou.vnpbzlc63;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

import java.util.Date;

public class IdleActivity extends Activity {

    public void throwWrappedJam() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            // The method always ends here, so callers see an unchecked exception whose cause is
            // the checked one.
            throw new RuntimeException(e);
        }
    }

    public void compareClockDawn() {
        long created = System.currentTimeMillis();
        // Reached when the wall clock is set back between the two reads, since currentTimeMillis
        // is not monotonic.
        if (System.currentTimeMillis() < created) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == created) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Superclass setup comes before the layout is set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_dradetor_zhushou_vnpbzlc63_activity_zjxjaf5);
    }

    public static void printTitle(String[] lines) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printSubtitle(String[] lines) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printCaption(String[] lines) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date dateMorningStamp() {
        // Each call captures the time at that call, so the two stamp methods differ only in when
        // they are called.
        return new Date();
    }

    public Date dateEveningStamp() {
        return new Date();
    }

}
