/*
 * Asks the system package manager to optimize a plugin through hidden interfaces. optimize reads
 * the manager's proxy and binder from a reflected field and caches them, then copies plugin files
 * with LibCopier. On API 29 or 30 only, it calls a reflected proxy method with the package name,
 * plugin directory and system value. It then sends up to three shell-command transactions through
 * the binder, checking the expected output after each. Finally it copies the resource directory
 * into the lib directory, deletes the plugin directory and sends a last command. The binder and
 * proxy are static fields shared by all instances.
 */
package com.bytedance.pangle.dexopt;

import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.ResultReceiver;

import com.bytedance.pangle.Zeus;
import com.bytedance.pangle.abi.PangleDirs;
import com.bytedance.pangle.util.FieldUtils;
import com.bytedance.pangle.util.LibCopier;
import com.bytedance.pangle.util.MethodUtils;
import com.bytedance.pangle.util.StreamUtils;

import decoder.StringDecoder;

import java.io.File;
import java.io.FileDescriptor;
import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class PackageManagerDexOptimizer implements DexOptScheduler.DexOptTask {

    /**
     * Stays null until optimize resolves it. sendDexOptCommand uses it directly, and a null binder
     * throws NullPointerException inside the try, which the catch there swallows.
     */
    private static volatile IBinder packageManagerBinder; // PMS

    private static void sendDexOptCommand(String[] packages) {
        // The data holds the stdin, stdout and stderr descriptors, the argument array, a null
        // callback binder and a ResultReceiver, in the order the platform's shell-command
        // transaction reads them.
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeFileDescriptor(FileDescriptor.in);
        data.writeFileDescriptor(FileDescriptor.out);
        data.writeFileDescriptor(FileDescriptor.err);
        data.writeStringArray(packages);
        data.writeStrongBinder(null);
        DexOptResultReceiver receiver = new DexOptResultReceiver();
        receiver.writeToParcel(data, 0);
        try {
            // shell command transaction ('_CMD')
            packageManagerBinder.transact(1598246212, data, reply, 0);
            // Errors from transact and readException are swallowed, so callers learn the outcome
            // only by checking output files afterwards.
            reply.readException();
        } catch (Exception e) {
        } finally {
            // Both parcels are recycled on every path, including failure.
            data.recycle();
            reply.recycle();
        }
    }

    private static volatile Object packageManagerProxy;

    /**
     * Makes the field accessible if needed, reads it, then turns accessibility off again; any
     * exception yields null.
     */
    private static Object getFieldValue(Field f, Object o) {
        Object result;
        try {
            if (!f.isAccessible()) {
                f.setAccessible(true);
            }
            result = f.get(o);
            f.setAccessible(false);
        } catch (Exception e) {
            result = null;
        }
        return result;
    }

    /**
     * Turns a missing method or a failing call into null instead of an exception; the callers here
     * ignore the return value.
     */
    private static Object invokeMethodSafely(Object o, String method, Object[] args, Class<?>[] paramTypes) {
        Object result;
        try {
            result = MethodUtils.invokeMethod(o, method, args, paramTypes);
        } catch (Exception e) {
            result = null;
        }
        return result;
    }


    @Override
    public boolean optimize(String path, int version) {
        // 获取 PMS binder
        if (null == packageManagerBinder) {
            PackageManager packageManager = Zeus.getAppApplication().getPackageManager();
            Field pmField = null == packageManager ? null : FieldUtils.getField(packageManager.getClass(), StringDecoder.decode("", ""));
            // packageManagerProxy is assigned inside the condition, so it keeps the field value
            // even when the value is not an IInterface.
            if (null != pmField && null != (packageManagerProxy = getFieldValue(pmField, packageManager)) && packageManagerProxy instanceof IInterface) {
                Object manager = ((IInterface) packageManagerProxy).asBinder();
                if (null != manager) {
                    packageManagerBinder = (IBinder) manager;
                }
            }
        }

        // 复制插件并通过反射请求优化
        if (null != path) {
            String dexPath = PangleDirs.getPluginDexPath(path, version);
            String soPath = PangleDirs.getPluginDirPath(path, version);
            try {
                // Copy failures are ignored, and the later steps run anyway.
                LibCopier.copy(dexPath, soPath);
            } catch (Exception ignore) {
            }
            String packageName = Zeus.getAppApplication().getPackageName();
            String systemLibPath = DexOptHelper.getSystemProperty();
            // API 30 passes a single-entry map, and API 29 passes two single-element lists. Other
            // levels skip straight to the shell commands.
            if (Build.VERSION.SDK_INT == 30) {
                if (null != packageManagerProxy && null != packageName && null != soPath && null != systemLibPath) {
                    Map<String, String> param = Collections.singletonMap(soPath, StringDecoder.decode("", ""));
                    invokeMethodSafely(packageManagerProxy, StringDecoder.decode("", ""), new Object[]{packageName, param, systemLibPath},
                            new Class[]{String.class, Map.class, String.class});
                }
            } else if (Build.VERSION.SDK_INT == 29) {
                if (null != packageManagerProxy && null != packageName && null != soPath && null != systemLibPath) {
                    List<String> flag = Collections.singletonList(StringDecoder.decode("", ""));
                    List<String> paths = Collections.singletonList(soPath);
                    invokeMethodSafely(packageManagerProxy, StringDecoder.decode("", ""), new Object[]{packageName, flag, paths, systemLibPath},
                            new Class[]{String.class, List.class, List.class, String.class});
                }
            }
        }


        // 通过 PMS binder 执行 shell 命令，最多尝试3次
        boolean success = false;
        String argument = StringDecoder.decode("", "");
        // This runs even when path is null, so PangleDirs receives null here.
        String dirPath = PangleDirs.getPluginDirPath(path, version);
        String dest = PangleDirs.getPluginPath(path, version) + File.separator + DexOptHelper.normalizeFileName(dirPath);
        // Each attempt sends the same command and then checks dest. The first valid file stops the
        // loop; after three failures, success stays false.
        for (int retry = 1; retry <= 3; retry++) {
            sendDexOptCommand(new String[]{StringDecoder.decode("", ""), StringDecoder.decode("", ""), argument, StringDecoder.decode("", ""), StringDecoder.decode("", ""), Zeus.getAppApplication().getPackageName()});
            if (DexOptHelper.areFilesValid(dest)) {
                success = true;
                break;
            }
        }

        // 复制文件并清理
        if (null != path) {
            String targetDir = PangleDirs.getPluginLibPath(path, version);
            String srcDir = PangleDirs.getPluginResPath(path, version);
            try {
                StreamUtils.copyDirectory(srcDir, targetDir);
            } catch (Exception ignore) {
            }
            try {
                File file = new File(PangleDirs.getPluginDirPath(path, version));
                if(file.exists()) file.delete();
            } catch (Exception ignore) {
            }
            // The final command carries only the app's package name, and its outcome is not
            // checked.
            sendDexOptCommand(new String[]{StringDecoder.decode("", ""), Zeus.getAppApplication().getPackageName()});
        }
        return success;
    }

    public interface ResultListener {
    }

    /**
     * A ResultReceiver built with a null Handler, written into the command parcel; onReceiveResult
     * only defers to the superclass.
     */
    public static final class DexOptResultReceiver extends ResultReceiver {
        private ResultListener listener = null;

        public DexOptResultReceiver() {
            super(null);
        }

        @Override
        public final void onReceiveResult(int resultCode, Bundle resultData) {
            super.onReceiveResult(resultCode, resultData);
        }
    }

}
