/*
 * Obtains a device advertising identifier (OAID) by choosing one vendor-specific strategy when the
 * class loads, keyed on the upper-cased manufacturer string, and then running that strategy
 * through a fixed three-step protocol. getOaid calls checkSupport, calls isEnabled only if that
 * passed, and calls the strategy's getOaid only while the static supported flag is true. There are
 * three families of strategy: bound-service sources that send a Binder transaction through
 * ServiceConnector and OaidInterfaceProxy, content-provider sources that query or call a provider,
 * and a reflective source that loads a class by name. Each strategy keeps a non-empty result in a
 * static or instance field, so later calls skip the lookup.
 */
package com.http.client;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.Base64;

import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class OaidManager {
    /**
     * Application context kept by getOaid and shared by every caller; each call with a non-null
     * context replaces it.
     */
    public static Context appContext;
    /**
     * Fixed once by the static initializer; it stays null when the manufacturer matches no case,
     * and then getOaid always returns null.
     */
    public static final OaidManager.IdSource source;
    public static volatile OaidManager instance = null;
    /**
     * Holds the last isEnabled result. It is written only when checkSupport passes, so a failed
     * support check leaves the earlier value in place.
     */
    public static boolean supported = false;

    /**
     * Double-checked locking; the volatile field ensures other threads see a fully built instance.
     */
    public static OaidManager getInstance() {
        if (instance == null) {
            synchronized (OaidManager.class) {
                if (instance == null) {
                    instance = new OaidManager();
                }
            }
        }

        return instance;
    }

    /**
     * Returns null when no strategy applies, when support or binding fails, or when the lookup
     * throws. A null context skips the checks, but if an earlier call set supported, the lookup
     * still runs against the stored appContext.
     */
    public String getOaid(Context context) {
        if (source != null && context != null) {
            appContext = context.getApplicationContext();
            boolean checkSupport = false;
            if (appContext != null) {
                try {
                    checkSupport = source.checkSupport(appContext);
                } catch (Throwable e) {
                }
            }
            // isEnabled runs only after a passing support check; for service sources it performs
            // the bind that the later lookup depends on.
            if (checkSupport) {
                supported = source.isEnabled(appContext);
            }
        }

        String result = null;
        if (supported) {
            try {
                if (appContext != null && source != null && supported) {
                    result = source.getOaid(appContext);
                }
            } catch (Throwable e) {
            }
        }

        return result;
    }

    // Picks the ID source that matches the device manufacturer.
    static {
        // Upper-casing uses the default locale, so the hashes below are compared against that form
        // of the manufacturer string.
        String manu = Build.MANUFACTURER.toUpperCase();
        int vendor;
        // The hash narrows the choice to one candidate and equals confirms it, because different
        // strings can share a hash; any mismatch gives -1.
        switch (manu.hashCode()) {
            case -2053026509:
                vendor = manu.equals(TextCodec.StringDecoder.decode("", "")) ? 0 : -1;
                break;
            case -1881642058:
                vendor = manu.equals(TextCodec.StringDecoder.decode("", "")) ? 1 : -1;
                break;
            case -1712043046:
                vendor = manu.equals(TextCodec.StringDecoder.decode("", "")) ? 2 : -1;
                break;
            case -1706170181:
                vendor = manu.equals(TextCodec.StringDecoder.decode("", "")) ? 3 : -1;
                break;
            case -1134767290:
                vendor = manu.equals(TextCodec.StringDecoder.decode("", "")) ? 4 : -1;
                break;
            case -602397472:
                vendor = manu.equals(TextCodec.StringDecoder.decode("", "")) ? 5 : -1;
                break;
            case 89198:
                vendor = manu.equals(TextCodec.StringDecoder.decode("", "")) ? 6 : -1;
                break;
            case 89200:
                vendor = manu.equals(TextCodec.StringDecoder.decode("", "")) ? 7 : -1;
                break;
            case 2018896:
                vendor = manu.equals(TextCodec.StringDecoder.decode("", "")) ? 8 : -1;
                break;
            case 2255112:
                vendor = manu.equals(TextCodec.StringDecoder.decode("", "")) ? 9 : -1;
                break;
            case 2432928:
                vendor = manu.equals(TextCodec.StringDecoder.decode("", "")) ? 10 : -1;
                break;
            case 2634924:
                vendor = manu.equals(TextCodec.StringDecoder.decode("", "")) ? 11 : -1;
                break;
            case 68924490:
                vendor = manu.equals(TextCodec.StringDecoder.decode("", "")) ? 12 : -1;
                break;
            case 73239724:
                vendor = manu.equals(TextCodec.StringDecoder.decode("", "")) ? 13 : -1;
                break;
            case 74632627:
                vendor = manu.equals(TextCodec.StringDecoder.decode("", "")) ? 14 : -1;
                break;
            case 77852109:
                vendor = manu.equals(TextCodec.StringDecoder.decode("", "")) ? 15 : -1;
                break;
            case 630905871:
                vendor = manu.equals(TextCodec.StringDecoder.decode("", "")) ? 16 : -1;
                break;
            case 1670208650:
                vendor = manu.equals(TextCodec.StringDecoder.decode("", "")) ? 17 : -1;
                break;
            case 1972178256:
                vendor = manu.equals(TextCodec.StringDecoder.decode("", "")) ? 18 : -1;
                break;
            case 2141820391:
                vendor = manu.equals(TextCodec.StringDecoder.decode("", "")) ? 19 : -1;
                break;
            default:
                vendor = -1;
                break;
        }

        OaidManager.IdSource tmpSource;
        // Several vendor indexes share one strategy class; -1, or any index not listed, leaves the
        // source null.
        switch (vendor) {
            case 0:
            case 6:
            case 7:
            case 16:
                tmpSource = new OaidManager.PrimaryServiceSource();
                break;
            case 1:
            case 5:
            case 10:
                tmpSource = new OaidManager.PackageSignatureSource();
                break;
            case 2:
                tmpSource = new OaidManager.FallbackServiceSource();
                break;
            case 3:
            case 4:
            case 15:
                tmpSource = new OaidManager.ReflectiveSource();
                break;
            case 8:
                tmpSource = new OaidManager.Base64ServiceSource();
                break;
            case 9:
            case 11:
                tmpSource = new OaidManager.ProviderSourceAlt();
                break;
            case 12:
            case 18:
            case 19:
                tmpSource = new OaidManager.ServiceSourceAlt();
                break;
            case 13:
                tmpSource = new OaidManager.CursorProviderSource();
                break;
            case 14:
                tmpSource = new OaidManager.ProviderClientSource();
                break;
            case 17:
                tmpSource = new OaidManager.ServiceSourceV2();
                break;
            default:
                tmpSource = null;
                break;
        }

        source = tmpSource;
    }

    /**
     * Checks through PackageManager that a provider authority resolves, then fetches the
     * identifier with ContentProviderClient.call and reads a status int and a string out of the
     * returned Bundle.
     */
    public static class ProviderClientSource implements OaidManager.IdSource {
        public boolean supported = false;
        public boolean checked = false;
        public String cachedOaid = null;

        @Override
        public boolean checkSupport(Context context) {
            // The answer is worked out once per instance; a null context returns false without
            // setting checked, so a later call with a context still probes.
            if (checked) {
                return supported;
            } else if (context == null) {
                return false;
            } else {
                try {
                    PackageManager pm = PackageInfoHelper.getPackageManager(context);
                    supported = pm != null && pm.resolveContentProvider(TextCodec.StringDecoder.decode("", ""), 0) != null;
                } catch (Throwable e) {
                    supported = false;
                }

                checked = true;
                return supported;
            }
        }

        @Override
        public boolean isEnabled(Context context) {
            // Nothing has to be bound beforehand, so enabling always succeeds.
            return true;
        }

        @Override
        public String getOaid(Context context) {
            try {
                // A provider call happens only while the cache is empty, so one success serves
                // every later call on this instance.
                if (TextUtils.isEmpty(this.cachedOaid)) {
                    Uri uri = Uri.parse(TextCodec.StringDecoder.decode("", ""));
                    int sdkVersion = Build.VERSION.SDK_INT;
                    ContentProviderClient client = context.getContentResolver().acquireContentProviderClient(uri);
                    Bundle bundle = null;
                    // A null client leaves the bundle null, and the still-empty cache is returned.
                    if (client != null) {
                        bundle = client.call(TextCodec.StringDecoder.decode("", ""), (String) null, (Bundle) null);
                        try {
                            // From API 24 the client is closed through a reflectively looked-up
                            // method, and older releases use release(). Failures here are ignored,
                            // so a bundle already received is still used.
                            if (sdkVersion >= 24) {
                                Class<?> clazz = Class.forName(TextCodec.StringDecoder.decode("", ""));
                                Method method = clazz.getMethod(TextCodec.StringDecoder.decode("", ""));
                                method.invoke(client);
                            } else {
                                client.release();
                            }
                        } catch (Throwable e) {
                        }
                    }

                    if (bundle == null) {
                        return this.cachedOaid;
                    }

                    // The status defaults to -1 when missing; only 0 stores the string, and any
                    // other status keeps the current cache.
                    int callOK = bundle.getInt(TextCodec.StringDecoder.decode("", ""), -1);
                    if (callOK == 0) {
                        this.cachedOaid = bundle.getString(TextCodec.StringDecoder.decode("", ""));
                    }
                }
            } catch (Throwable e) {
                // Any failure clears the cache, so the next call tries the provider again.
                this.cachedOaid = null;
            }

            return this.cachedOaid;
        }
    }

    /**
     * Same bound-service flow as ServiceSource with no action, but it sends transaction code 2
     * instead of the default 1.
     */
    public static class ServiceSourceV2 extends OaidManager.ServiceSource {
        public ServiceSourceV2() {
            super(TextCodec.StringDecoder.decode("", ""), TextCodec.StringDecoder.decode("", ""), (String) null, TextCodec.StringDecoder.decode("", ""));
        }

        @Override
        public int getTransactionCode() {
            return 2;
        }
    }

    /**
     * Uses every ServiceSource default: transaction code 1, no action, and a parcel holding only
     * the interface token because the package, signature and qualifier hooks return null.
     */
    public static class PrimaryServiceSource extends OaidManager.ServiceSource {
        public PrimaryServiceSource() {
            super(TextCodec.StringDecoder.decode("", ""), TextCodec.StringDecoder.decode("", ""), (String) null, TextCodec.StringDecoder.decode("", ""));
        }

    }

    /**
     * Loads a class by name in checkSupport; getOaid creates it with the no-argument constructor
     * and calls a method that takes a Context.
     */
    public static class ReflectiveSource implements OaidManager.IdSource {
        public Class<?> clazz = null;
        /**
         * Static, so every instance shares one cached identifier.
         */
        public static String cachedOaid;

        @Override
        @SuppressLint("PrivateApi")
        public boolean checkSupport(Context context) {
            try {
                // getOaid uses clazz, so checkSupport has to succeed first; with clazz still null,
                // the lookup throws inside its catch and returns null.
                this.clazz = Class.forName(TextCodec.StringDecoder.decode("", ""));
                return true;
            } catch (Throwable e) {
                return false;
            }
        }

        @Override
        public boolean isEnabled(Context context) {
            return true;
        }

        @Override
        public String getOaid(Context context) {
            if (TextUtils.isEmpty(cachedOaid)) {
                try {
                    Object instance = this.clazz.newInstance();
                    Method method = this.clazz.getMethod(TextCodec.StringDecoder.decode("", ""), Context.class);
                    Object result = method.invoke(instance, context);
                    // String.valueOf turns a null return into the text "null", which is not empty
                    // and so stays cached.
                    cachedOaid = String.valueOf(result);
                } catch (Throwable e) {
                    cachedOaid = null;
                }
            }

            return cachedOaid;
        }
    }

    /**
     * A ProviderSource with a fixed authority and path and no query arguments.
     */
    public static class ProviderSourceAlt extends OaidManager.ProviderSource {
        public ProviderSourceAlt() {
            super(TextCodec.StringDecoder.decode("", ""), TextCodec.StringDecoder.decode("", ""));
        }
    }

    /**
     * Same shape as PrimaryServiceSource: explicit component, no action, transaction code 1.
     */
    public static class FallbackServiceSource extends OaidManager.ServiceSource {
        public FallbackServiceSource() {
            super(TextCodec.StringDecoder.decode("", ""), TextCodec.StringDecoder.decode("", ""), (String) null, TextCodec.StringDecoder.decode("", ""));
        }
    }

    /**
     * Bound-service source with an action whose transaction sends the calling app's package name,
     * its signing-certificate digest and a fixed qualifier, in that order.
     */
    public static class PackageSignatureSource extends OaidManager.ServiceSource {
        /**
         * Filled lazily from the context and reused by getSignature.
         */
        public String packageName3;
        public String signatureHash;

        public PackageSignatureSource() {
            super(TextCodec.StringDecoder.decode("", ""), TextCodec.StringDecoder.decode("", ""), TextCodec.StringDecoder.decode("", ""), TextCodec.StringDecoder.decode("", ""));
        }

        @Override
        public String getPackageName(Context context) {
            if (TextUtils.isEmpty(this.packageName3)) {
                this.packageName3 = context.getPackageName();
            }

            return this.packageName3;
        }

        // Hex digest of the app's first signing certificate
        @Override
        @SuppressLint("PackageManagerGetSignatures")
        public String getSignature(Context context) {
            if (TextUtils.isEmpty(this.signatureHash)) {
                try {
                    if (TextUtils.isEmpty(this.packageName3)) {
                        this.packageName3 = context.getPackageName();
                    }

                    // Flag 64 is PackageManager.GET_SIGNATURES, which makes the signatures array
                    // available.
                    PackageInfo packageInfo = PackageQuery.getPackageInfo(this.packageName3, 64);
                    if (packageInfo != null && packageInfo.signatures != null && packageInfo.signatures.length > 0) {
                        byte[] rawCert = packageInfo.signatures[0].toByteArray();
                        MessageDigest md = MessageDigest.getInstance(TextCodec.StringDecoder.decode("", ""));
                        byte[] certHash = md.digest(rawCert);
                        StringBuilder sb = new StringBuilder();

                        for (byte b : certHash) {
                            // OR-ing with 256 forces three hex digits and substring keeps the last
                            // two, so each byte becomes two characters; for example 0x0A gives
                            // 0x10A, then "10a", then "0a".
                            String hex = Integer.toHexString(256 | b & 255);
                            sb.append(hex.substring(1, 3));
                        }

                        // Stays null when no signatures are returned or the digest fails, and the
                        // transaction then leaves that argument out.
                        this.signatureHash = sb.toString();
                    }
                } catch (Throwable e) {
                }
            }

            return this.signatureHash;
        }

        @Override
        public String getQualifier() {
            return TextCodec.StringDecoder.decode("", "");
        }
    }

    /**
     * A provider source with an empty path. If its authority does not resolve, it probes a second
     * URI by cursor to decide support.
     */
    public static class CursorProviderSource extends OaidManager.ProviderSource {
        public CursorProviderSource() {
            super(TextCodec.StringDecoder.decode("", ""), "");
        }

        @Override
        public String getOaid(Context context) {
            // The array is set before each lookup and passed in the selection-arguments position
            // of the query.
            this.projection = new String[]{TextCodec.StringDecoder.decode("", "")};
            return super.getOaid(context);
        }

        @Override
        public boolean checkSupport(Context context) {
            // The cursor probe runs only when the base authority check fails; otherwise support is
            // true at once.
            if (!super.checkSupport(context)) {
                Uri uri = Uri.parse(TextCodec.StringDecoder.decode("", ""));

                try {
                    // One selection argument is sent, and the named column of the first row is
                    // compared with an expected value.
                    Cursor cursor = context.getContentResolver().query(uri, (String[]) null, (String) null, new String[]{TextCodec.StringDecoder.decode("", "")}, (String) null);
                    if (cursor == null) {
                        return false;
                    }

                    cursor.moveToFirst();
                    int columnIndex = cursor.getColumnIndex(TextCodec.StringDecoder.decode("", ""));
                    if (columnIndex >= 0) {
                        String result = cursor.getString(columnIndex);
                        // An empty value returns false without setting checked, so the next call
                        // probes again.
                        if (TextUtils.isEmpty(result)) {
                            return false;
                        }

                        supported = TextCodec.StringDecoder.decode("", "").equals(result);
                    } else {
                        supported = false;
                    }
                } catch (Throwable e) {
                    // A failed probe also leaves checked unset, so the probe is retried.
                    supported = false;
                    return false;
                }
            } else {
                supported = true;
            }

            checked = true;
            return supported;
        }
    }

    /**
     * No service name is given, so the intent targets the package through setPackage together with
     * an action.
     */
    public static class ServiceSourceAlt extends OaidManager.ServiceSource {
        public ServiceSourceAlt() {
            super(TextCodec.StringDecoder.decode("", ""), (String) null, TextCodec.StringDecoder.decode("", ""), TextCodec.StringDecoder.decode("", ""));
        }
    }

    /**
     * Every constructor argument is Base64-decoded before use, and it uses transaction code 2.
     */
    public static class Base64ServiceSource extends OaidManager.ServiceSource {
        public Base64ServiceSource() {
            super(decode(TextCodec.StringDecoder.decode("", "")), decode(TextCodec.StringDecoder.decode("", "")), decode(TextCodec.StringDecoder.decode("", "")), decode(TextCodec.StringDecoder.decode("", "")));
        }

        @Override
        public int getTransactionCode() {
            return 2;
        }

        public static String decode(String base64) {
            // Flag 0 is Base64.DEFAULT; the bytes become a String using the platform default
            // charset.
            return new String(Base64.decode(base64, 0));
        }
    }

    /**
     * Turns the asynchronous bindService callback into a blocking call by waiting on a latch that
     * onServiceConnected releases.
     */
    public static class ServiceConnector implements ServiceConnection {
        public String descriptor;
        public CountDownLatch latch;
        public IBinder binder;
        public OaidManager.OaidInterfaceProxy proxy;

        public ServiceConnector(String descriptor, CountDownLatch latch) {
            this.descriptor = descriptor;
            this.latch = latch;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            try {
                this.binder = service;
                // Releases the thread waiting in bind so it can read the binder.
                this.latch.countDown();
            } catch (Throwable e) {
            }

        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Clearing the proxy makes the next bind call connect again instead of returning
            // early.
            this.proxy = null;
            this.binder = null;
        }

        // Binds and waits up to one second for the connection
        public boolean bind(Context context, Intent intent) {
            // A proxy left by an earlier connection means no new bind is attempted.
            if (this.proxy != null) {
                return true;
            } else {
                try {
                    // Flag 1 is Context.BIND_AUTO_CREATE.
                    boolean done = context.bindService(intent, this, 1);
                    // The latch is created with count 1 and never reset, so after the first
                    // connection later waits return at once. If the connection has not arrived
                    // within a second, the proxy stays null but bindService's result is still
                    // returned.
                    this.latch.await(1L, TimeUnit.SECONDS);
                    IBinder service = this.binder;
                    String interfaceName = this.descriptor;
                    OaidManager.OaidInterfaceProxy connected;
                    if (service == null) {
                        connected = null;
                    } else {
                        // A local interface exists only when the service runs in the same process;
                        // otherwise the raw binder is wrapped.
                        IInterface local = service.queryLocalInterface(interfaceName);
                        connected = local instanceof OaidManager.OaidInterfaceProxy ? (OaidManager.OaidInterfaceProxy) local : new OaidManager.OaidInterfaceProxy(service, interfaceName);
                    }
                    this.proxy = connected;
                    return done;
                } catch (Throwable e) {
                    return false;
                }
            }
        }
    }

    /**
     * Binder client that marshals a request by hand under a fixed interface descriptor and reads
     * back one string.
     */
    public static class OaidInterfaceProxy implements IInterface {
        public IBinder remote;
        public String descriptor;

        public OaidInterfaceProxy(IBinder binder, String descriptor) {
            this.remote = binder;
            this.descriptor = descriptor;
        }

        @Override
        public IBinder asBinder() {
            return this.remote;
        }

        /**
         * Writes the token and then only the non-empty arguments, in order, so the remote side
         * receives between zero and three strings; PrimaryServiceSource sends none and
         * PackageSignatureSource up to three.
         */
        public String transactForString(String packageName, String signatureHash, String qualifier, int transactionCode) {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            String fallback;
            try {
                data.writeInterfaceToken(this.descriptor);
                if (!TextUtils.isEmpty(packageName)) {
                    data.writeString(packageName);
                }

                if (!TextUtils.isEmpty(signatureHash)) {
                    data.writeString(signatureHash);
                }

                if (!TextUtils.isEmpty(qualifier)) {
                    data.writeString(qualifier);
                }

                this.remote.transact(transactionCode, data, reply, 0);
                // Rethrows any exception the remote side wrote into the reply, and the catch below
                // turns it into the empty fallback.
                reply.readException();
                String result = reply.readString();
                return result;
            } catch (Throwable e) {
                // The empty string counts as no value for ServiceSource, so a later call tries the
                // transaction again.
                fallback = "";
            } finally {
                // Both parcels go back to the pool on every path, including the early return of a
                // result.
                try {
                    data.recycle();
                    reply.recycle();
                } catch (Exception e) {
                }

            }

            return fallback;
        }
    }

    /**
     * Builds a content URI from a fixed prefix, the authority and the path, then queries it and
     * reads one column from the first row.
     */
    public static class ProviderSource implements OaidManager.IdSource {
        /**
         * Static fields are shared by every ProviderSource subclass, while checked is kept per
         * instance.
         */
        public static String cachedOaid;
        public boolean checked = false;
        public String authority;
        public String path;
        public String[] projection;
        public static boolean supported;

        public ProviderSource(String authority, String path) {
            this.authority = authority;
            this.path = path;
        }

        @Override
        public boolean checkSupport(Context context) {
            if (this.checked) {
                // Returns the shared static flag, which another ProviderSource instance may have
                // set.
                return supported;
            } else if (context == null) {
                return false;
            } else {
                try {
                    PackageManager pm = PackageInfoHelper.getPackageManager(context);
                    supported = pm != null && pm.resolveContentProvider(this.authority, 0) != null;
                } catch (Throwable e) {
                    supported = false;
                }

                this.checked = true;
                return supported;
            }
        }

        @Override
        public boolean isEnabled(Context context) {
            return true;
        }

        @Override
        public String getOaid(Context context) {
            // The query runs only while the shared cache is empty.
            if (TextUtils.isEmpty(cachedOaid)) {
                StringBuilder builder = LogBuilder.newStringBuilder(TextCodec.StringDecoder.decode("", ""));
                androidx.appcompat.app.f_2.a(builder, this.authority, "", "");
                builder.append(this.path);
                Uri uri = Uri.parse(builder.toString());
                Cursor cursor = null;

                try {
                    cursor = context.getContentResolver().query(uri, (String[]) null, (String) null, this.projection, (String) null);
                    if (cursor != null) {
                        cursor.moveToFirst();
                        String oaid = cursor.getString(cursor.getColumnIndex(TextCodec.StringDecoder.decode("", "")));
                        // A null string from the cursor leaves the cache empty, so the next call
                        // queries again.
                        cachedOaid = oaid;
                    }
                } catch (Throwable e) {
                    cachedOaid = null;
                } finally {
                    if (cursor != null) {
                        // The cursor is closed on success and on failure.
                        cursor.close();
                    }

                }
            }

            return cachedOaid;
        }
    }

    /**
     * Checks that a target package is installed with a version code of at least 1, binds to it in
     * isEnabled, then sends one transaction and unbinds once a non-empty identifier comes back.
     */
    public static class ServiceSource implements OaidManager.IdSource {
        public final String packageName;
        public final String serviceName;
        public final String action;
        public final String interfaceDescriptor;
        public OaidManager.ServiceConnector connection;
        /**
         * Static, so every service strategy shares one cached identifier and one support flag.
         */
        public static String cachedOaid;
        public static boolean supported;

        public ServiceSource(String packageName, String serviceName, String action, String interfaceDescriptor) {
            this.packageName = packageName;
            this.serviceName = serviceName;
            this.action = action;
            this.interfaceDescriptor = interfaceDescriptor;
        }

        /**
         * Shared with the latch across all service sources, so the support answer and the single
         * bind wait are process-wide.
         */
        public static boolean checked = false;
        public static final CountDownLatch bindLatch = new CountDownLatch(1);

        @Override
        public boolean isEnabled(Context context) {
            if (context != null && !TextUtils.isEmpty(this.packageName)) {
                if (this.connection == null) {
                    // One connector per instance, reused by later bind attempts.
                    this.connection = new OaidManager.ServiceConnector(this.interfaceDescriptor, bindLatch);
                }

                Intent intent = new Intent();
                // Without a service name the intent names only the package; with one it names an
                // explicit component.
                if (TextUtils.isEmpty(this.serviceName)) {
                    intent.setPackage(this.packageName);
                } else {
                    ComponentName name = new ComponentName(this.packageName, this.serviceName);
                    intent.setComponent(name);
                }

                if (!TextUtils.isEmpty(this.action)) {
                    intent.setAction(this.action);
                }

                return this.connection.bind(context, intent);
            } else {
                return false;
            }
        }

        @Override
        public String getOaid(Context context) {
            // A lookup needs a proxy from a completed bind; without one, the current cache is
            // returned.
            if (TextUtils.isEmpty(cachedOaid) && this.connection != null && this.connection.proxy != null) {
                try {
                    cachedOaid = this.connection.proxy.transactForString(this.getPackageName(context), this.getSignature(context), this.getQualifier(), this.getTransactionCode());
                    if (!TextUtils.isEmpty(cachedOaid) && this.connection != null) {
                        // The service is released once an identifier is obtained, and later calls
                        // return the static cache without a transaction.
                        context.unbindService(this.connection);
                    }
                } catch (Throwable e) {
                }
            }

            return cachedOaid;
        }

        // On API 28+ the result is returned without being cached
        @Override
        public boolean checkSupport(Context context) {
            if (checked) {
                return supported;
            }
            if (context != null && !TextUtils.isEmpty(this.packageName)) {
                PackageInfo packageInfo;

                try {
                    // Flag 0 requests no extra package details; only the version code is checked.
                    packageInfo = PackageQuery.getPackageInfo(this.packageName, 0);
                    if (Build.VERSION.SDK_INT >= 28) {
                        return packageInfo != null && packageInfo.getLongVersionCode() >= 1L;
                    }
                } catch (Throwable e) {
                    return false;
                }

                // Before API 28 the int versionCode field is used instead of the long version
                // code.
                supported = packageInfo != null && packageInfo.versionCode >= 1;
            } else {
                supported = false;
            }

            checked = true;
            return supported;
        }

        /**
         * These hooks default to null, so the transaction leaves those arguments out;
         * PackageSignatureSource overrides all three.
         */
        public String getPackageName(Context context) {
            return null;
        }

        public String getSignature(Context context) {
            return null;
        }

        public String getQualifier() {
            return null;
        }

        /**
         * Transaction code 1 unless a subclass overrides it; three subclasses use 2.
         */
        public int getTransactionCode() {
            return 1;
        }
    }

    /**
     * Contract called in order by OaidManager.getOaid: checkSupport, then isEnabled, then getOaid,
     * with null meaning no identifier.
     */
    public interface IdSource {
        boolean checkSupport(Context context);

        boolean isEnabled(Context context);

        String getOaid(Context context);
    }
}
