/*
 * Resolves the current process name and caches the first non-empty result in a static field. Three
 * sources are tried in order: Application.getProcessName on API 28 and above, then a reflective
 * static call on a decoded class and method, then reading a per-pid file. isMainProcess and
 * extractProcessSuffix build on that name by looking for a decoded marker.
 */
package com.bytedance.pangle.abi;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.bytedance.pangle.log.ZeusLogger;
import com.bytedance.pangle.util.MethodUtils;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import strings.StringDecoder;

/**
 * Android 进程工具类
 */
public final class ProcessUtils {
    private static List<String> listeners = new CopyOnWriteArrayList<String>();
    private static String processName;

    /**
     * 获取当前进程名
     * @return 当前进程名
     */
    public static String getProcessName() {
        // An empty or null name is never cached, so resolution is retried on every call until a
        // non-empty name is found.
        if (!TextUtils.isEmpty(processName)) {
            return processName;
        }
        try {
            // On API 28+ the method returns here even when the platform gives an empty name, so
            // the later fallbacks are reached only if this call throws.
            if (Build.VERSION.SDK_INT >= 28) {
                String n = Application.getProcessName();
                if (!TextUtils.isEmpty(n)) {
                    processName = n;
                }
                return processName;
            }
        } catch (Throwable t) {
            // ignore
        }
        try {
            String n = (String) MethodUtils.invokeStaticMethod(Class.forName(StringDecoder.decode("", "")), StringDecoder.decode("", ""));
            if (!TextUtils.isEmpty(n)) {
                processName = n;
            }
            // Likewise, a reflective call that returns an empty name ends resolution here; only an
            // exception falls through to the pid file.
            return processName;
        } catch (Exception e) {
            e.printStackTrace();
        }

        processName = readProcessNameFromPidFile();
        return processName;
    }

    /**
     * 从当前进程 pid 对应的文件读取进程名
     * @return 进程名
     */
    private static String readProcessNameFromPidFile() {
        BufferedReader cmdlineReader = null;
        try {
            cmdlineReader = new BufferedReader(new InputStreamReader(new FileInputStream(new StringBuilder(StringDecoder.decode("", "")).append(android.os.Process.myPid()).append(StringDecoder.decode("", "")).toString()), StringDecoder.decode("", "")));
            StringBuilder processName = new StringBuilder();
            int c;
            // Reading stops at the first NUL character or at end of stream (-1), so only the first
            // NUL-terminated token is kept; for example "app:svc\0extra" yields "app:svc".
            while ((c = cmdlineReader.read()) > 0) {
                processName.append((char) c);
            }
            if (ZeusLogger.isDebug()) {
                ZeusLogger.d(StringDecoder.decode("", ""), new StringBuilder(StringDecoder.decode("", "")).append(processName.toString()).toString());
            }
            return processName.toString();
        } catch (Throwable t) {
            // On any failure the reader is closed and null is returned; the finally block also
            // runs close, and both closes swallow exceptions.
            if (cmdlineReader != null) {
                try {
                    cmdlineReader.close();
                } catch (Exception e) {
                }
            }
            return null;
        } finally {
            if (cmdlineReader != null) {
                try {
                    cmdlineReader.close();
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * 判断当前进程是否是主进程
     * @return 当前进程是否是主进程
     */
    public static boolean isMainProcess(Context context) {
        String processName = getProcessName();
        // A name containing the decoded marker is never treated as the main process. Otherwise the
        // name must equal the package name exactly, and a null name gives false.
        if (processName != null && processName.contains(StringDecoder.decode("", ""))) {
            return false;
        }
        return processName != null && processName.equals(context.getPackageName());
    }

    /**
     * 获取进程名的后缀
     * @return 进程名的后缀
     */
    public static String extractProcessSuffix(String processName) {
        if (!TextUtils.isEmpty(processName) && processName.contains(StringDecoder.decode("", ""))) {
            // Used only after the contains check; returns element 1 of splitting the name on the
            // decoded value. Names without the marker, and null or empty names, get the decoded
            // default.
            return processName.split(StringDecoder.decode("", ""))[1];
        }
        return StringDecoder.decode("", "");
    }
}
