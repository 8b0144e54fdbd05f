/*
 * Shows an Android layout and offers two clock checks and four methods that fail on every call.
 * The clock checks print one of three StringDecoder messages depending on how successive
 * currentTimeMillis reads relate. Each throwAndWrap variant wraps a checked Exception in a
 * RuntimeException, so callers must expect an unchecked failure. No fields are kept.
 */
package com.dradetor.zhushou.bbmbnt19;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

public class FaultActivity extends Activity {
    public void checkClockDrift() {
        long before = System.currentTimeMillis();
        long after = System.currentTimeMillis();
        // Only a backward clock step between the reads reaches this message, for example
        // before=2000 and after=1990.
        if (after < before) {
            System.out.println(StringDecoder.decode("", ""));
        } else { if (System.currentTimeMillis() == before) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated after super.onCreate, which Android requires every activity to call.
        setContentView(R.layout.wef_com_dradetor_zhushou_bbmbnt19_activity_bhowqa0);
    }
    public void throwAndWrapOnce() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void checkClockSkew() {
        long before = System.currentTimeMillis();
        long after = System.currentTimeMillis();
        if (after < before) {
            System.out.println(StringDecoder.decode("", ""));
        } else { if (System.currentTimeMillis() == before) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
        }
    }
    public void throwAndWrap() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void throwAndWrapThrice() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void throwAndWrapTwice() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void main(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }
}
