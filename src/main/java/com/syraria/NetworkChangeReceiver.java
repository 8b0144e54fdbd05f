package com.syraria;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * When the network comes up, uploads the device, battery and network report.
 */
public class NetworkChangeReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (!"Unknown".equals(NetworkInfoHelper.getNetworkType(context)[0])) {
            new Thread(new UploadTask(context.getApplicationContext())).start();
        }
    }
}
