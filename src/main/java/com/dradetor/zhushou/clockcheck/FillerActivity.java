/*
 * Android screen whose onCreate inflates one layout; the remaining methods are independent of the
 * view and of each other, comparing clock readings, throwing wrapped exceptions or looping ten
 * times with empty bodies.
 */
package com.dradetor.zhushou.clockcheck;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

public class FillerActivity extends Activity {

    public void verifyClockRunning() {
        long t1 = System.currentTimeMillis();
        // The second and third clock reads are separate calls, so the millisecond can roll over
        // between them: 500, 500, 501 prints the last message.
        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void throwWrappedHiccup() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            // Wrapping avoids a throws clause; every call ends here with the original Exception as
            // the cause.
            throw new RuntimeException(e);
        }
    }

    public void busyWaitCycle() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void throwWrappedHalt() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void busyWaitIdle() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void busyWaitTick() {
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This must run before setContentView so the Activity is initialised; Android rejects an
        // onCreate that omits it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_dradetor_zhushou_dnqicx23_activity_zbmycj9);
    }

    public void throwWrappedStall() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
