package com.syraria;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

/**
 * Reads the battery state from the sticky battery broadcast.
 */
public class BatteryMonitor {
    public static Context appContext;

    public static final class Holder {
        public static final BatteryMonitor INSTANCE = new BatteryMonitor();
    }

    public BatteryInfo getBatteryInfo() {
        if (appContext == null) return null;
        Intent intent = appContext.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (intent == null) return null;
        BatteryInfo info = new BatteryInfo();
        info.level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        info.scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        info.temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, -1);
        info.chargeType = intent.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN);
        info.plugType = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0);
        info.timestamp = System.currentTimeMillis();
        return info;
    }
}
