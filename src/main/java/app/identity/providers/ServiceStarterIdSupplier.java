/*
 * Starts a service with an explicit class and action, passing the caller's package name and a
 * boolean flag as extras. It then runs the base binding path, where the converter calls getState
 * on a PowerService proxy and the returned string becomes the id. createIntent builds the same
 * class, action and package extra but without the boolean flag. So the started intent and the
 * bound intent differ only in that extra.
 */
package app.identity.providers;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import adapter.IdSupplier;
import app.api.ServiceCaller;
import decoder.StringDecoder;
import ipc.PowerService;
import logging.LoggerFactory;

public final class ServiceStarterIdSupplier extends BaseIdSupplier<PowerService> {
    @Override
    public Intent createIntent(Context context) {
        Intent intent = new Intent();
        intent.setClassName(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        intent.setAction(StringDecoder.decode("", ""));
        // Puts the calling app's package name in an extra so the service knows who is asking.
        intent.putExtra(StringDecoder.decode("", ""), context.getPackageName());
        return intent;
    }

    @Override
    public String getName() {
        return StringDecoder.decode("", "");
    }

    @Override
    public IdSupplier.IdInfo getIds(@NonNull Context context) {
        String packageName = context.getPackageName();
        Intent intent = new Intent();
        intent.setClassName(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        intent.setAction(StringDecoder.decode("", ""));
        intent.putExtra(StringDecoder.decode("", ""), packageName);
        try {
            intent.putExtra(StringDecoder.decode("", ""), true);
            context.startService(intent);
        } catch (Exception e) {
            LoggerFactory.get().logThrowable(1, StringDecoder.decode("", ""), e, new Object[0]);
        }
        // The id comes only from the binding call; starting the service produces no result here.
        return super.getIds(context);
    }

    public ServiceStarterIdSupplier() {
        super(StringDecoder.decode("", ""));
    }

    @Override
    public ServiceCaller.Callback<PowerService, String> createConverter() {
        return new ServiceCaller.Callback() {
            @Override
            public Object call(Object obj) throws RemoteException {
                if (obj == null) {
                    return null;
                }
                // The getState result is returned as is, and the base getIds casts it to String.
                return ((PowerService.PowerServiceStub.PowerServiceProxy) obj).getState();
            }

            @Override
            public Object bind(IBinder iBinder) {
                return PowerService.PowerServiceStub.asInterface(iBinder);
            }
        };
    }
}
