/*
 * Works out which native ABI the host process runs under, then uses it to judge plugin native
 * libraries and unpack them. Detection runs once in the static initializer. readAbiFromAppInfo
 * reads an ABI field of the host ApplicationInfo and keeps it only if its bit width agrees with
 * the process. Otherwise resolveAbiFromApk picks the first system-supported ABI that the host APK
 * ships libraries for. The result is kept in cachedAbi, which scanPluginAbi and extractNativeLibs
 * read to decide whether a plugin fits and which directories to copy from, with groupEntriesByAbi
 * as the shared scanner that buckets archive entries by ABI directory.
 */
package com.bytedance.pangle.abi;

import android.content.pm.PackageInfo;
import android.os.Build;
import android.text.TextUtils;

import com.bytedance.pangle.Zeus;
import com.bytedance.pangle.log.ZeusLogger;
import com.bytedance.pangle.plugin.Plugin;
import com.bytedance.pangle.util.AbiUtils;
import com.bytedance.pangle.util.FieldUtils;
import com.bytedance.pangle.util.LibCopier;
import com.bytedance.pangle.util.Pair2;
import com.bytedance.pangle.util.StreamUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.json.JSONException;
import org.json.JSONObject;

public final class AbiDetector {

    /**
     * Bit width for each accepted ABI key. It also acts as a whitelist: groupEntriesByAbi drops
     * directories not listed here, and readAbiFromAppInfo compares a value's width from this map
     * against the process width.
     */
    private static Map<String, Integer> abiBits = new HashMap<>();
    /**
     * Detected host ABI, set by the static initializer and read directly by scanPluginAbi and
     * extractNativeLibs; getAbi recomputes it only while it is still null.
     */
    private static String cachedAbi;
    static {
        abiBits.put(i4.a_2.a("", ""), 64);
        abiBits.put(i4.a_2.a("", ""), 32);
        abiBits.put(i4.a_2.a("", ""), 32);
        abiBits.put(i4.a_2.a("", ""), 64);
        abiBits.put(i4.a_2.a("", ""), 32);
        abiBits.put(i4.a_2.a("", ""), 64);
        abiBits.put(i4.a_2.a("", ""), 32);
        // Runs after the puts above because detection consults abiBits, so the map has to be
        // filled first.
        cachedAbi = detectAbi();
    }

    /**
     * Looks up the width of getAbi() in abiBits, giving 64 or 32 for an ABI listed there.
     */
    public static int getAbiBits() {
        String abi = getAbi();
        return abiBits.get(abi);
    }

    /**
     * 主动检测宿主ABI
     */
    private static String detectAbi() {
        // The ApplicationInfo field wins when its width agrees with the process; a null from it
        // means no usable answer, and the host APK's native directories decide instead.
        JSONObject jsonObject = buildInfoJson();
        String abi = readAbiFromAppInfo(jsonObject);
        if (abi == null) {
            abi = resolveAbiFromApk(jsonObject);
        }

        return abi;
    }

    /**
     * 构建记录 ABI 检测信息的 JSON，并填入默认值
     */
    private static JSONObject buildInfoJson() {
        // Starts with default entries from eight puts; the detection steps later overwrite values
        // through putJsonSafely as they learn them.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(i4.a_2.a("", ""), i4.a_2.a("", ""));
            jsonObject.put(i4.a_2.a("", ""), i4.a_2.a("", ""));
            jsonObject.put(i4.a_2.a("", ""), i4.a_2.a("", ""));
            jsonObject.put(i4.a_2.a("", ""), i4.a_2.a("", ""));
            jsonObject.put(i4.a_2.a("", ""), i4.a_2.a("", ""));
            jsonObject.put(i4.a_2.a("", ""), i4.a_2.a("", ""));
            jsonObject.put(i4.a_2.a("", ""), i4.a_2.a("", ""));
            jsonObject.put(i4.a_2.a("", ""), i4.a_2.a("", ""));
        } catch (JSONException e) {
            //noinspection CallToPrintStackTrace
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * 通过读取 APK 内的 native lib 条目来检测宿主 ABI 类型
     */
    private static String resolveAbiFromApk(JSONObject jsonObject) {
        // 通过读取 APK 内的 native lib 条目来检测宿主 ABI 类型
        try {
            // The host's installed APK path comes from the package manager; flags 0 is enough
            // because only applicationInfo.sourceDir is used.
            PackageInfo packageInfo = Zeus.getAppApplication().getPackageManager().getPackageInfo(Zeus.getAppApplication().getPackageName(), 0);
            String sourcePath = packageInfo.applicationInfo.sourceDir;
            ZipFile apkZipFile = new ZipFile(new File(sourcePath));
            // Only the key set is kept, and the archive is closed right after, so no entry from
            // this map is read later.
            Map<String, List<ZipEntry>> nativeEntryMap = groupEntriesByAbi(apkZipFile);
            Set<String> nativeAbis = new HashSet<>(nativeEntryMap.keySet());

            try {
                apkZipFile.close();
            } catch (IOException e) {
                ZeusLogger.w(i4.a_2.a("", ""), i4.a_2.a("", ""));
            }

            // 取出当前系统支持的ABI列表
            String[] supportedAbis = AbiUtils.isAtLeastLollipop() ? Build.SUPPORTED_ABIS : new String[]{Build.CPU_ABI, Build.CPU_ABI2};

            // 若APK不含任何native lib，则默认选用系统第一个支持的ABI
            if (nativeAbis.isEmpty()) {
                ZeusLogger.w(i4.a_2.a("", ""), i4.a_2.a("", "") + supportedAbis[0]);
                putJsonSafely(jsonObject, i4.a_2.a("", ""), supportedAbis[0]);
                return supportedAbis[0];
            }

            // 按系统优先级顺序遍历ABI：若该ABI在APK的native lib集合中，则直接选用
            for (String supportedAbi : supportedAbis) {
                // Example: supported [X, Y, Z] and APK directories {Z, Y} returns Y, because the
                // device order is walked, not the APK order. If no supported ABI appears in the
                // APK, the loop ends and the code after the catch falls back to the first device
                // ABI.
                if (nativeAbis.contains(supportedAbi)) {
                    ZeusLogger.w(i4.a_2.a("", ""), i4.a_2.a("", "").concat(String.valueOf(supportedAbi)));
                    putJsonSafely(jsonObject, i4.a_2.a("", ""), supportedAbi);
                    return supportedAbi;
                }
            }
        } catch (Throwable e) {
            // Any failure, such as an unreadable APK or a package lookup error, is reported and
            // also ends in the device default below.
            ZeusLogger.errReport(i4.a_2.a("", ""), i4.a_2.a("", ""), e);
            putJsonSafely(jsonObject, i4.a_2.a("", ""), i4.a_2.a("", ""));
        }

        String abi;
        // Reached after an exception, or when no device ABI appears among the APK's directories.
        if (AbiUtils.isAtLeastLollipop()) {
            abi = Build.SUPPORTED_ABIS[0];
            putJsonSafely(jsonObject, i4.a_2.a("", ""), abi);
            return abi;
        } else {
            // Pre-Lollipop devices fall back to the primary CPU_ABI.
            abi = Build.CPU_ABI;
            putJsonSafely(jsonObject, i4.a_2.a("", ""), abi);
        }

        return abi;
    }

    /**
     * 按 ABI 分组收集 native lib 条目
     * @param apkZipFile APK 的 ZipFile 对象
     * @return 按 ABI 分组的条目映射
     */
    private static Map<String, List<ZipEntry>> groupEntriesByAbi(ZipFile apkZipFile) {
        // Maps an ABI directory name to the entries under it, in the archive's enumeration order.
        Map<String, List<ZipEntry>> nativeEntryMap = new HashMap<String, List<ZipEntry>>();
        Enumeration<? extends ZipEntry> entries = apkZipFile.entries();
        Pattern libPattern = Pattern.compile(i4.a_2.a("", ""));

        // 遍历APK内所有ZipEntry
        while (entries.hasMoreElements()) {
            // 当前条目
            ZipEntry entry = entries.nextElement();

            // 跳过：目录、含有特定字符串的路径、前缀不符的路径以及不匹配规则的路径
            if (!entry.isDirectory() && !entry.getName().contains(i4.a_2.a("", ""))
                    && entry.getName().startsWith(i4.a_2.a("", ""))
                    && libPattern.matcher(entry.getName()).matches()) {
                // Example: an entry at prefix/X/libfoo.so splits into three segments, and the
                // second-to-last, X, is taken as the ABI. On Android File.separator is a slash,
                // the same separator zip entry names use.
                String[] splitArray = entry.getName().split(File.separator);

                if (splitArray != null && splitArray.length >= 2) {
                    // 取倒数第二段，也就是 <abi>段
                    String originAbi = splitArray[splitArray.length - 2];

                    // 只收录在 abiBits 白名单中的 ABI
                    if (abiBits.containsKey(originAbi)) {
                        // Lists are created only when a first entry arrives, so every key present
                        // maps to a non-empty list.
                        if (nativeEntryMap.get(originAbi) == null) {
                            nativeEntryMap.put(originAbi, new LinkedList<>());
                        }

                        nativeEntryMap.get(originAbi).add(entry);
                    }
                }
            }
        }

        ZeusLogger.i(i4.a_2.a("", ""), i4.a_2.a("", "").concat(String.valueOf(apkZipFile.getName()))
                .concat(i4.a_2.a("", "")).concat(String.valueOf(nativeEntryMap.toString())));

        return nativeEntryMap;
    }

    /**
     * Re-runs detection only if the static initializer left the value null; a non-null value is
     * never refreshed.
     */
    public static String getAbi() {
        if (cachedAbi == null) {
            cachedAbi = detectAbi();
        }
        return cachedAbi;
    }

    private static String readAbiFromAppInfo(JSONObject jsonObject) {
        // 仅在支持时从 ApplicationInfo 读取 ABI 字段
        if (AbiUtils.isAtLeastLollipop()) {
            try {
                // The field is read reflectively from the host ApplicationInfo and cast to String,
                // so a non-String value lands in the catch below.
                Object o = FieldUtils.readField(Zeus.getAppApplication().getApplicationInfo(), i4.a_2.a("", ""));
                String appInfoAbi = (String) o;
                ZeusLogger.w(i4.a_2.a("", ""), i4.a_2.a("", "").concat(String.valueOf(appInfoAbi)));
                putJsonSafely(jsonObject, i4.a_2.a("", ""), appInfoAbi);
                if (appInfoAbi != null) {
                    // 判断宿主位数
                    boolean hasBitInfo = Build.VERSION.SDK_INT >= 23;
                    int hostBits = 0;
                    if (hasBitInfo) {
                        try {
                            if (android.os.Process.is64Bit()) {
                                hostBits = 64;
                            } else {
                                hostBits = 32;
                            }
                            ZeusLogger.w(i4.a_2.a("", ""), i4.a_2.a("", "").concat(String.valueOf(hostBits)));
                        } catch (Exception e) {
                            ZeusLogger.w(i4.a_2.a("", ""), i4.a_2.a("", "").concat(String.valueOf(hostBits)));
                        }
                    } else {
                        ZeusLogger.w(i4.a_2.a("", ""), i4.a_2.a("", ""));
                    }
                    // A 0 in the record means the process width was not determined.
                    putJsonSafely(jsonObject, i4.a_2.a("", ""), String.valueOf(hostBits));
                    // With unknown width the field value is returned as is, since there is nothing
                    // to compare it with.
                    if (hostBits == 0) {
                        ZeusLogger.w(i4.a_2.a("", ""), i4.a_2.a("", "").concat(appInfoAbi));
                        return appInfoAbi;
                    }

                    // 读到的abi位数与当前进程位数一致，匹配。
                    if (abiBits.get(appInfoAbi) == hostBits) {
                        ZeusLogger.w(i4.a_2.a("", ""), i4.a_2.a("", "").concat(appInfoAbi));
                        return appInfoAbi;
                    }
                }
            } catch (Exception e) {
                // Reflection or cast failures also lead to the APK scan through the null return.
                ZeusLogger.errReport(i4.a_2.a("", ""), i4.a_2.a("", ""), e);
                putJsonSafely(jsonObject, i4.a_2.a("", ""), i4.a_2.a("", ""));
            }
        }
        return null;
    }

    /**
     * 扫描插件文件，看看是否匹配宿主 ABI
     *@param pluginFile 插件文件
     *@return pair 包含插件是否匹配宿主 ABI 和插件中所有native so文件的信息
     */
    public static Pair2<Boolean, Map<String, List<ZipEntry>>> scanPluginAbi(File pluginFile) {
        ZipFile pluginFileZipFile = null;
        // Filled from the scan and returned in both the success and failure pairs, so on failure
        // it may be empty.
        Map<String, List<ZipEntry>> nativeEntryMap = new HashMap<String, List<ZipEntry>>();
        Pair2<Boolean, Map<String, List<ZipEntry>>> pair2;
        try {
            pluginFileZipFile = new ZipFile(pluginFile);
            // 得到插件自己内部的so库的内容
            nativeEntryMap.putAll(groupEntriesByAbi(pluginFileZipFile));

            boolean matched;
            // Unlike extractNativeLibs, which stops for an empty map because matchesAbi finds no
            // key, this scan treats a plugin without libraries as compatible.
            if (nativeEntryMap.isEmpty()) {
                // 插件内部没有so库，就一定能匹配到主app的abi
                matched = true;
                ZeusLogger.i(i4.a_2.a("", ""), i4.a_2.a("", "").concat(String.valueOf(pluginFile)));
            } else {
                // Compares against cachedAbi directly, which the static initializer has set by the
                // time any method of this class runs.
                matched = matchesAbi(nativeEntryMap, cachedAbi);
                if (matched) {
                    ZeusLogger.i(i4.a_2.a("", ""), i4.a_2.a("", "").concat(String.valueOf(matched)).concat(i4.a_2.a("", "")).concat(String.valueOf(pluginFile)));
                } else {
                    ZeusLogger.w(i4.a_2.a("", ""), i4.a_2.a("", "").concat(String.valueOf(matched)).concat(i4.a_2.a("", "")).concat(String.valueOf(pluginFile)));
                }
            }

            pair2 = new Pair2<Boolean, Map<String, List<ZipEntry>>>(matched, nativeEntryMap);
            return pair2;
        } catch (IOException e) {
            // A plugin that cannot be opened as an archive counts as not matching.
            ZeusLogger.errReport(i4.a_2.a("", ""), i4.a_2.a("", ""), e);
            pair2 = new Pair2<Boolean, Map<String, List<ZipEntry>>>(Boolean.FALSE, nativeEntryMap);
        } finally {
            if (pluginFileZipFile != null) {
                try {
                    // Closing sits in finally, so it also runs after the return in the try block.
                    pluginFileZipFile.close();
                } catch (IOException e) {
                    ZeusLogger.w(i4.a_2.a("", ""), i4.a_2.a("", ""));
                }
            }
        }
        return pair2;
    }

    /**
     * For either of two host ABIs, a plugin offering either of two other directories also matches;
     * any other host ABI needs a directory with exactly its own name.
     */
    private static boolean matchesAbi(Map<String, List<ZipEntry>> nativeEntries, String hostAbi) {
        if (TextUtils.equals(hostAbi, i4.a_2.a("", "")) || TextUtils.equals(hostAbi, i4.a_2.a("", ""))) {
            return nativeEntries.containsKey(i4.a_2.a("", "")) || nativeEntries.containsKey(i4.a_2.a("", ""));
        }

        return nativeEntries.containsKey(hostAbi);
    }

    /**
     * Wraps put so that callers recording detection details never handle JSONException; a failed
     * put only prints the trace.
     */
    private static void putJsonSafely(JSONObject jsonObject, String key, String jsonStr) {
        try {
            jsonObject.put(key, jsonStr);
        } catch (JSONException e) {
            //noinspection CallToPrintStackTrace
            e.printStackTrace();
        }
    }

    /**
     * 解压匹配当前系统ABI的原生库（.so）文件到指定目录
     *
     * @param pluginFile  插件 APK/ZIP 文件对象
     * @param libDir      输出原生库的本地存放目录
     * @param pluginPkg   插件包名
     * @param nativeEntryMap 原生库条目的映射，可为 null
     */
    public static void extractNativeLibs(File pluginFile,
                                         File libDir,
                                         String pluginPkg,
                                         Map<String, List<ZipEntry>> nativeEntryMap) throws IOException {
        ZipFile zf = null;
        try {
            // The plugin must already be registered under pluginPkg, because its shared host
            // library list is read here.
            Plugin plugin = Zeus.getPlugin(pluginPkg);
            int sharedSoSize = plugin.mSharedHostSos.size();
            if (sharedSoSize != 0) {
                // Working copy of names still to find; a name is removed after its first copy, so
                // a later directory holding the same file is skipped.
                ArrayList<String> sharedSoList = new ArrayList<>(plugin.mSharedHostSos);
                String nativeLibraryDir = Zeus.getAppApplication().getApplicationInfo().nativeLibraryDir;
                if (!TextUtils.isEmpty(nativeLibraryDir)) {
                    // nativeLibraryDir may hold several directories joined by the path separator,
                    // each searched in turn.
                    String[] names = nativeLibraryDir.split(File.pathSeparator);
                    for (String soName : plugin.mSharedHostSos) {
                        for (String dir : names) {
                            File file = new File(dir, soName);
                            if (sharedSoList.contains(soName) && file.exists()) {
                                LibCopier.copyFile(file.getAbsolutePath(), new File(libDir, soName).getAbsolutePath());
                                ZeusLogger.i(i4.a_2.a("", ""), i4.a_2.a("", "").concat(String.valueOf(file.getAbsolutePath())));
                                sharedSoList.remove(soName);
                            }
                        }
                    }
                }
            }

            // Shared host libraries are handled before the match check, so they are copied even
            // when the plugin's own libraries are then skipped.
            zf = new ZipFile(pluginFile);
            Map<String, List<ZipEntry>> entryMap =
                    (nativeEntryMap != null) ? nativeEntryMap : groupEntriesByAbi(zf);
            // An empty map fails this check, so a plugin without native libraries returns here
            // with nothing extracted from its archive.
            boolean isMatch = matchesAbi(entryMap, cachedAbi);
            ZeusLogger.i(i4.a_2.a("", ""), i4.a_2.a("", "").concat(String.valueOf(isMatch)).concat(i4.a_2.a("", "")).concat(String.valueOf(pluginPkg)));
            if (!isMatch) {
                return;
            }
            List<ZipEntry> selectedEntries = null;
            if (entryMap != null && !entryMap.isEmpty()) {
                selectedEntries = new LinkedList<>();
                Set<String> addedNames = new HashSet<>();
                // Each branch names the directories to draw from, in priority order; in the
                // two-directory branches the first directory's files win on name clashes. A
                // cachedAbi matching no branch leaves the list empty.
                String abi = cachedAbi;
                if (abi.equals(i4.a_2.a("", ""))) {
                    collectEntries(entryMap, i4.a_2.a("", ""), selectedEntries, addedNames);
                } else if (abi.equals(i4.a_2.a("", ""))) {
                    collectEntries(entryMap, i4.a_2.a("", ""), selectedEntries, addedNames);
                    collectEntries(entryMap, i4.a_2.a("", ""), selectedEntries, addedNames);
                } else if (abi.equals(i4.a_2.a("", ""))) {
                    collectEntries(entryMap, i4.a_2.a("", ""), selectedEntries, addedNames);
                    collectEntries(entryMap, i4.a_2.a("", ""), selectedEntries, addedNames);
                } else if (abi.equals(i4.a_2.a("", ""))) {
                    collectEntries(entryMap, i4.a_2.a("", ""), selectedEntries, addedNames);
                } else if (abi.equals(i4.a_2.a("", ""))) {
                    collectEntries(entryMap, i4.a_2.a("", ""), selectedEntries, addedNames);
                } else if (abi.equals(i4.a_2.a("", ""))) {
                    collectEntries(entryMap, i4.a_2.a("", ""), selectedEntries, addedNames);
                } else if (abi.equals(i4.a_2.a("", ""))) {
                    collectEntries(entryMap, i4.a_2.a("", ""), selectedEntries, addedNames);
                }

            }

            if (selectedEntries == null || selectedEntries.isEmpty()) {
                ZeusLogger.i(i4.a_2.a("", ""), i4.a_2.a("", "").concat(String.valueOf(pluginPkg)));
                return;
            }

            // The directory is created only when there is something to extract.
            if (!libDir.exists()) {
                libDir.mkdirs();
            }

            for (ZipEntry entry : selectedEntries) {
                extractEntry(zf, entry, libDir);
            }
        } finally {
            if (zf != null) {
                zf.close();
            }
        }
    }

    private static void collectEntries(Map<String, List<ZipEntry>> entryMap,
                                       String abi,
                                       List<ZipEntry> outList,
                                       Set<String> loadedIndicator) {
        // Entries come from one ABI directory; a file name already in loadedIndicator is skipped,
        // so across several calls the earliest one supplies each library. Example: collecting X
        // then Y, where both hold libfoo.so and Y also holds libbar.so, yields X's libfoo.so and
        // Y's libbar.so.
        List<ZipEntry> list = entryMap.get(abi);
        if (list != null && list.size() != 0) {
            for (ZipEntry entry : list) {
                String name = entry.getName();
                // The file name is the text after the last separator, the same name extractEntry
                // writes to.
                String fn = name.substring(name.lastIndexOf(File.separator) + 1);
                if (!loadedIndicator.contains(fn)) {
                    outList.add(entry);
                    loadedIndicator.add(fn);
                }
            }
        }
    }

    private static void extractEntry(ZipFile zf, ZipEntry entry, File targetDir)
            throws IOException {
        String entryName = entry.getName();
        // Entries whose name contains this marker are skipped without writing anything.
        if (entryName.contains(i4.a_2.a("", ""))) {
            return;
        }

        // Only the file name is kept, so all libraries land directly in targetDir.
        String fileName = entryName.substring(entryName.lastIndexOf(File.separator) + 1);
        File outFile = new File(targetDir, fileName);

        // retryCount counts failed attempts, and the throw happens once it has reached 3. A copy
        // therefore gets up to four attempts before the last IOException propagates.
        int retryCount = 0;
        boolean success;
        do {
            success = false;
            // A file from an earlier attempt or run is removed first, so each attempt writes from
            // scratch.
            if (outFile.exists()) {
                outFile.delete();
            }
            try {
                ZeusLogger.i(i4.a_2.a("", ""), i4.a_2.a("", "") + entry + i4.a_2.a("", "") + outFile);
                StreamUtils.copy(zf.getInputStream(entry), new FileOutputStream(outFile));
                success = true;
            } catch (IOException ioe) {
                if (retryCount >= 3) {
                    throw ioe;
                }
                retryCount++;
            }
        } while (!success);
    }

    public static boolean hasNativeLibs(File apkFile) {
        ZipFile zf = null;
        try {
            zf = new ZipFile(apkFile);
            Enumeration<? extends ZipEntry> entries = zf.entries();
            // Unlike groupEntriesByAbi, only this pattern and the directory check apply, with no
            // prefix, marker or ABI whitelist, and the scan stops at the first hit.
            Pattern pattern = Pattern.compile(i4.a_2.a("", ""));
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                if (!entry.isDirectory() && pattern.matcher(entry.getName()).matches()) {
                    return true;
                }
            }
            return false;
        } catch (IOException e) {
            // An unreadable archive yields false rather than throwing.
            ZeusLogger.errReport(i4.a_2.a("", ""), i4.a_2.a("", ""), e);
            return false;
        } finally {
            if (zf != null) {
                try {
                    zf.close();
                } catch (IOException ignore) {
                    ZeusLogger.w(i4.a_2.a("", ""), i4.a_2.a("", ""));
                }
            }
        }
    }
}
