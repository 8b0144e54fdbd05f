/*
 * Obtains an identifier from a remote service by sending it the app's package name and a hex
 * digest of its first signing certificate, with an optional fallback provider. A CachedCheck looks
 * up a decoded package and treats it as usable when its version code is at least 1. When that
 * check fails and a fallback is set, fetchId, getName and isAvailable all delegate to the
 * fallback. Otherwise fetchId binds through ServiceConnector with a converter that computes the
 * digest and performs a raw Binder transaction. The returned string, possibly null, is wrapped in
 * an IdResult.
 */
package app.identity.providers;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import app.api.BuilderFactory;
import app.api.CachedCheck;
import app.api.DeviceUtils;
import app.api.ServiceConnector;
import app.api.ServiceConnector.Converter;
import adapter.IdProvider;
import ipc.ControlService;
import log.LoggerFactory;

import static strings.StringDecoder.decode;

public final class SignatureCheckProvider implements IdProvider {
    /**
     * May be null, in which case the remote service path is used whatever the version check says.
     */
    public final IdProvider fallback;

    /**
     * A missing package or any failure gives false; only a found package with version code 1 or
     * higher gives true.
     */
    public CachedCheck<Boolean> versionCheck = new CachedCheck<Boolean>() {
        @Override
        public Boolean compute(Object... params) {
            String packageName = decode("", "");
            try {
                Context context = (Context) params[0];
                PackageInfo packageInfo = DeviceUtils.getPackageInfo(context, packageName, 0);
                if (packageInfo == null) {
                    LoggerFactory.getLogger().info(decode("", ""));
                } else {
                    // getLongVersionCode exists from API 28 (P); older releases read the int
                    // versionCode field.
                    long versionCode = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? packageInfo.getLongVersionCode() : packageInfo.versionCode;
                    LoggerFactory.getLogger().debug(decode("", "") + versionCode);
                    return versionCode >= 1;
                }
            } catch (Throwable t) {
                LoggerFactory.getLogger().logWithLevel(1, decode("", ""), t, packageName);
            }
            return false;
        }
    };

    /**
     * Returns the digest of the first signature as lowercase hex. It returns null when package
     * info, signatures or the digest algorithm are unavailable.
     */
    public final String getSignatureDigest(Context context) {
        Signature[] signatures = null;
        try {
            PackageInfo packageInfo = DeviceUtils.getPackageInfo(context, context.getPackageName(), PackageManager.GET_SIGNATURES);
            if (packageInfo != null) {
                signatures = packageInfo.signatures;
            }
        } catch (Throwable e) {
            LoggerFactory.getLogger().logWithLevel(1, decode("", ""), e);
        }

        if (signatures != null && signatures.length > 0) {
            byte[] signature = signatures[0].toByteArray();
            try {
                MessageDigest md = MessageDigest.getInstance(decode("", ""));
                if(md != null) {
                    byte[] digest = md.digest(signature);
                    StringBuilder sb = new StringBuilder();
                    for (byte b : digest) {
                        // OR-ing with 0x100 forces three hex digits so substring(1, 3) keeps a
                        // leading zero. For example, byte 0x0A becomes 0x10A, then "10a", then
                        // "0a".
                        sb.append(Integer.toHexString((b & 0xFF) | 0x100).substring( 1, 3));
                    }
                    return sb.toString();
                }
            } catch (Throwable tr) {
                LoggerFactory.getLogger().logWithLevel(1, decode("", ""), tr);
            }
            return null;
        }
        return null;
    }

    public SignatureCheckProvider(IdProvider fallback) {
        this.fallback = fallback;
    }

    @Override
    public IdResult fetchId(@NonNull final Context context) {
        // Called without a Context, the check can pass only through a value cached earlier, since
        // compute reads the Context from params[0] and returns false when that throws.
        if (fallback != null && !versionCheck.get()) {
            return fallback.fetchId(context);
        }

        Intent intent = new Intent();
        intent.setComponent(new ComponentName(decode("", ""), decode("", "")));
        intent.setAction(decode("", ""));

        // Start time for the elapsed-time debug log written inside the converter once the digest
        // is ready.
        final long start = System.currentTimeMillis();
        LoggerFactory.getLogger().debug(decode("", ""));

        ServiceConnector<ControlService, String> androidQServiceConnection = new ServiceConnector<>(context, intent, new Converter<ControlService, String>() {
            @Override
            public ControlService toInterface(IBinder iBinder) {
                return ControlService.ControlServiceStub.asInterface(iBinder);
            }

            @Override
            public String convert(ControlService service) throws RemoteException {
                if (service == null) {
                    return null;
                }

                // The digest is computed only after binding succeeds; a null or empty digest
                // aborts with null before any transaction.
                String signatureDigest = getSignatureDigest(context);
                LoggerFactory.getLogger().debug(BuilderFactory.labeled(decode("", ""), signatureDigest));
                if (TextUtils.isEmpty(signatureDigest)) {
                    return null;
                }

                LoggerFactory.getLogger().debug(BuilderFactory.newBuilder(decode("", ""))
                        .append(System.currentTimeMillis() - start)
                        .toString());

                String packageName = context.getPackageName();
                String contentProviderUri = decode("", "");
                ControlService.ControlServiceStub.Proxy proxy = (ControlService.ControlServiceStub.Proxy) service;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // After the interface token, the three strings must stay in the order the
                    // remote side reads them: package name, signature digest, then a decoded URI
                    // string.
                    data.writeInterfaceToken(decode("", ""));
                    data.writeString(packageName);
                    data.writeString(signatureDigest);
                    data.writeString(contentProviderUri);
                    proxy.remote.transact(1, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        });

        // The result of connect, null included, becomes the id, so this path never returns a null
        // IdResult.
        String androidQServiceResult = androidQServiceConnection.connect();
        IdResult idResult = new IdResult();
        idResult.id = androidQServiceResult;
        return idResult;
    }

    @Override
    public String getName() {
        // Uses the same condition as fetchId, so the reported name matches the provider actually
        // queried.
        return fallback != null && !versionCheck.get() ? fallback.getName() : decode("", "");
    }

    @Override
    public boolean isAvailable(Context context) {
        if (context == null) {
            return false;
        }

        Boolean available = versionCheck.get(context);
        LoggerFactory.getLogger().debug(decode("", "") + available);

        // When the remote package is unusable and a fallback exists, availability is whatever the
        // fallback reports for the same Context.
        if (fallback != null && !available) {
            LoggerFactory.getLogger().debug(BuilderFactory.newBuilder(decode("", ""))
                    .append(fallback.isAvailable(context))
                    .toString());
            return fallback.isAvailable(context);
        }
        return available;
    }
}
