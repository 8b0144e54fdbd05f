/*
 * Chooses one way to read the device's OAID identifier for the current manufacturer and exposes it
 * through the static isAvailable and getOaid. During class initialisation, selectSource maps the
 * upper-cased Build.MANUFACTURER to one IdSource implementation, or to null for an unlisted maker.
 * The sources use one of three routes: query a content provider, bind a service and run a Binder
 * transaction through ServiceConnectionHolder and RemoteInterfaceProxy, or call a class by
 * reflection. For the service-based sources, isEnabled performs the bind that fetchOaid relies on,
 * so it has to run first. Every failure is swallowed and comes back as false or null.
 */
package com.getui.gtc.dim.device;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Base64;

import com.getui.gtc.dim.util.PackageUtil;

import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import strings.StringDecoder;

public class DeviceIdentifier {
    /**
     * Upper-cased once, so the hash codes and equals checks in selectSource compare against this
     * single upper-case form.
     */
    public static final String manufacturer = Build.MANUFACTURER.toUpperCase();
    /**
     * Must be set before use: while it is null, isAvailable returns false and getOaid returns
     * null.
     */
    public static Context appContext;
    /**
     * Only getOaid checks this flag; isAvailable ignores it.
     */
    public static boolean initialized;
    /**
     * Chosen once during static initialisation and final, so the choice never changes for the life
     * of the process. It is null when the manufacturer is not recognised.
     */
    public static final IdSource source = selectSource();

    /**
     * volatile so that a thread reading a non-null instance in getInstance also sees it fully
     * constructed.
     */
    private static volatile DeviceIdentifier instance;
    /**
     * Double-checked locking: the unsynchronised check keeps later calls lock-free, and the second
     * check inside the lock stops two racing threads from each creating an instance.
     */
    public static DeviceIdentifier getInstance() {
        if (instance == null) {
            synchronized (DeviceIdentifier.class) { //同步代码块，锁的：是当前类
                if (instance == null) {
                    instance = new DeviceIdentifier();
                }
            }
        }
        return instance;
    }
    /**
     * Works in two stages: the switch on hashCode narrows the choice cheaply, then equals confirms
     * it, because different strings can share a hash. For example, a hash of -2053026509 whose
     * string also matches gives index 16, which selects IntentServiceSource; the same hash with
     * any other string gives -1.
     */
    private static IdSource selectSource() {
        int index;
        // 先按厂商名的hashCode分支，再用equals确认
        switch (manufacturer.hashCode()) {
            case -2053026509:
                index = manufacturer.equals(StringDecoder.decode("", "")) ? 16 : -1;
                break;
            case -1881642058:
                index = manufacturer.equals(StringDecoder.decode("", "")) ? 2 : -1;
                break;
            case -1712043046:
                index = manufacturer.equals(StringDecoder.decode("", "")) ? 12 : -1;
                break;
            case -1706170181:
                index = manufacturer.equals(StringDecoder.decode("", "")) ? 7 : -1;
                break;
            case -1134767290:
                index = manufacturer.equals(StringDecoder.decode("", "")) ? 6 : -1;
                break;
            case -602397472:
                index = manufacturer.equals(StringDecoder.decode("", "")) ? 1 : -1;
                break;
            case 89198:
                index = manufacturer.equals(StringDecoder.decode("", "")) ? 13 : -1;
                break;
            case 89200:
                index = manufacturer.equals(StringDecoder.decode("", "")) ? 14 : -1;
                break;
            case 2018896:
                index = manufacturer.equals(StringDecoder.decode("", "")) ? 17 : -1;
                break;
            case 2255112:
                index = manufacturer.equals(StringDecoder.decode("", "")) ? 3 : -1;
                break;
            case 2432928:
                index = manufacturer.equals(StringDecoder.decode("", "")) ? 0 : -1;
                break;
            case 2634924:
                index = manufacturer.equals(StringDecoder.decode("", "")) ? 4 : -1;
                break;
            case 68924490:
                index = manufacturer.equals(StringDecoder.decode("", "")) ? 8 : -1;
                break;
            case 73239724:
                index = manufacturer.equals(StringDecoder.decode("", "")) ? 11 : -1;
                break;
            case 74632627:
                index = manufacturer.equals(StringDecoder.decode("", "")) ? 19 : -1;
                break;
            case 77852109:
                index = manufacturer.equals(StringDecoder.decode("", "")) ? 5 : -1;
                break;
            case 630905871:
                index = manufacturer.equals(StringDecoder.decode("", "")) ? 15 : -1;
                break;
            case 1670208650:
                index = manufacturer.equals(StringDecoder.decode("", "")) ? 18 : -1;
                break;
            case 1972178256:
                index = manufacturer.equals(StringDecoder.decode("", "")) ? 9 : -1;
                break;
            case 2141820391:
                index = manufacturer.equals(StringDecoder.decode("", "")) ? 10 : -1;
                break;
            default:
                index = -1;
                break;
        }
        // Several manufacturer indices share one implementation, such as 13 to 16 all mapping to
        // IntentServiceSource. Index -1, and any index not listed, falls to default.
        IdSource idSource;
        switch (index) {
            case 0:
            case 1:
            case 2: {
                idSource = new SignatureSource();
                break;
            }
            case 3:
            case 4: {
                idSource = new ProviderAuthoritySource();
                break;
            }
            case 5:
            case 6:
            case 7: {
                idSource = new ReflectiveSource();
                break;
            }
            case 8: {
                idSource = new BinderServiceSource();
                break;
            }
            case 9:
            case 10: {
                idSource = new ActionServiceSource();
                break;
            }
            case 11: {
                idSource = new CursorProviderSource();
                break;
            }
            case 12: {
                idSource = new PackageProviderSource();
                break;
            }
            case 13:
            case 14:
            case 15:
            case 16: {
                idSource = new IntentServiceSource();
                break;
            }
            case 17: {
                idSource = new Base64ServiceSource();
                break;
            }
            case 18: {
                idSource = new ComponentServiceSource();
                break;
            }
            case 19: {
                idSource = new ProviderBundleSource();
                break;
            }
            // A null source makes isAvailable return false and getOaid return null, with no
            // exception.
            default: {
                idSource = null;
                break;
            }
        }
        return idSource;
    }
    public static boolean isAvailable() {
        try {
            if (appContext == null || source == null) {
                return false;
            }
            // Any exception thrown while probing is caught below and reported as false.
            return source.isSupported(appContext);
        } catch (Throwable exception) {
        }
        return false;
    }
    public static String getOaid() {
        String result = null;
        try {
            if (appContext == null) {
                return null;
            }
            // Both checks are needed: an unsupported manufacturer leaves source null, and the
            // initialized gate keeps the fetch from running before setup.
            if (source != null && initialized) {
                result = source.fetchOaid(appContext);
            }
        } catch (Throwable exception) {
        }
        return result;
    }

    /**
     * 走Provider
     * 先检查Provider是否存在，否则查询Provider确认是否可用
     */
    public static final class CursorProviderSource extends ProviderSource {

        /**
         * Passes an empty path, so the query Uri built by ProviderSource ends with the authority.
         */
        public CursorProviderSource() {
            super(StringDecoder.decode("", ""), "");
        }
        /**
         * 判断Provider是否可用
         */
        @Override
        public boolean isSupported(final Context context) {
            // When the authority does not resolve, it falls back to querying a second Uri and
            // accepts the provider only if a named column holds one expected value.
            if (!super.isSupported(context)) {
                final Uri uri = Uri.parse(StringDecoder.decode("", ""));
                try {
                    // The single-element array goes in the selectionArgs position of the query.
                    final Cursor providerVersion = context.getContentResolver().query(uri, null, null, new String[] {StringDecoder.decode("","")}, null);
                    // A null cursor returns without setting checked, so the next call probes
                    // again.
                    if (providerVersion == null) {  return false;  }
                    providerVersion.moveToFirst();
                    final int columnIndex = providerVersion.getColumnIndex(StringDecoder.decode("",""));
                    if (columnIndex >= 0) {
                        final String providerRequired = providerVersion.getString(columnIndex);
                        if (TextUtils.isEmpty(providerRequired)) { return false; }
                        // Writes the static available field inherited from ProviderSource, which
                        // every ProviderSource instance shares.
                        available = StringDecoder.decode("","").equals(providerRequired);
                    } else {
                        available = false;
                    }
                } catch (Throwable unused) {
                    available = false;
                    return available;
                }
            } else {
                available = true;
            }
            // Recorded only on the paths that reach here; the exception path above returns without
            // it.
            checked = true;
            return available;
        }

        @Override
        public String fetchOaid(final Context context) {
            // Sets projection before delegating, because ProviderSource.fetchOaid passes this
            // field in the selectionArgs position of its query.
            projection = new String[] {StringDecoder.decode("","")};
            return super.fetchOaid(context);
        }
    }

    /**
     * 走SignatureSource方案
     * 1. 计算本应用签名的摘要
     * 2. 通过绑定的服务获取ID
     */
    public static final class SignatureSource extends AbstractSource {

        /**
         * Lower-case hex digest of the first signing certificate, computed lazily and then reused.
         */
        private String signature;
        /**
         * Caches this app's own package name, which is sent as the first string of the
         * transaction.
         */
        private String packageName;

        public SignatureSource() {
            // All four arguments are given, so the bind Intent names both a component and an
            // action.
            super(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""),StringDecoder.decode("", ""));
        }

        @Override
        public String getAction() {
            // Becomes the third string written by RemoteInterfaceProxy.transactForString.
            return StringDecoder.decode("", "");
        }

        @Override
        public String getPackage(final Context context) {
            // Resolved on first use only; later calls return the cached value.
            if (TextUtils.isEmpty(packageName)) {
                packageName = context.getPackageName();
            }
            return packageName; //包名
        }

        @SuppressLint("PackageManagerGetSignatures")
        @Override
        public String getSignature(final Context context) {
            // If the computation fails, the field stays empty and the next call tries again.
            if (TextUtils.isEmpty(signature)) {
                try {
                    final String pkgName = getPackage(context); //获取包名
                    packageName = pkgName;
                    final PackageInfo packageInfo = PackageUtil.getPackageInfo(pkgName, PackageManager.GET_SIGNATURES); //获取包信息
                    final android.content.pm.Signature[] signatures = packageInfo.signatures;
                    // Only the first signer is digested; additional signatures are ignored.
                    if (signatures != null && signatures.length > 0) {
                        final byte[] byteArray = signatures[0].toByteArray();
                        final MessageDigest messageDigest = MessageDigest.getInstance(StringDecoder.decode("", ""));
                        final byte[] digest = messageDigest.digest(byteArray);
                        final StringBuilder stringBuilder = new StringBuilder();
                        for (byte b : digest) {
                            // (b & 0xff) | 0x100 always gives 0x100 to 0x1ff, so toHexString
                            // always yields three digits and substring(1, 3) keeps the last two
                            // with any leading zero. For example, 0x0A becomes "10a", which is cut
                            // to "0a"; the byte -1 becomes "1ff", which is cut to "ff".
                            stringBuilder.append(Integer.toHexString(b & 0xff | 0x100).substring(1, 3));
                        }
                        signature = stringBuilder.toString();
                    }
                } catch (Throwable unused) {
                }
            }
            return signature; //签名摘要
        }
    }

    /**
     * 走BinderServiceSource
     * 通过Binder回调获取ID
     */
    public static final class BinderServiceSource extends AbstractSource {
        /**
         * True when the package is installed with a version code of at least 1 (from Android P the
         * long version code is read). A missing package throws, and the catch turns that into
         * false.
         */
        public static boolean isVersionSupported() {
            try {
                final PackageInfo packageInfo =
                        PackageUtil.getPackageInfo(StringDecoder.decode("", ""), 0);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    return packageInfo.getLongVersionCode() >= 1;
                }
                if (packageInfo.versionCode > 0) { return true; }
            } catch (Throwable ignore) {}
            return false;
        }

        /**
         * A separate one-shot latch for the result callback; the inherited latch only waits for
         * the service connection. Once counted down, later awaits return immediately.
         */
        public final CountDownLatch latch2;

        public BinderServiceSource() {
            // The class name is null, so isEnabled targets the package with setPackage rather than
            // a full component.
            super(StringDecoder.decode("", ""), null, StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            latch2 = new CountDownLatch(1);
        }

        @Override
        public String fetchOaid(final Context context) {
            // Returns the cached value, or null if isEnabled has not yet produced a bound proxy.
            if (!TextUtils.isEmpty(oaid) || connection == null || connection.proxy == null) {
                return oaid;
            }
            try {
                final IBinder binder = connection.binder;
                // The service replies asynchronously by calling back into this local Binder, not
                // through the reply parcel.
                final BinderServiceSource.BinderCallback callback =
                        new BinderServiceSource.BinderCallback() { // 自定义回调
                            // 回调结果
                            @Override
                            public void onResult(final int code, final Bundle extras) {
                                // Only result code 0 with a non-null Bundle is accepted; anything
                                // else leaves oaid unchanged.
                                if (code == 0 && extras != null) {
                                    oaid = extras.getString(StringDecoder.decode("", ""));
                                }
                                // Counts down on every outcome, so the waiting thread is released
                                // even when the result is rejected.
                                latch2.countDown(); //放行
                            }
                        };
                // Both parcels are recycled in the finally block, whether or not the transaction
                // throws.
                final Parcel obtain = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    // The callback binder follows the interface token, and transaction code 2 asks
                    // the service to report through it.
                    obtain.writeInterfaceToken(StringDecoder.decode("", ""));
                    obtain.writeStrongBinder(callback.asBinder()); //结果通过回调异步返回
                    binder.transact(2, obtain, reply, 0);
                    // Rethrows any exception the remote side wrote into the reply; the outer catch
                    // then turns it into a null result.
                    reply.readException();
                } finally {
                    reply.recycle();
                    obtain.recycle();
                }

                // 获取回调结果
                latch2.await(1L, TimeUnit.SECONDS); //最多等待1秒
              // The wait above lasts at most one second, and after a timeout oaid is still empty.
              // Unbinding happens only after a non-empty result, so a failed attempt keeps the
              // connection and can retry.
              if (!TextUtils.isEmpty(oaid) && connection != null) {
                  context.unbindService(connection);
              }
            } catch (Throwable ignored) {
            }
            return oaid;
        }

        /**
         * Receives the service's answer in this process. It is a Binder stub that decodes incoming
         * transaction code 2 into onResult.
         */
        public abstract static class BinderCallback extends Binder implements IInterface {
            @Override
            public IBinder asBinder() { return this; }
            /**
             * attachInterface lets queryLocalInterface with this descriptor return this same
             * object inside the process.
             */
            public BinderCallback() { attachInterface(this, StringDecoder.decode("","")); }
            public abstract void onResult(int code, Bundle result);
            @Override
            public boolean onTransact(final int code, final Parcel data, final Parcel reply, final int flags) throws RemoteException {
                final String descriptor = StringDecoder.decode("", "");
                switch (code) {
                    // Expected layout for code 2: interface token, int result code, then an int
                    // flag that is non-zero when a Bundle follows.
                    case 2: {
                        data.enforceInterface(descriptor);
                        // The flag int is read before deciding whether to unparcel the Bundle, so
                        // the read order must match the writer exactly.
                        onResult(data.readInt(), data.readInt() != 0 ?
                                Bundle.CREATOR.createFromParcel(data) : null );
                        reply.writeNoException();
                        return true;
                    }
                    // Answers the standard descriptor query with the same descriptor that code 2
                    // enforces.
                    case INTERFACE_TRANSACTION: {
                        reply.writeString(descriptor);
                        return true;
                    }
                }
                // Other codes fall through to Binder's default handling.
                return super.onTransact(code, data, reply, flags);
            }
        }
    }

    /**
     * 走ProviderBundleSource
     * 通过ContentProviderClient.call获取ID
     */
    public static final class ProviderBundleSource implements IdSource {
        /**
         * available and checked memoise isSupported; cachedOaid belongs to this instance, unlike
         * ProviderSource's static cache.
         */
        private boolean available;
        private boolean checked;
        private String cachedOaid;

        /**
         * The constructor is private, yet selectSource can still call it because it sits in the
         * enclosing class.
         */
        private ProviderBundleSource() {
            available = false;
            checked = false;
            cachedOaid = null;
        }

        @Override
        public final boolean isSupported(final Context context) {
            // After the first completed check the stored answer is returned. A null context
            // returns false without being recorded.
            if (checked) { return available; }
            if (context == null) { return false; }
            try {
                final PackageManager packageManager = context.getPackageManager();
                // Supported only if the package manager resolves the provider authority.
                available = packageManager != null && packageManager.resolveContentProvider(StringDecoder.decode("", ""), 0) != null;
            } catch (Throwable t) {
                available = false;
            }
            checked = true;
            return available;
        }

        @Override
        public final String fetchOaid(final Context context) {
            try {
                // Calls the provider only while nothing is cached; once a value is stored it is
                // returned directly.
                if (TextUtils.isEmpty(cachedOaid)) {
                    final Uri uri = Uri.parse(StringDecoder.decode("",""));
                    final int sdkVersion = Build.VERSION.SDK_INT;
                    BaseBundle bundle;
                    {
                        final ContentResolver resolver = context.getContentResolver();
                        // acquireContentProviderClient returns null when no provider matches the
                        // Uri, which leads to the null-bundle path below.
                        final ContentProviderClient provider = resolver.acquireContentProviderClient(uri);
                        if (provider != null) {
                            bundle =
                                    provider.call(StringDecoder.decode("",""), null, null);
                            try {
                                // From Android N the client is released by reflectively invoking a
                                // no-argument method named by decoded strings; on older versions
                                // release() is called. Errors during release are ignored.
                                if (sdkVersion >= Build.VERSION_CODES.N) {
                                    Class.forName(StringDecoder.decode("",""))
                                            .getMethod(StringDecoder.decode("",""))
                                            .invoke(provider);
                                } else {
                                    provider.release();
                                }
                            } catch (Throwable ignore) {
                            }
                        } else {
                            bundle = null;
                        }
                    }
                    // With no Bundle, the method returns the still-empty cache, so the caller sees
                    // no identifier.
                    if (bundle == null) { return cachedOaid; }
                    // The status defaults to -1 when the key is missing, so only an explicit 0
                    // lets the identifier be read.
                    final int anInt = bundle.getInt(StringDecoder.decode("", ""), -1);
                    if (anInt == 0) {
                        cachedOaid = bundle.getString(StringDecoder.decode("", ""));
                    }
                }
            } catch (Throwable tex) {
                // Any failure clears the cache, so the next call tries the provider again.
                cachedOaid = null;
            }
            return cachedOaid;
        }

        @Override
        public final boolean isEnabled(final Context context) {
            // No preparation is needed; fetchOaid opens and releases its own provider client.
            return true;
        }
    }

    /**
     * 走IntentServiceSource
     * 绑定指定组件的服务
     */
    public static final class IntentServiceSource extends AbstractSource {
        public IntentServiceSource() {
            // The action is null, so the Intent carries only the explicit component.
            super(StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, StringDecoder.decode("", ""));
        }
    }

    /**
     * 走ProviderSource
     * 按authority和path查询Provider
     */
    public static final class ProviderAuthoritySource extends ProviderSource {
        public ProviderAuthoritySource() {
            // Both the authority and the path are given, so the query Uri ends with the path.
            super(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        }
    }

    /**
     * 走ReflectiveSource
     * 通过反射调用类获取ID
     */
    public static final class ReflectiveSource implements IdSource {
        /**
         * Set by isSupported; fetchOaid depends on it, and if it was never set the resulting
         * exception is caught and null is returned.
         */
        private Class<?> implClass = null;
        /**
         * Static, so a cached value is shared by every ReflectiveSource instance.
         */
        private static String cachedOaid;

        @SuppressLint("PrivateApi")
        @Override
        public final boolean isSupported(final Context context) {
            try {
                // Support means only that the named class can be loaded; nothing is invoked yet.
                implClass = Class.forName(StringDecoder.decode("", ""));
                return true;
            } catch (Throwable t) {
                // 类不存在
                return false;
            }
        }

        @Override
        public final //反射执行代码
        String fetchOaid(final Context context) {
            if (TextUtils.isEmpty(cachedOaid)) {
                try {
                    // Needs an accessible no-argument constructor; if that fails, the catch leaves
                    // the cache null.
                    final Object instance = implClass.newInstance(); //构造方法newInstance
                    final Method getUdid = implClass.getMethod(StringDecoder.decode("", ""), Context.class);
                    // The target method takes a Context, and String.valueOf converts whatever
                    // object it returns into text.
                    cachedOaid = String.valueOf(getUdid.invoke(instance, context));
                } catch (Throwable t) {
                    cachedOaid = null;
                }
            }
            return cachedOaid;
        }

        @Override
        public final boolean isEnabled(final Context context) {
            return true;
        }
    }

    /**
     * 走PackageProviderSource
     * 绑定指定组件的服务
     */
    public static final class PackageProviderSource extends AbstractSource {
        public PackageProviderSource() {
            // The class name is given, so binding uses an explicit component.
            super(StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, StringDecoder.decode("", ""));
        }
    }

    /**
     * 走ComponentServiceSource
     * 绑定指定组件的服务，协议版本为2
     */
    public static final class ComponentServiceSource extends AbstractSource {
        public ComponentServiceSource() {
            // The action is null, so the Intent names only the component.
            super(StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, StringDecoder.decode("", ""));

        }
        /**
         * The protocol version is passed as the Binder transaction code, so this source sends code
         * 2 instead of the default 1.
         */
        @Override
        public final int getProtocolVersion() {
            return 2;
        }
    }

    /**
     * 走 ActionServiceSource
     * 按包名和Intent action绑定服务
     */
    public static final class ActionServiceSource extends AbstractSource {
        public ActionServiceSource() {
            // The class name is null, so the Intent uses setPackage together with the action.
            super(StringDecoder.decode("", ""), null, StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        }
    }

    /**
     * 走Base64ServiceSource
     * 服务参数先做Base64解码，协议版本为2
     */
    public static final class Base64ServiceSource extends AbstractSource {
        public Base64ServiceSource() {
            // Each of the four arguments goes through StringDecoder and then a Base64 decode.
            super(decode(StringDecoder.decode("", "")), decode(StringDecoder.decode("", "")),
                    decode(StringDecoder.decode("", "")), decode(StringDecoder.decode("", "")));
        }

        private static String decode(final String str) {
            // Without an explicit charset, new String uses the platform default, which is UTF-8 on
            // Android.
            return new String(Base64.decode(str, Base64.DEFAULT));
        }

        @Override
        public final int getProtocolVersion() {
            return 2;
        }
    }

    /**
     * AbstractSource：绑定服务后通过Binder事务获取ID
     */
    public static class AbstractSource implements IdSource {
        /**
         * Package and optional class select the service to bind.
         */
        private final String packageName;
        private final String className;
        private final String action;
        /**
         * Passed to ServiceConnectionHolder as the interface descriptor, which
         * RemoteInterfaceProxy writes as the interface token.
         */
        private final String bindTag;

        /**
         * Cached result; BinderServiceSource writes it from its callback as well.
         */
        public String oaid;

        /**
         * Created lazily by isEnabled; until then fetchOaid returns null.
         */
        public ServiceConnectionHolder connection;
        /**
         * One-shot latch released by onServiceConnected; bind waits on it for up to one second.
         */
        private final CountDownLatch latch;

        /**
         * checked holds the support result, and initialized marks that the result has been stored.
         */
        private boolean checked;
        private boolean initialized;

        public AbstractSource(final String packageName, final String className, final String action, final String bindTag) {
            this.oaid = null;
            this.latch = new CountDownLatch(1);
            this.checked = false;
            this.initialized = false;
            this.packageName = packageName;
            this.className = className;
            this.action = action;
            this.bindTag = bindTag;
        }
        /**
         * These hooks return null by default, and transactForString skips empty values, so these
         * three strings are left out of the parcel unless a subclass supplies them.
         */
        public String getSignature(final Context context) { return null; }
        public String getPackage(final Context context) { return null; }
        public String getAction() { return null; }
        @Override
        public boolean isSupported(final Context context) {
            // Reuses the stored result after the first completed check.
            if (initialized) {
                return checked;
            }
            if (context == null || TextUtils.isEmpty(packageName)) {
                checked = false;
            } else {
                try {
                    final PackageInfo packageInfo = PackageUtil.getPackageInfo(packageName, 0);

                    // From Android P the answer comes straight from the long version code.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) { return packageInfo.getLongVersionCode() >= 1; }
                    checked = packageInfo.versionCode > 0;
                } catch (Throwable tex) {
                    // Throws when the package is missing, so an uninstalled service means no
                    // support.
                    return false;
                }
            }

            initialized = true;
            return checked;
        }

        /**
         * Used as the Binder transaction code in fetchOaid.
         */
        public int getProtocolVersion() {
            return 1;
        }

        @Override
        public String fetchOaid(Context context) {
            // Transacts only when nothing is cached and a connection exists.
            if (TextUtils.isEmpty(oaid) && connection != null) {
                final RemoteInterfaceProxy proxy = connection.proxy;
                if (proxy == null) {
                    return oaid;
                }

                try {
                    // Writes package, signature and action in that order, each only if non-empty.
                    // SignatureSource therefore sends three strings after the token, while
                    // IntentServiceSource sends only the token.
                    oaid = proxy.transactForString(
                            getPackage(context),
                            getSignature(context),
                            getAction(),
                            getProtocolVersion());

                    // Unbinds after a successful read; because oaid is now cached, later calls
                    // return without transacting.
                    if ( ! TextUtils.isEmpty(oaid) && connection != null ) {
                        context.unbindService(connection);
                    }
                } catch (Throwable ignore) { }

            }

            return oaid;
        }

        @Override
        public boolean isEnabled(final Context context) {
            // Without a context or target package, nothing can be bound.
            if (context == null || TextUtils.isEmpty(packageName)) { return false; }
            if (connection == null) {
                // One holder is reused, so repeated calls do not create extra connections.
                connection = new ServiceConnectionHolder(bindTag, latch);
            }

            Intent intent = new Intent();
            // No class name means a package-targeted Intent; otherwise an explicit component is
            // used.
            if (TextUtils.isEmpty(className)) {
                intent.setPackage(packageName);
            } else {
                intent.setComponent(new ComponentName(packageName, className));
            }

            if ( ! TextUtils.isEmpty(action) ) { intent.setAction(action); }
            // Blocks the calling thread for up to one second while waiting for the connection.
            return connection.bind(context, intent);
        }
    }

    /**
     * ProviderSource：按 authority + path 拼出Uri并查询Provider
     */
    public static class ProviderSource implements IdSource {
        /**
         * Authority and path make up the query Uri. Subclasses may set projection before fetchOaid
         * runs.
         */
        private String authority;
        private String path;
        public String[] projection;

        /**
         * Static: every ProviderSource and subclass instance shares one support flag, while
         * checked is kept per instance.
         */
        public static boolean available;
        public boolean checked;
        /**
         * Static cache shared by all ProviderSource instances.
         */
        private static String cachedOaid;
        @Override
        public String fetchOaid(final Context context) {
            if (TextUtils.isEmpty(cachedOaid)) {
                // The Uri is built from a decoded prefix, then the authority, then the path.
                final StringBuilder stringBuilder = new StringBuilder(StringDecoder.decode("",""));
                androidx.appcompat.app.f_2.a(stringBuilder, authority, "", "");
                final String s = stringBuilder.append(path).toString();

                final Uri uri = Uri.parse(s);
                Cursor cursor = null;

                try {
                    // projection sits in the selectionArgs position, and stays null unless a
                    // subclass sets it.
                    cursor = context.getContentResolver().query(uri, null, null, projection, null);
                    if (cursor != null) {
                        // Reads one named column from the first row only.
                        cursor.moveToFirst();
                        cachedOaid =
                                cursor.getString(cursor.getColumnIndex(StringDecoder.decode("", "")));
                        // Returning inside try still runs the finally block, so the cursor is
                        // closed.
                        return cachedOaid;
                    }
                } catch (Throwable t) {
                    cachedOaid = null;
                } finally {
                    if (cursor != null) { cursor.close(); }
                }
            }

            return cachedOaid;
        }

        /**
         * checked starts false, so the first isSupported call performs the real lookup.
         */
        public ProviderSource(String authority,String path){
            this.authority = authority;
            this.path = path;
            this.checked = false;
        }

        @Override
        public boolean isSupported(Context context) {
            // The memo flag is per instance, but the value it returns is the shared static one.
            if (checked) { return available; }
            if (context == null) { return false; }
            try {
                PackageManager packageManager = context.getPackageManager();
                // Supported when the package manager can resolve the authority.
                available = (packageManager != null && packageManager.resolveContentProvider(authority,0)!= null);
            } catch (Throwable t) {
                available = false;
            }
            checked = true;
            return available;
        }

        @Override
        public final boolean isEnabled(final Context context) { return true; }
    }

    /**
     * isSupported probes whether the route exists, isEnabled prepares it (binding a service where
     * one is needed), and fetchOaid returns the identifier or null.
     */
    public interface IdSource {
        boolean isSupported(final Context context);
        String fetchOaid(final Context context);
        boolean isEnabled(final Context context);
    }

    /**
     * Client-side wrapper that sends one transaction to the bound service and reads a string back.
     */
    public static final class RemoteInterfaceProxy implements IInterface {
    private IBinder binder;
    private String descriptor;

    /**
     * A null binder gives a null proxy, which makes fetchOaid return early.
     */
    public static RemoteInterfaceProxy wrap(IBinder iBinder, String str) {
        if (iBinder == null) {
            return null;
        }
        // Inside the same process the local object is reused; otherwise a new proxy wraps the
        // remote binder.
        IInterface queryLocalInterface = iBinder.queryLocalInterface(str);
        return queryLocalInterface instanceof RemoteInterfaceProxy ? (RemoteInterfaceProxy) queryLocalInterface : new RemoteInterfaceProxy(iBinder, str);
    }

    private RemoteInterfaceProxy(IBinder iBinder, String str) {
        this.binder = iBinder;
        this.descriptor = str;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    /**
     * Writes the interface token, then up to three strings, and sends them with i as the
     * transaction code. The reply holds an exception status followed by the result string.
     */
    public final String transactForString(String str, String str2, String str3, int i) {
        String str4;
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken(this.descriptor);
            // Empty strings are skipped rather than written, so the parcel's layout depends on
            // which values are present.
            if (!TextUtils.isEmpty(str)) {
                obtain.writeString(str);
            }
            if (!TextUtils.isEmpty(str2)) {
                obtain.writeString(str2);
            }
            if (!TextUtils.isEmpty(str3)) {
                obtain.writeString(str3);
            }
            // Flag 0 makes this a synchronous call that blocks until the service replies.
            this.binder.transact(i, obtain, obtain2, 0);
            obtain2.readException();
            return obtain2.readString();
        } catch (Throwable th2) {
            // Any failure yields an empty string, which callers treat as no result through
            // TextUtils.isEmpty.
            str4 = "";
            try {
                obtain.recycle();
                obtain2.recycle();
                return str4;
            } catch (Exception e) {
                return str4;
            }
        }
    }
}

    /**
     * Bridges the asynchronous service connection to the blocking bind call through the shared
     * latch.
     */
    public static final class ServiceConnectionHolder implements ServiceConnection {
        public IBinder binder;
        public RemoteInterfaceProxy proxy;
        private CountDownLatch latch;
        private String name;

        public ServiceConnectionHolder(String name, CountDownLatch latch) {
            this.name = name;
            this.latch = latch;
        }

        /**
         * If a proxy already exists it returns true at once without binding again.
         */
        public final boolean bind(Context context, Intent intent) {
            if (context == null) {
                return false;
            }
            if (this.proxy != null) {
                return true;
            }
            try {
                // Flag 1 is Context.BIND_AUTO_CREATE, so the service is started if it is not
                // already running.
                boolean bindService = context.bindService(intent, this, 1);
                // After the wait, binder may still be null if the connection has not arrived; wrap
                // then returns null.
                this.latch.await(1, TimeUnit.SECONDS);
                this.proxy = RemoteInterfaceProxy.wrap(this.binder, this.name);
                // Reports whether binding was accepted, even if no connection arrived within the
                // second.
                return bindService;
            } catch (Throwable th) {
                return false;
            }
        }

        @Override
        public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            try {
                this.binder = iBinder;
                this.latch.countDown();
            } catch (Throwable th) {
            }
        }

        @Override
        public final void onServiceDisconnected(ComponentName componentName) {
            // Clearing proxy lets a later bind call attempt a new connection.
            this.proxy = null;
            this.binder = null;
        }
    }
}
