/*
 * An Android screen that inflates its layout in onCreate and carries helpers that share no state.
 * They include clock-order checks that print one of three decoded messages, a method that always
 * throws a wrapped exception, a static printer, a current-time getter and two ten-step empty
 * loops.
 */
package com.dradetor.zhushou.timing3;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

import java.util.Date;

public class ProbePanelActivity extends Activity {
	public void checkClockDrift() {
		// This is the base reading. Each test below reads the clock again, so up to three readings
		// decide the branch.
		long _time0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < _time0) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == _time0) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}
    public void throwWrappedFailure() {
        try {
            // Wrapping turns the checked exception into an unchecked one, so the method needs no
            // throws clause; the original stays reachable through getCause.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_dradetor_zhushou_tpjlrq16_activity_wgbqhd3);
    }
	public void checkClockOrder() {
		long _time0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < _time0) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == _time0) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}
    public static void printStatus(String[] args) {
		System.out.println(StringDecoder.decode("", ""));
	}
    public Date currentStamp() {
        return new Date();
    }
    public void spinWait() {
        for (int _unusedIndex = 0; _unusedIndex < 10; _unusedIndex++) {
        }
    }
    public void idleLoop() {
        for (int _unusedIndex = 0; _unusedIndex < 10; _unusedIndex++) {
        }
    }
}
