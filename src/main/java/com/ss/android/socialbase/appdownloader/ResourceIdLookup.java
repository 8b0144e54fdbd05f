package com.ss.android.socialbase.appdownloader;

import android.content.Context;
import android.content.res.Resources;

import com.ss.android.socialbase.downloader.downloader.DownloadRuntime;

import decoder.StringDecoder;

/**
 * 资源 ID 查找工具类
 * 提供通过资源名称从各种包中查找资源 ID 的功能
 */
public class ResourceIdLookup {

    /**
     * 使用默认上下文查找资源 ID
     * 
     * @param name 资源名称
     * @return 找到的资源 ID，如果未找到则返回 0
     */
    public static int findIdWithDefaultContext(String name) {
        return findIdWithContext(DownloadRuntime.getAppContext(), name);
    }

    /**
     * 从当前应用包中查找资源 ID
     * 
     * @param name 资源名称
     * @return 找到的资源 ID，如果未找到则返回 0
     */
    public static int fetchId(String name) {
        int identifier = 0;
        try {
            Resources resources = DownloadRuntime.getAppContext().getResources();
            identifier = resources.getIdentifier(name, StringDecoder.decode("", ""),
                    DownloadRuntime.getAppContext().getPackageName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return identifier;
    }

    /**
     * 从当前应用包中查找资源 ID
     * 
     * @param name 资源名称
     * @return 找到的资源 ID，如果未找到则返回 0
     */
    public static int resolveId(String name) {
        int identifier = 0;
        try {
            Resources resources = DownloadRuntime.getAppContext().getResources();
            identifier = resources.getIdentifier(name, StringDecoder.decode("", ""),
                    DownloadRuntime.getAppContext().getPackageName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return identifier;
    }

    /**
     * 从应用包中查找资源 ID
     * 从当前应用的包中查找资源 ID
     * 
     * @param name 资源名称
     * @return 找到的资源 ID，如果未找到则返回 0
     */
    public static int findIdInAppPackage(String name) {
        int identifier = 0;
        try {
            // 获取当前应用的包名
            String packageName = DownloadRuntime.getAppContext().getPackageName();
            identifier = queryIdInPackage(name, packageName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return identifier;
    }

    /**
     * 从当前应用包中查找资源 ID
     * 
     * @param name 资源名称
     * @return 找到的资源 ID，如果未找到则返回 0
     */
    public static int lookupId(String name) {
        int identifier = 0;
        try {
            Resources resources = DownloadRuntime.getAppContext().getResources();
            identifier = resources.getIdentifier(name, StringDecoder.decode("", ""),
                    DownloadRuntime.getAppContext().getPackageName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return identifier;
    }

    /**
     * 从当前应用包中查找资源 ID
     * 
     * @param name 资源名称
     * @return 找到的资源 ID，如果未找到则返回 0
     */
    public static int queryId(String name) {
        int identifier = 0;
        try {
            Resources resources = DownloadRuntime.getAppContext().getResources();
            identifier = resources.getIdentifier(name, StringDecoder.decode("", ""),
                    DownloadRuntime.getAppContext().getPackageName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return identifier;
    }

    /**
     * 从指定包中查找资源 ID
     * 通过 Resources 对象查找指定包中的资源
     * 
     * @param name 资源名称
     * @param packageName 包名
     * @return 找到的资源 ID，如果未找到则返回 0
     */
    public static int findIdInPackage(String name, String packageName) {
        int identifier = 0;
        try {
            Resources resources = DownloadRuntime.getAppContext().getResources();
            identifier = resources.getIdentifier(name, StringDecoder.decode("", ""), packageName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return identifier;
    }

    /**
     * 从指定上下文中查找资源 ID
     * 使用 Context 对象获取 Resources 并查找资源
     * 
     * @param ctx 上下文对象
     * @param name 资源名称
     * @return 找到的资源 ID，如果未找到则返回 0
     */
    public static int findIdWithContext(Context ctx, String name) {
        int identifier = 0;
        try {
            Resources resources = ctx.getResources();
            identifier = resources.getIdentifier(name, StringDecoder.decode("", ""), ctx.getPackageName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return identifier;
    }

    /**
     * 从指定包中查找资源 ID
     * 通过 Resources 对象查找指定包中的资源
     * 
     * @param name 资源名称
     * @param packageName 包名
     * @return 找到的资源 ID，如果未找到则返回 0
     */
    public static int queryIdInPackage(String name, String packageName) {
        int identifier = 0;
        try {
            Resources resources = DownloadRuntime.getAppContext().getResources();
            identifier = resources.getIdentifier(name, StringDecoder.decode("", ""), packageName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return identifier;
    }
}
