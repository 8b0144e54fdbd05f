/*
 * Gathers device facts (ID, brand, model, OS family and version, proxy, USB and developer flags,
 * and an IPv6 address), and getDeviceData bundles them into one DeviceData. Most readers go
 * through the shared Context from ContextLocal, so that context must be set before they are
 * called. Every settings key, property name and class name is produced by StringDecoder at call
 * time. The reflective and network lookups catch their failures and fall back to false or an empty
 * string instead of throwing.
 */
package com.evtelin.connect.util;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.evtelin.connect.cache.ContextLocal;
import com.evtelin.connect.enums.OsEnum;
import com.evtelin.connect.vo.DeviceData;

import text.StringDecoder;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;

/**
 * 设备相关 工具类
 */
public class CommonDeviceUtil {
    /**
     * 设备id
     */
    public static String getAndroidId() {
        // Reads a Settings.System string through the shared context, with the key produced by
        // StringDecoder. Whatever the resolver yields is returned unchanged, so it can be null
        // when the setting is absent.
        return Settings.System.getString(ContextLocal.getContext().getContentResolver(),
                StringDecoder.decode("", ""));
    }

    /**
     * 获取设备型号
     */
    public static String getModel() {
        return Build.MODEL;
    }

    /**
     * 开发者模式
     * @return true：打开了；false关闭了
     */
    public static boolean getDeveloperModeStatus() {
        // A missing setting defaults to 0. The result is true only when the stored value is
        // exactly 1, so a stored 2 also gives false.
        return Settings.Global.getInt(ContextLocal.getContext().getContentResolver(),
                StringDecoder.decode("", ""), 0)==1;
    }

    /**
     * 查询代理模式的状态
     * @return true：打开了；false关闭了
     */
    public static boolean getProxyPatternStatus() {
        // 局部的
        String proxyHost = System.getProperty(StringDecoder.decode("", ""));
        // The first property's value is parsed as the port. A null or blank value gives 0, and
        // non-numeric text makes Integer.parseInt throw NumberFormatException out of this method.
        int proxyPort = (proxyHost != null && !proxyHost.trim().isEmpty()) ?
                Integer.parseInt(proxyHost) : 0;

        // The result is true only when this second property is non-blank and the parsed port is
        // non-zero.
        String proxyUser = System.getProperty(StringDecoder.decode("", ""));
        // 两个属性都有值 才视为开启
        return (proxyUser != null && !proxyUser.trim().isEmpty()) && (proxyPort!=0);
    }

    /**
     * 是否打开了 usb调试
     * @return true：打开了；false关闭了
     */
    public static boolean getUsbPatternStatus() {
        // Uses the same rule as the developer-mode check (default 0, true only for 1), applied to
        // a different Global key.
        return Settings.Global.getInt(ContextLocal.getContext().getContentResolver(),
                StringDecoder.decode("", ""), 0)==1;
    }

    /**
     * Unlike the other methods here, this one is an instance method and takes an explicit Context.
     * Every SIM state other than SIM_STATE_ABSENT counts as having a card, including unknown and
     * not-ready states.
     */
    public boolean hasSimCard(Context context) {
        // 获取TelephonyManager实例
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(
                StringDecoder.decode("", ""));
        // 检查SIM卡状态
        int simState = telephonyManager.getSimState();
        // 如果SIM卡状态为TelephonyManager.SIM_STATE_ABSENT，则表示没有SIM卡
        return simState != TelephonyManager.SIM_STATE_ABSENT;
    }

    /**
     * 获取操作系统 枚举
     */
    public static OsEnum getOs() {
        // There are only two outcomes, so any error inside isHarmonyOs gives ANDROID.
        if (isHarmonyOs()) {
            return OsEnum.HARMONYOS; // 是 HarmonyOS
        }
        // 否则视为安卓
        return OsEnum.ANDROID;
    }
    /**
     * 检查当前操作系统是否为华为的 HarmonyOS
     */
    public static boolean isHarmonyOs() {
        try {
            // Loads a class by its decoded name and calls a no-argument method on it through
            // reflection. The Class object is passed as the receiver, which reflection ignores
            // when the method is static.
            Class<?> buildExClass = Class.forName(StringDecoder.decode("", ""));
            Object osBrand = buildExClass.getMethod(StringDecoder.decode("", "")).invoke(buildExClass);
            // The decoded string must start with the lower-cased brand value. For example, a brand
            // of "Abc" becomes "abc" and must be a prefix of the decoded text.
            return osBrand != null
                    && StringDecoder.decode("", "").startsWith(String.valueOf(osBrand).toLowerCase());
        } catch (Throwable e) {
            // Any Throwable, such as a missing class or method, is treated as not HarmonyOS.
            return false;
        }
    }

    /**
     * 鸿蒙系统版本
     */
    public static String getHarmonyVersion() {
        // Starts empty, so callers get "" when reflection fails or returns null.
        String ver = "";
        try {
            Class<?> buildExClass = Class.forName(StringDecoder.decode("", ""));
            // Invokes a declared method that takes one String, passing a decoded argument. A
            // non-String return value fails the cast below, and that ClassCastException is caught.
            Object versionStr = buildExClass.getDeclaredMethod(StringDecoder.decode("", ""), String.class).invoke(buildExClass, StringDecoder.decode("", ""));
            if (versionStr != null) {
                ver = (String) versionStr;
            }
        } catch (Throwable e) {
            // The failure is logged and not rethrown, so the empty version is returned.
            ConnectLogUtil.output(e, StringDecoder.decode("", ""));
        }
        return ver;
    }

    /**
     * 获取ipv6
     */
    public static String getIpv6() {
        String ipv6 = "";
        try {
            // Returns the first match found while walking interfaces and their addresses in the
            // order the platform reports them.
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            while (interfaces.hasMoreElements()) {
                NetworkInterface networkInterface = interfaces.nextElement();
                // Interfaces that are down or loopback are skipped.
                if (networkInterface.isUp() && !networkInterface.isLoopback()) {
                    Enumeration<InetAddress> addresses = networkInterface.getInetAddresses();
                    while (addresses.hasMoreElements()) {
                        InetAddress address = addresses.nextElement();
                        // Link-local addresses are skipped, so only IPv6 addresses with wider
                        // scope are returned.
                        if (address instanceof Inet6Address && !address.isLinkLocalAddress()) {
                            return address.getHostAddress();
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any exception from the interface queries is logged, and the empty string is
            // returned.
            ConnectLogUtil.output(StringDecoder.decode("", ""));
        }
        return ipv6;
    }

    public static DeviceData getDeviceData() {
        // Each getter is called once, in this order, and reads live system state. Nothing is
        // cached between calls to getDeviceData.
        DeviceData deviceData = new DeviceData();
        // 设备id
        deviceData.setDeviceId(CommonDeviceUtil.getAndroidId());
        // 品牌
        deviceData.setBrand(CommonDeviceUtil.getBrand());
        // 型号
        deviceData.setModel(CommonDeviceUtil.getModel());

        // 安卓系统 还是 鸿蒙OS
        OsEnum os = CommonDeviceUtil.getOs();
        deviceData.setOsEnum(os);

        // 系统版本
        switch (os) {
            // The version source follows the detected OS: the reflective Harmony version for
            // HarmonyOS, and Build.VERSION.RELEASE for Android.
            case HARMONYOS:
                deviceData.setVersion(CommonDeviceUtil.getHarmonyVersion());
                break;
            case ANDROID:
                deviceData.setVersion(CommonDeviceUtil.getAndroidVersion());
                break;
        }
        // 是否打开了VPN
        deviceData.setOsVn(CommonDeviceUtil.getProxyPatternStatus());
        // 是否打开了USB debugger
        deviceData.setOsUsb(CommonDeviceUtil.getUsbPatternStatus());
        // 是否打开了开发者模式
        deviceData.setOsDev(CommonDeviceUtil.getDeveloperModeStatus());
        // 获取ipv6
        deviceData.setIpv6(CommonDeviceUtil.getIpv6());
        // The proxy flag is stored through setOsVn. If the proxy port property is non-numeric, the
        // exception from that check propagates out of this method.
        return deviceData;
    }

    /**
     * 安卓版本
     */
    public static String getAndroidVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * 获取设备品牌
     */
    public static String getBrand() {
        return Build.BRAND;
    }
}
