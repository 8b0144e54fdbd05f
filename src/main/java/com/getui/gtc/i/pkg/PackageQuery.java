/*
 * Looks up a PackageInfo for a package name by calling a service object obtained through
 * reflection. getPackageInfo first resolves an identity value with queryIdentity, then calls
 * queryPackageInfo, which fetches and caches the service. On TIRAMISU and later, queryPackageInfo
 * sends a raw Binder transaction built by queryPackageInfoBinder; on earlier versions it invokes a
 * cached reflected method with (name, 0, identity). The three static fields are caches filled on
 * first use without synchronization. Failures are logged and become null, which getPackageInfo
 * reports as NameNotFoundException.
 */
package com.getui.gtc.i.pkg;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Process;
import android.util.Base64;

import com.getui.gtc.i.log.GtcLog;

import java.lang.reflect.Method;

import text.StringDecoder;

/**
 * 通过反射获取 Android 中当前应用指定包名的 PackageInfo
 */
public final class PackageQuery {
    
    private static Object service;
    
    private static Method transactMethod;
    
    /**
     * Integer.MIN_VALUE marks a value that has not been resolved yet.
     */
    private static int cachedId = Integer.MIN_VALUE;
    
    private static int queryIdentity() {
        if (cachedId != Integer.MIN_VALUE) {
            return cachedId;
        }
        int myUid = 0;
        try {
            Class<?> c = Class.forName(new String(Base64.decode(StringDecoder.decode("", ""), 0)));
            Method uidMethod = c.getDeclaredMethod(new String(Base64.decode(StringDecoder.decode("", ""), 0)), int.class);
            uidMethod.setAccessible(true);
            myUid = (Integer) uidMethod.invoke(c, Process.myUid());
            cachedId = myUid;
        } catch (Throwable e) {
            GtcLog.warn(e);
        }
        // On failure 0 is returned but not cached, so the next call tries the lookup again.
        return myUid;
    }
    
    public static PackageInfo getPackageInfo(String name) throws PackageManager.NameNotFoundException {
        PackageInfo pluginInfo = queryPackageInfo(name, queryIdentity());
        if (null == pluginInfo) {
            throw new PackageManager.NameNotFoundException(name);
        }
        return pluginInfo;
    }
    
    @SuppressWarnings("JavaReflectionMemberAccess")
    private static PackageInfo queryPackageInfo(String name, int myUid) {
        PackageInfo info = null;
        
        try {
            // The service stays null if the reflected getter throws, so a later call retries the
            // lookup.
            if (null == service) {
                Class<?> ownerClass = Class.forName(new String(Base64.decode(StringDecoder.decode("", ""), 0)));
                Method getMethod = ownerClass.getMethod(new String(Base64.decode(StringDecoder.decode("", ""), 0)));
                service = getMethod.invoke(null);
            }
            
            // From TIRAMISU onward the reflected (String, int, int) method is not used. The Binder
            // path writes the flags as a long instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                info = queryPackageInfoBinder(name);
            } else {
                if (null == transactMethod) {
                    
                    String methodName = new String(Base64.decode(StringDecoder.decode("", ""), 0));
                    transactMethod = service.getClass().getMethod(methodName, String.class, int.class, int.class);
                }
                info = (PackageInfo) transactMethod.invoke(service, name, 0, myUid);
            }
            
        } catch (Throwable e) {
            GtcLog.warn(e);
        }
        return info;
    }
    
    private static PackageInfo queryPackageInfoBinder(String name) {
        PackageInfo info = null;
        try {
            // If service is not an IInterface, this cast throws, and the outer catch logs it and
            // returns null.
            IInterface iInterface = (IInterface) service;
            IBinder iBinder = iInterface.asBinder();
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                // The Parcel holds, in order, the interface token, the name, the flags as a long
                // 0, and the identity. Transaction code 3 is fixed.
                data.writeInterfaceToken(iBinder.getInterfaceDescriptor());
                data.writeString(name);
                data.writeLong(0);
                data.writeInt(queryIdentity());
                iBinder.transact(3, data, reply, 0);
                // Rethrows any exception the remote side reported, and the outer catch turns it
                // into a null result.
                reply.readException();
                // A nonzero marker means a PackageInfo follows in the reply. Zero leaves info
                // null.
                if (reply.readInt() != 0) {
                    info = PackageInfo.CREATOR.createFromParcel(reply);
                }
            } finally {
                // Both Parcels are recycled in finally, so they go back to the pool even when
                // transact throws.
                reply.recycle();
                data.recycle();
            }
        } catch (Throwable e) {
            GtcLog.warn(e);
        }
        return info;
    }
}
