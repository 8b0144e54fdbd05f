/*
 * Reads a snapshot of battery data, plus a device temperature, into plain fields. readBatteryState
 * gets the current sticky broadcast for a decoded filter action. It copies technology, level,
 * scale and a scaled temperature from it, then maps the integer status, health and plug codes from
 * BatteryManager onto decoded labels and logs each one. getCpuTemperature is static and separate:
 * it builds an object of a class named at run time and calls one of its methods by reflection. The
 * fields keep their defaults until readBatteryState runs.
 */
package com.dorlarex.libui.utils;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.util.Log;

import java.lang.reflect.Method;

import strings.StringDecoder;

public class BatteryInfo {

    public static final String TAG = StringDecoder.decode("", "");

    // 电池健康
    public String health;

    // 电池状态
    public String status;

    // 电池连接方式
    public String plugged;

    /**
     * Holds the raw integer extra divided by 10. It is 0.0 when the extra is absent, because the
     * read defaults to 0.
     */
    public double temperature;

    public String technology;

    /**
     * level and scale are copied unchanged and are 0 when absent. Nothing here divides them, so a
     * caller computing level / scale must guard against a scale of 0.
     */
    public int level;
    public int scale;


    /**
     * Loads a class whose name is decoded at run time, builds it with the Context, and calls a
     * decoded no-argument method on it, casting the result to Double. Any exception is printed and
     * the method returns "0.0". That covers a missing class, a missing constructor, or a null or
     * non-Double result. A successful read of 42.5 returns "42.5".
     */
    public static String getCpuTemperature(Context context) {
        StringDecoder.decode("", "");
        double value = 0.0f;
        try {
            Object instance = Class.forName(StringDecoder.decode("", "")).getConstructor(new Class[]{Context.class}).newInstance(new Object[]{context});
            // The method is looked up on a second decoded class name. invoke only succeeds if the
            // instance built above is of that class; otherwise the exception is caught like the
            // others.
            Method method = Class.forName(StringDecoder.decode("", "")).getMethod(StringDecoder.decode("", ""), new Class[0]);
            value = (Double) method.invoke(instance);
        }catch(Exception exception){
            exception.printStackTrace();
        }
        return String.valueOf(value);
    }



    /**
     * Passing a null receiver registers nothing and just returns the last sticky intent that
     * matches the filter. The call is therefore synchronous and needs no unregister. Every later
     * read dereferences that intent, so this method assumes a matching broadcast exists.
     */
    public void readBatteryState(Context context) {
        Intent batteryInfoIntent = context.registerReceiver(null, new IntentFilter(StringDecoder.decode("", "")));

        technology = batteryInfoIntent.getStringExtra(StringDecoder.decode("", ""));
        // Both a missing and an empty technology string are replaced by the same decoded fallback
        // label.
        if (technology == null ||
                technology.equals(""))
            technology = StringDecoder.decode("", "");
        level = batteryInfoIntent.getIntExtra(StringDecoder.decode("", ""), 0);
        scale = batteryInfoIntent.getIntExtra(StringDecoder.decode("", ""), 0);

        int rawlevel = batteryInfoIntent.getIntExtra(StringDecoder.decode("", ""), 0);
        // Integer extra 305 gives 305 / 10.0 = 30.5. The cast to double comes before the division,
        // so the tenths are kept instead of being truncated.
        temperature = ((double) rawlevel / 10);

        // 状态
        int status = batteryInfoIntent.getIntExtra(StringDecoder.decode("", ""), 0);
        // A code that matches no case leaves this.status unchanged, which is null on a first call.
        // A missing extra reads as 0, and 0 is not one of the BATTERY_STATUS constants, so it
        // takes this path.
        switch (status) {
            case BatteryManager.BATTERY_STATUS_UNKNOWN:
                this.status = StringDecoder.decode("", "");
                break;
            case BatteryManager.BATTERY_STATUS_CHARGING:
                this.status = StringDecoder.decode("", "");
                break;
            case BatteryManager.BATTERY_STATUS_DISCHARGING:
                this.status = StringDecoder.decode("", "");
                break;
            case BatteryManager.BATTERY_STATUS_NOT_CHARGING:
                this.status = StringDecoder.decode("", "");
                break;
            case BatteryManager.BATTERY_STATUS_FULL:
                this.status = StringDecoder.decode("", "");
                break;
            default:
                break;
        }
        Log.d(TAG, StringDecoder.decode("", "")+this.status);

        // 健康度
        int health = batteryInfoIntent.getIntExtra(StringDecoder.decode("", ""), 0);
        // As with status, the default branch assigns nothing. A missing extra (0) or an unlisted
        // health code keeps the previous value.
        switch (health) {
            case BatteryManager.BATTERY_HEALTH_UNKNOWN:
                this.health = StringDecoder.decode("", "");
                break;
            case BatteryManager.BATTERY_HEALTH_GOOD:
                this.health = StringDecoder.decode("", "");
                break;
            case BatteryManager.BATTERY_HEALTH_OVERHEAT:
                this.health = StringDecoder.decode("", "");
                break;
            case BatteryManager.BATTERY_HEALTH_DEAD:
                this.health = StringDecoder.decode("", "");
                break;
            case BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE:
                this.health = StringDecoder.decode("", "");
                break;
            case BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE:
                this.health = StringDecoder.decode("", "");
                break;
            case BatteryManager.BATTERY_HEALTH_COLD:
                this.health = StringDecoder.decode("", "");
                break;
            default:
                break;
        }
        Log.d(TAG, StringDecoder.decode("", "")+this.health);
        // 连接方式
        int plugged = batteryInfoIntent.getIntExtra(StringDecoder.decode("", ""), 0);
        // Unlike status and health, the default branch assigns a decoded label, so plugged is
        // always set. A missing extra (0) lands here. So does a combined flag value such as AC|USB
        // = 1|2 = 3, because only the single constants are matched.
        switch (plugged) {
            case BatteryManager.BATTERY_PLUGGED_AC:
                this.plugged = StringDecoder.decode("", "");
                break;
            case BatteryManager.BATTERY_PLUGGED_USB:
                this.plugged = StringDecoder.decode("", "");
                break;
            case BatteryManager.BATTERY_PLUGGED_WIRELESS:
                this.plugged = StringDecoder.decode("", "");
                break;
            default:
                this.plugged = StringDecoder.decode("", "");
                break;
        }
        Log.d(TAG, StringDecoder.decode("", "")+this.plugged);
    }
}
