/*
 * An Android activity whose onCreate only sets its layout. The other methods stand alone and share
 * no state: a clock-skew check printing one of three decoded messages, and two methods that
 * rethrow a wrapped checked exception. Two static printers ignore their argument, and the rest are
 * an empty ten-step loop and a current-time factory.
 */
package com.dradetor.zhushou.rrltgmc64;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

import java.util.Date;

public class FaultReportActivity extends Activity {

    /**
     * Three clock readings at most; which message prints depends on whether the later readings are
     * below, equal to or above earlier.
     */
    public void checkClockSkew() {
        long earlier = System.currentTimeMillis();
        if (System.currentTimeMillis() < earlier) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == earlier) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /**
     * Wrapping is required because a method without a throws clause cannot let a checked Exception
     * escape.
     */
    public void throwWrappedIssue() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception anomaly) {
            throw new RuntimeException(anomaly);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views in this layout can be looked up only after this call.
        setContentView(R.layout.wef_com_dradetor_zhushou_rrltgmc64_activity_pgglqf5);
    }

    public void throwWrappedProblem() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception problem) {
            throw new RuntimeException(problem);
        }
    }

    public static void printAlert(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printWarning(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void holdBriefly() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * A new Date is created per call, so two results never share one object.
     */
    public Date currentInstant() {
        Date instant = new Date();
        return instant;
    }

}
