/*
 * Wraps an identifier read from a bound service into an IdInfo. A subclass supplies the intent to
 * bind and a converter callback, and getIds passes both to ServiceCaller. isSupported answers
 * through a LazyCheck that tests whether the package given to the constructor is installed.
 */
package app.identity.providers;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import adapter.IdSupplier;
import app.api.DeviceUtils;
import app.api.LazyCheck;
import app.api.ServiceCaller;

public abstract class BaseIdSupplier<SERVICE> implements IdSupplier {
    /**
     * compute reads args[0] as the Context, which isSupported passes to get.
     */
    public final LazyCheck<Boolean> availabilityCheck = new LazyCheck<Boolean>() {
        @Override
        public Boolean compute(Object[] args) {
            return DeviceUtils.isPackageInstalled((Context) args[0], BaseIdSupplier.this.packageName);
        }
    };
    public final String packageName;

    public abstract ServiceCaller.Callback<SERVICE, String> createConverter();

    public abstract Intent createIntent(Context context);

    public BaseIdSupplier(String packageName) {
        this.packageName = packageName;
    }

    @Override
    public IdSupplier.IdInfo getIds(@NonNull Context context) {
        String str = (String) new ServiceCaller(context, createIntent(context), createConverter()).execute();
        // A null or empty string from the converter gives null here, not an IdInfo with an empty
        // id.
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        IdSupplier.IdInfo idInfo = new IdSupplier.IdInfo();
        idInfo.id = str;
        return idInfo;
    }

    @Override
    public boolean isSupported(Context context) {
        // Checking for null here keeps a null Context out of the cast in compute.
        if (context == null) {
            return false;
        }
        return this.availabilityCheck.get(context).booleanValue();
    }
}
