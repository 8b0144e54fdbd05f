package com.igexin.push.util;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.util.Base64;

import com.getui.gtc.base.GtcProvider;
import com.igexin.log.LogUtil;

import decoder.StringDecoder;

import java.lang.reflect.Method;

/**
 * PackageManager查询能力重新封装
 * 通过反射获取 PackageManager 服务，Android 13 及以上直接使用 Binder IPC 通信查询
 */
public final class PackageInfoLoader {

    private static String serviceName = StringDecoder.decode("", "");

    private static Object service = null;
    private static int cachedUid = Integer.MIN_VALUE;

    public static PackageInfo getPackageInfo(String pkgName, int flags) throws PackageManager.NameNotFoundException {
      
            PackageInfo pi = queryPackageInfo(pkgName, flags, getUid());
            if (pi != null) {
                return pi;
            }
            
        throw new PackageManager.NameNotFoundException(pkgName + StringDecoder.decode("", ""));
    }

    private static int getUid() {
        if (cachedUid != Integer.MIN_VALUE) {
            return cachedUid;
        }

        if (GtcProvider.context() != null) {
            try {
                Class cSysConfig = Class.forName(new String(Base64.decode(StringDecoder.decode("", ""), 0)));
                Method getUid = cSysConfig.getDeclaredMethod(new String(Base64.decode(StringDecoder.decode("", ""), 0)), int.class);
                getUid.setAccessible(true);
                cachedUid = (int) getUid.invoke(cSysConfig, android.os.Process.myUid());
                return cachedUid;
            } catch (Throwable e) {
                e.getMessage();
            }
        }
        return 0;
    }

    private static PackageInfo queryPackageInfo(String pkgName, int flags, int userId) {
        try {
            if (service == null) {
                Class<?> cActivityThread = Class.forName(new String(Base64.decode(StringDecoder.decode("", ""), 0)));
                Method getPM = cActivityThread.getMethod(new String(Base64.decode(StringDecoder.decode("", ""), 0)));
                service = getPM.invoke(null);
            }

            if (Build.VERSION.SDK_INT >= 33) {
         
                return queryPackageInfoFromBinder(service, pkgName, flags);
            } else {
         
                Method mth = service.getClass().getMethod(new String(Base64.decode(StringDecoder.decode("", ""), 0)), String.class, int.class, int.class);
                PackageInfo pi = (PackageInfo) mth.invoke(service, pkgName, flags, userId);
                return pi;
            }
        } catch (Throwable e) {
     
            e.getMessage();
        }
        return null;
    }

    private static PackageInfo queryPackageInfoFromBinder(Object service, String pkgName, int flags) {
        PackageInfo pi = null;
        try {
            IInterface packageService = (IInterface) service;
            IBinder binder = packageService.asBinder();
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(binder.getInterfaceDescriptor());
                data.writeString(pkgName);
                data.writeLong(flags);
                data.writeInt(getUid());
                binder.transact(3, data, reply, 0);
                reply.readException();
                if (reply.readInt() != 0) {
                    pi = (PackageInfo) PackageInfo.CREATOR.createFromParcel(reply);
                }
            } finally {
                reply.recycle();
                data.recycle();
            }
            return pi;
        } catch (Throwable e) {
            LogUtil.logThrowable(e);
        }
        return pi;
    }

}
