/*
 * Measures device-wide traffic by sampling TrafficStats totals before and after a sleep. It
 * formats byte counts with decimal 1000-based bands and parses a number from a shell command's
 * output. The measure methods block the calling thread for the given milliseconds, so they belong
 * off the UI thread. formatBytes, formatSpeed and getUnitSuffix all use the same three bands, so a
 * number from one lines up with a unit from another.
 */
package com.dorlarex.libui.utils;

import android.net.TrafficStats;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Locale;

import decoder.StringDecoder;

public class NetworkSpeedUtils {

    /**
     * 获取下载速度
     */
    public static double measureRxBytes(long mAppWidgetId) {
        double MobileRX = TrafficStats.getTotalRxBytes();
        try {
            Thread.sleep(mAppWidgetId);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return TrafficStats.getTotalRxBytes() - MobileRX;
    }

    /**
     * Runs a shell command and parses a number from the first output line
     * holding both markers; returns -1 on failure.
     */
    public static double readCommandValue() {
        try {
            String cmd = StringDecoder.decode("", "");
            // Runs the decoded prefix followed by the decoded command, then waits for the process
            // to exit before reading stdout. A nonzero exit code skips parsing and returns -1.
            Process process = Runtime.getRuntime().exec(StringDecoder.decode("", "") + cmd);

            //等待命令执行完成
            int i = process.waitFor();
            if (i == 0) {
                BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
                String line = null;
                while ((line = reader.readLine()) != null) {
                    final String startMarker = StringDecoder.decode("", "");
                    int start = line.indexOf(startMarker);
                    // The number starts five characters after the start marker's position and ends
                    // at the first end marker found from that position on. A non-numeric slice
                    // throws and ends in the -1 return, as does output with no matching line.
                    if (start != -1) {
                        int end = line.indexOf(StringDecoder.decode("", ""), start);
                        if (end != -1) {
                            return Double.parseDouble(line.substring(start + 5, end));
                        }
                    }
                }
            }
        } catch (Exception err) {
            err.printStackTrace();
        }

        return -1;
    }

    /**
     * 获取上传速度
     */
    public static double measureTxBytes(long mAppWidgetId) {
        double MobileTX = TrafficStats.getTotalTxBytes();
        try {
            Thread.sleep(mAppWidgetId);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return TrafficStats.getTotalTxBytes() - MobileTX;
    }

    /**
     * 格式化显示数字
     */
    public static String formatBytes(double bytes) {
        double tmp;
        String unit;

        // Example: 2,500,000 falls in the middle band and gives tmp 2.5. 500 falls to the last
        // band and gives 0.5, because values under 1000 are still divided by 1000.
        if (bytes >= 1000000000) {
            tmp = bytes / 1000000000;
            unit = "";
        } else if (bytes >= 1000000) {
            tmp = bytes / 1000000;
            unit = "";
        } else {
            tmp = bytes / 1000;
            unit = StringDecoder.decode("", "");
        }

        String result;
        // A unit equal to the decoded comparison string gets the decoded format pattern. Any other
        // unit is truncated toward zero, so 2.5 would show as 2.
        if (unit.equals(StringDecoder.decode("", ""))) {
            result = String.format(Locale.US, StringDecoder.decode("", ""), tmp);
        } else {
            result = Integer.toString((int) tmp);
        }

        return result;
    }

    /**
     * 格式化显示速度
     * 显示结果带单位
     */
    public static String formatSpeed(double bytes) {
        double tmp;
        String unit;

        // Same bands as formatBytes, but each band has its own decoded unit, which is appended
        // after the number.
        if (bytes >= 1000000000) {
            tmp = bytes / 1000000000;
            unit = StringDecoder.decode("", "");
        } else if (bytes >= 1000000) {
            tmp = bytes / 1000000;
            unit = StringDecoder.decode("", "");
        } else {
            tmp = bytes / 1000;
            unit = StringDecoder.decode("", "");
        }

        String result;
        if (unit.equals(StringDecoder.decode("", ""))) {
            result = String.format(Locale.US, StringDecoder.decode("", ""), tmp);
        } else {
            result = Integer.toString((int) tmp);
        }

        return result + unit;
    }

    /**
     * 显示单位
     */
    public static String getUnitSuffix(double bytes) {
        // Uses the same thresholds as formatSpeed and returns only the unit part.
        if (bytes >= 1000000000) {
            return StringDecoder.decode("", "");
        }
        if (bytes >= 1000000) {
            return StringDecoder.decode("", "");
        }
        return StringDecoder.decode("", "");
    }
}
