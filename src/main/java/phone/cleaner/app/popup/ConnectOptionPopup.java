/*
 * Shows a bottom popup that names a network from the Wi-Fi list and offers two buttons. Connect
 * dismisses the popup and opens the system Wi-Fi settings through the hosting activity, while
 * cancel only dismisses it. wifi must not be null, since its ssid is read in the constructor.
 */
package phone.cleaner.app.popup;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.Gravity;
import android.widget.TextView;

import com.zenberia.rmon.R;

import model.WifiInfo2;
import o0o0o0.ooo00o0.oo0o00o.popup.base.BasePopup;

/** The choices for a network the phone is not on: connect through the system's Wi-Fi settings, or cancel. */
public class ConnectOptionPopup extends BasePopup {

    public ConnectOptionPopup(Activity context, WifiInfo2 wifi) {
        super(context);
        ((TextView) findViewById(R.id.wifi_name)).setText(wifi.ssid);
        // Only the general Wi-Fi settings screen opens. The chosen network's ssid is shown in the
        // popup but is not passed in the intent.
        findViewById(R.id.connect).setOnClickListener(v -> {
            dismiss();
            mActivity.startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
        });
        findViewById(R.id.cancel).setOnClickListener(v -> dismiss());
    }

    @Override
    public int getLayoutId() {
        return R.layout.popup_connect_option;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }
}
