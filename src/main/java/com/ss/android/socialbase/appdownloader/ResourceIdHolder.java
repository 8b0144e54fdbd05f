/*
 * Static helpers that each turn one fixed, decoded resource name into an integer resource ID by
 * passing it to a ResourceIdLookup method, which works from the downloader's application context.
 * The methods differ only in the name they pass and in which lookup they call: the one-argument
 * lookups search the app's own package, while findPairId, findGroupId, findJsonId, findMenuId and
 * findTextId also pass a decoded package name. Nothing is cached, so each call repeats the lookup,
 * and 0 comes back when the resource is missing or the lookup throws.
 */
package com.ss.android.socialbase.appdownloader;

import decoder.StringDecoder;

/**
 * 资源 ID 提供工具类
 * 提供通过资源名称查找资源 ID 的功能
 */
public class ResourceIdHolder {

    public static int findConfigId() {
        String name = StringDecoder.decode("", "");
        // fetchId supplies both the resource type and the app's package name itself, so only the
        // name comes from here.
        int id = ResourceIdLookup.fetchId(name);
        return id;
    }

    public static int findLayoutId() {
        // lookupId catches any exception and returns 0, so a failed lookup and an absent resource
        // look the same to the caller.
        int resId = ResourceIdLookup.lookupId(StringDecoder.decode("", ""));
        return resId;
    }

    public static int findColorId() {
        int resId = ResourceIdLookup.lookupId(StringDecoder.decode("", ""));
        return resId;
    }

    public static int findDimenId() {
        int resId = ResourceIdLookup.lookupId(StringDecoder.decode("", ""));
        return resId;
    }

    public static int findDrawableId() {
        int resId = ResourceIdLookup.lookupId(StringDecoder.decode("", ""));
        return resId;
    }

    public static int findFontId() {
        int resId = ResourceIdLookup.lookupId(StringDecoder.decode("", ""));
        return resId;
    }

    /**
     * The first decoded string is the resource name and the second the package searched; both are
     * decoded again on each call.
     */
    public static int findPairId() {
        // 从指定包中查找资源
        int resId = ResourceIdLookup.findIdInPackage(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
        );
        return resId;
    }

    public static int findGroupId() {
        // 从指定包中查找资源
        int resId = ResourceIdLookup.queryIdInPackage(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
        );
        return resId;
    }

    public static int findJsonId() {
        // 从指定包中查找资源
        int resId = ResourceIdLookup.queryIdInPackage(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
        );
        return resId;
    }

    public static int findMenuId() {
        // 从指定包中查找资源
        int resId = ResourceIdLookup.queryIdInPackage(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
        );
        return resId;
    }

    public static int findPrimaryId() {
        int resId = ResourceIdLookup.lookupId(StringDecoder.decode("", ""));
        return resId;
    }

    public static int findQueryId() {
        int resId = ResourceIdLookup.fetchId(
                StringDecoder.decode("", "")
        );
        return resId;
    }

    public static int findRawId() {
        int resId = ResourceIdLookup.lookupId(StringDecoder.decode("", ""));
        return resId;
    }

    /**
     * findIdInAppPackage fills in the app's own package name and then calls queryIdInPackage, so
     * the result matches calling that method with the app's package.
     */
    public static int findRatioId() {
        // 从当前应用的包中查找资源
        int resId = ResourceIdLookup.findIdInAppPackage(
                StringDecoder.decode("", "")
        );
        return resId;
    }

    public static int findRoleId() {
        int resId = ResourceIdLookup.lookupId(StringDecoder.decode("", ""));
        return resId;
    }

    public static int findSizeId() {
        int resId = ResourceIdLookup.lookupId(StringDecoder.decode("", ""));
        return resId;
    }

    public static int findTextId() {
        // 从指定包中查找资源
        int resId = ResourceIdLookup.findIdInPackage(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
        );
        return resId;
    }

    public static int findThemeId() {
        // resolveId searches the app's own package like lookupId; the resource type it passes is
        // fixed inside that method.
        int resId = ResourceIdLookup.resolveId(StringDecoder.decode("", ""));
        return resId;
    }

    public static int findWidgetId() {
        int resId = ResourceIdLookup.lookupId(StringDecoder.decode("", ""));
        return resId;
    }

    public static int findXmlId() {
        int resId = ResourceIdLookup.lookupId(StringDecoder.decode("", ""));
        return resId;
    }

    public static int findYearId() {
        int resId = ResourceIdLookup.lookupId(StringDecoder.decode("", ""));
        return resId;
    }

    public static int findZoneId() {
        // 从当前应用的包中查找资源
        int resId = ResourceIdLookup.findIdInAppPackage(StringDecoder.decode("", ""));
        return resId;
    }

    public static int findBaseId() {
        int resId = ResourceIdLookup.queryId(StringDecoder.decode("", ""));
        return resId;
    }
}
