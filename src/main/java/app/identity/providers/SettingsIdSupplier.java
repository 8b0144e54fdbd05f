/*
 * Reads an identifier from one global setting first. If that setting is null or empty, or reading
 * it throws, it falls back to the base binding path. There the converter sends the package name of
 * the Context stored at construction to TextService.transformText and uses the returned string as
 * the id. The settings path sets only the id, never trackingLimited.
 */
package app.identity.providers;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import adapter.IdSupplier;
import app.api.ServiceCaller;
import decoder.StringDecoder;
import ipc.TextService;

public class SettingsIdSupplier extends BaseIdSupplier<TextService> {
    /**
     * The converter uses this Context, not the one passed to getIds, so the package name comes
     * from the constructor argument.
     */
    public final Context context;

    @Override
    public Intent createIntent(Context context) {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        return intent;
    }

    @Override
    public String getName() {
        return StringDecoder.decode("", "");
    }

    public SettingsIdSupplier(Context context) {
        super(StringDecoder.decode("", ""));
        this.context = context;
    }

    @Override
    public ServiceCaller.Callback<TextService, String> createConverter() {
        return new ServiceCaller.Callback() {
            @Override
            public Object call(Object obj) throws RemoteException {
                if (obj == null) {
                    return null;
                }
                return ((TextService.TextServiceStub.TextServiceProxy) obj).transformText(SettingsIdSupplier.this.context.getPackageName());
            }

            @Override
            public Object bind(IBinder iBinder) {
                return TextService.TextServiceStub.asInterface(iBinder);
            }
        };
    }

    @Override
    public IdSupplier.IdInfo getIds(@NonNull Context context) {
        try {
            String string = Settings.Global.getString(context.getContentResolver(), StringDecoder.decode("", ""));
            // An empty value counts as absent, so the service is tried instead.
            if (!TextUtils.isEmpty(string)) {
                IdSupplier.IdInfo idInfo = new IdSupplier.IdInfo();
                idInfo.id = string;
                return idInfo;
            }
        } catch (Throwable th) {
            // The failure is printed and control falls through to the service path.
            th.printStackTrace();
        }
        return super.getIds(context);
    }
}
