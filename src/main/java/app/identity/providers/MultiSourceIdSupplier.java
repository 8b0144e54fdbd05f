/*
 * Resolves an identifier and a limit flag from one of several sources. On API 24 and later it
 * first reads two global settings: the first is the id and the second is parsed as the flag. If
 * the setting is empty or reading it throws, it binds to a service in packageName, gets an id/flag
 * pair through PairIdCallback, and records that package's versionCode. isSupported must run before
 * getIds, because it is the only code here that sets packageName. Without it, packageName is null,
 * the service path is skipped, and an IdResult with no id is returned.
 */
package app.identity.providers;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import adapter.IdSupplier;
import app.api.DeviceUtils;
import app.api.LazyCheck;
import app.api.ServiceCaller;
import decoder.StringDecoder;
import logging.LoggerFactory;

public final class MultiSourceIdSupplier implements IdSupplier {
    /**
     * This check passes if any one of three packages is installed. It does not touch packageName,
     * so checkAvailable can be true while packageName is still unset.
     */
    public static final LazyCheck<Boolean> availabilityCheck = new LazyCheck<Boolean>() {
        @Override
        public Boolean compute(Object[] args) {
            Context context = (Context) args[0];
            return DeviceUtils.isPackageInstalled(context, StringDecoder.decode("", "")) || DeviceUtils.isPackageInstalled(context, StringDecoder.decode("", "")) || DeviceUtils.isPackageInstalled(context, StringDecoder.decode("", ""));
        }
    };
    /**
     * Set as a side effect of isSupported, and read by getIds to address the service intent and to
     * look up the version.
     */
    public String packageName;

    public MultiSourceIdSupplier() {
    }

    public static class IdResult extends IdSupplier.IdInfo {
        /**
         * Stays 0 unless a source is found: a fixed value on the settings path, the package
         * versionCode on the service path.
         */
        public long version = 0;

        public IdResult() {
        }
    }

    @Override
    public String getName() {
        return StringDecoder.decode("", "");
    }

    @Override
    public boolean isSupported(Context context) {
        if (context == null) {
            return false;
        }
        // Candidates are tried in order and the first installed one wins. The third branch assigns
        // packageName inside the call, so packageName keeps that candidate even when the check
        // fails and false is returned.
        if (DeviceUtils.isPackageInstalled(context, StringDecoder.decode("", ""))) {
            this.packageName = StringDecoder.decode("", "");
        } else if (DeviceUtils.isPackageInstalled(context, StringDecoder.decode("", ""))) {
            this.packageName = StringDecoder.decode("", "");
        } else if (DeviceUtils.isPackageInstalled(context, this.packageName = StringDecoder.decode("", ""))) {
            return true;
        } else {
            return false;
        }
        return true;
    }

    @Override
    @WorkerThread
    @Nullable
    public IdSupplier.IdInfo getIds(@NonNull Context context) {
        IdResult idResult = new IdResult();
        // The settings path runs only on API 24 and later. Older devices go straight to the
        // service.
        if (Build.VERSION.SDK_INT >= 24) {
            try {
                String string = Settings.Global.getString(context.getContentResolver(), StringDecoder.decode("", ""));
                String limitFlag = Settings.Global.getString(context.getContentResolver(), StringDecoder.decode("", ""));
                if (!TextUtils.isEmpty(string)) {
                    idResult.id = string;
                    // Boolean.parseBoolean gives true only for "true" in any letter case; null or
                    // any other text gives false.
                    idResult.trackingLimited = Boolean.parseBoolean(limitFlag);
                    idResult.version = 202003021704L;
                    return idResult;
                }
            } catch (Throwable th) {
                LoggerFactory.get().logThrowable(1, StringDecoder.decode("", ""), th, new Object[0]);
            }
        }
        Pair pair;
        if (TextUtils.isEmpty(this.packageName)) {
            pair = null;
        } else {
            Intent intent = new Intent(StringDecoder.decode("", "")).setPackage(this.packageName);
            pair = (Pair) new ServiceCaller(context, intent, new PairIdCallback(this)).execute();
        }
        // A null pair means no service was tried or it returned nothing. The IdResult is then
        // returned with no id and version 0, never null, unlike BaseIdSupplier.getIds.
        if (pair != null) {
            idResult.id = (String) pair.first;
            idResult.trackingLimited = (Boolean) pair.second;
            try {
                PackageInfo info = DeviceUtils.getPackageInfo(context, this.packageName, 0);
                // versionCode is widened from int to long, and a null PackageInfo gives 0. If the
                // lookup throws, the id and flag already set are kept and version stays 0.
                idResult.version = info == null ? 0 : (long) info.versionCode;
            } catch (Throwable e) {
                LoggerFactory.get().logThrowable(1, StringDecoder.decode("", ""), e, new Object[0]);
            }
        }
        return idResult;
    }

    /**
     * Static entry point that uses the three-package check without an instance, so packageName is
     * not set.
     */
    public static boolean checkAvailable(Context context) {
        if (context == null) {
            return false;
        }
        return availabilityCheck.get(context).booleanValue();
    }
}
