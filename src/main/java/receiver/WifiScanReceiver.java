package receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import event.WifiRefreshEvent;
import o0o0o0.ooo00o0.oo0o00o.rxbus.RxBus;

/** Tells the home page to refresh its Wi-Fi list when new scan results come in. */
public class WifiScanReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        RxBus.getInstance().post(new WifiRefreshEvent());
    }
}
