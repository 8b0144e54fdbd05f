/*
 * Android screen that shows one layout when it is created. Its other methods share no state with
 * it or with each other: two throw an unchecked wrapper around a checked exception, three run a
 * ten-step empty loop, and two return the current time as a new Date.
 */
package com.dradetor.zhushou.adpkdvb47;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

import java.util.Date;

public class BlankActivity extends Activity {




    /**
     * Callers see a RuntimeException whose getCause() is the thrown Exception, so the method needs
     * no throws clause.
     */
    public void rethrowCause() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }



    public void rethrowChain() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }



    public void delayLoop() {
        for (int i = 0; i < 10; i++) {
            // 空转若干次
        }
    }



    public Date dateSnapshot() {
        return new Date();
    }



    public void waitLoop() {
        for (int i = 0; i < 10; i++) {
            // 空转若干次
        }
    }






    public void waitCount() {
        for (int i = 0; i < 10; i++) {
            // 空转若干次
        }
    }





    public Date todayDate() {
        return new Date();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android throws SuperNotCalledException if onCreate leaves out this super call.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_dradetor_zhushou_adpkdvb47_activity_sjonwe4);
    }

}
