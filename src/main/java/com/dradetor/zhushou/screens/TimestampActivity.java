/*
 * An Android screen that shows its layout on creation and carries several independent helpers with
 * no shared fields. Three methods read the clock more than once and print one of three decoded
 * messages, chosen by how a later reading compares with the first. Seven return a fresh Date for
 * the current moment, two end by throwing a RuntimeException that wraps a checked Exception, and
 * one runs an empty loop.
 */
package com.dradetor.zhushou.screens;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

import java.util.Date;

public class TimestampActivity extends Activity {

    /**
     * The locally thrown Exception is caught immediately and becomes the cause of the
     * RuntimeException that leaves the method.
     */
    public void throwWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Forwarding savedInstanceState lets the base class restore state saved for this screen
        // before the layout is set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_dradetor_zhushou_sngmxf5_activity_hhwtcf5);
    }

    /**
     * The stored value is the baseline, and each condition takes a new reading to compare with it.
     */
    public void checkClockDrift() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == now) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /**
     * Catches its own Exception and throws a RuntimeException with it as the cause, so the checked
     * type does not reach callers.
     */
    public void failWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    /**
     * timestamp, creationDate and currentDate each allocate a new Date at call time.
     */
    public Date timestamp() {
        return new Date();
    }

    public Date creationDate() {
        return new Date();
    }

    /**
     * Ten empty iterations; nothing is measured or awaited.
     */
    public void spinWait() {
        for (int attempts = 0; attempts < 10; attempts++) {
        }
    }

    public Date currentDate() {
        return new Date();
    }


	// region Clock Time Checks
	public void checkElapsed() {
		// 获取当前时间
		long start = System.currentTimeMillis();

		// 比较时间大小
		if (System.currentTimeMillis() < start) {
			// Reached when the clock was set back after start was recorded.
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == start) {
			// Equality here means the reading fell in the same millisecond as start.
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}

	/**
	 * Same comparison as checkElapsed and checkClockDrift, using a local named start.
	 */
	public void checkWallClock() {
		// 获取当前时间
		long start = System.currentTimeMillis();

		// 比较时间大小
		if (System.currentTimeMillis() < start) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == start) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}
	// endregion

	// region Time Stamp Methods
	public java.util.Date createDate() {
		// Each of the four create methods returns a separate Date captured at call time, so
		// changing one does not change another.
		return new java.util.Date();
	}

	public java.util.Date createTimestamp() {
		return new java.util.Date();
	}

	public java.util.Date createStamp() {
		return new java.util.Date();
	}

	public java.util.Date createMoment() {
		return new java.util.Date();
	}
}
