package com.syraria;

/**
 * The battery state at one moment.
 */
public class BatteryInfo {
    public int level;
    public int scale;
    public int temperature;
    /** charging status (BatteryManager.BATTERY_STATUS_*) */
    public int chargeType;
    /** power source (BatteryManager.BATTERY_PLUGGED_*), 0 on battery */
    public int plugType;
    public long timestamp;
}
