/*
 * Holds the configuration that decides which callers may collect each tag, which caller serves it,
 * and whether the tag is blocked on this device. Setters fill the maps and lists below from
 * configuration strings and log each change, while the query methods isCallerAllowed,
 * resolveSource, isBlocked, isSdkSupported and getWeight only read them. Per-caller allow results
 * are stored in DimCache under the key, a decoded joiner and the caller name, and kept in
 * resultCache, which also remembers keys that have no stored result. Model, version and SDK rules
 * are matched against Build and the ROM version when they are added, not when isBlocked is
 * queried.
 */
package com.getui.gtc.dim.cache;

import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import com.getui.gtc.dim.AppDataProvider;
import com.getui.gtc.dim.Caller;
import com.getui.gtc.dim.DimSource;
import com.getui.gtc.dim.device.DeviceInfo;
import com.getui.gtc.dim.log.DimLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Abstract with no abstract members shown; all state is per instance, apart from the shared
 * fixed-size defaultEntries list.
 */
abstract class DimPolicy {

    // 默认因子
    public static final List<String> defaultEntries = Arrays.asList(
            TextCodec.Decoder.decode("", ""),
            TextCodec.Decoder.decode("", ""),
            TextCodec.Decoder.decode("", "")
    );

    public AppDataProvider dataProvider; // 数据源
    public String marker; // 标志
    /**
     * Bit mask of registered callers; volatile so readers skip the lock that addCallerMask takes
     * for its read-modify-write.
     */
    private volatile int callerMask; // 调用者
    private volatile String cachedKey;
    public int level = 0; // 级别
    public int defaultLevel = 1; // 默认级别
    /**
     * Bit 0 switches on the stored-result check in isCallerAllowed; the default 3 has it set.
     */
    private int flags = 3; // 标记
    /**
     * Index 0 is a minimum SDK level that applies when it is non-negative; otherwise index 1 is
     * the minimum (see isSdkSupported).
     */
    private final int[] sdkRange = {-1, 33}; // SDK范围
    private volatile boolean enabled = true; // 配置
    public final Map<String, Integer> priorities = new HashMap<>(); // 优先级
    private final Map<String, Integer> weights = new HashMap<>(); // 权重
    private final List<String> whitelist = new ArrayList<>(); // 白名单
    private final List<String> rules = new ArrayList<>(); // 规则黑名单
    private final Map<String, String> sources = new HashMap<>(); // 自定义数据源
    /**
     * Tag to precomputed "blocked" flag, filled by putCheck and read by isBlocked.
     */
    private final Map<String, Boolean> checks = new HashMap<>(4); // 检查结果
    private final List<String> modelMatches = new ArrayList<>(); // 机型匹配
    private final List<String> versionMatches = new ArrayList<>(); // 版本匹配
    /**
     * Memoizes loadResult lookups, including null results, so a missing DimCache entry is read
     * only once.
     */
    private final Map<String, Boolean> resultCache = new HashMap<>(); // 结果缓存

    /**
     * Writes the same composite key to memory and to DimCache, so a later loadResult hits memory
     * first; always returns true.
     */
    public boolean recordResult(String key, Caller caller, boolean result) {
        resultCache.put(key + TextCodec.Decoder.decode("", "") + caller.name(), result);
        DimCache.Holder.instance();
        DimCache.saveValue(key + TextCodec.Decoder.decode("", "") + caller.name(), Boolean.valueOf(result));
        DimLog.debug(TextCodec.Decoder.decode("", "") + key + TextCodec.Decoder.decode("", "") + caller + TextCodec.Decoder.decode("", "") + result);
        return true;
    }

    /**
     * With a caller name, returns that caller's stored result, which may be null; Caller.valueOf
     * throws for a name that is not a constant. Without one, it returns true when any caller in
     * callerMask has no stored result or a true one.
     */
    public Boolean checkAllowed(String key, String callerName) {
        if (!TextUtils.isEmpty(callerName)) {
            Caller caller = Caller.valueOf(callerName);
            return loadResult(key + TextCodec.Decoder.decode("", "") + caller.name());
        } else {
            for (Caller caller : Caller.values()) {
                if (caller.containAt(callerMask)) {
                    Boolean value = loadResult(key + TextCodec.Decoder.decode("", "") + caller.name());
                    // A missing result counts as allowed, the same rule isCallerAllowed applies.
                    if (null == value || value) return true;
                }
            }
        }
        return false;
    }

    public DimPolicy() {}

    /**
     * Maps each caller to its key in rule and source strings; null or any other caller gives "",
     * which matches no split entry produced by addRules or resolveSource.
     */
    private static String callerKey(Caller caller) {
        if (null != caller) {
            switch (caller) {
                case IDO:
                    return TextCodec.Decoder.decode("", "");
                case GY:
                    return TextCodec.Decoder.decode("", "");
                case PUSH:
                    return TextCodec.Decoder.decode("", "");
                case ONEID:
                    return TextCodec.Decoder.decode("", "");
                case WUS:
                    return TextCodec.Decoder.decode("", "");
            }
        }
        return "";
    }

    /**
     * True only for the four tags checked here; the hash narrows the candidate and equals confirms
     * it, so a hash collision alone never matches. isBlocked uses this to block these tags on SDK
     * 34 and above when no check is configured.
     */
    public static boolean isSpecialTag(String tag) {
        if (!TextUtils.isEmpty(tag)) {
            int index = -1;
            switch (tag.hashCode()) {
                case 320919007:
                    if (tag.equals(TextCodec.Decoder.decode("", ""))) index = 2;
                    break;
                case 320919008:
                    if (tag.equals(TextCodec.Decoder.decode("", ""))) index = 3;
                    break;
                case 320919009:
                    if (tag.equals(TextCodec.Decoder.decode("", ""))) index = 1;
                    break;
                case 320919011:
                    if (tag.equals(TextCodec.Decoder.decode("", ""))) index = 0;
                    break;
                default:
                    break;
            }
            if (index == 0 || index == 1 || index == 2 || index == 3) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any Throwable, including linkage errors during class loading, counts as absent.
     */
    private static boolean classExists(String name) {
        try {
            Class.forName(name);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * 获取结果，内存中没有时从 DimCache 读取并缓存
     */
    private Boolean loadResult(String key) {
        // containsKey rather than a null test, so a cached null is reused instead of reading
        // DimCache again.
        try {
            Boolean result;
            if (!resultCache.containsKey(key)) {
                DimCache.Holder.instance();
                CacheEntry entry = DimCache.getValue(key);
                // A stored value that is not a Boolean throws ClassCastException here, which the
                // catch turns into null without caching anything.
                result = entry != null ? (Boolean) entry.value : null;
                DimLog.debug(TextCodec.Decoder.decode("", "") + key + TextCodec.Decoder.decode("", "") + result);
                resultCache.put(key, result);
            } else {
                result = resultCache.get(key);
            }
            return result;
        } catch (Throwable e) {
            DimLog.warn(TextCodec.Decoder.decode("", ""), e);
            return null;
        }
    }

    public int getFlags() {
        return this.flags;
    }

    public void setFlags(int flags) {
        this.flags = flags;
        DimLog.debug(TextCodec.Decoder.decode("", "") + flags);
    }

    public void setDataProvider(AppDataProvider provider) {
        this.dataProvider = provider;
        DimLog.debug(TextCodec.Decoder.decode("", "") + provider);
    }

    public void addCallerMask(Caller caller) {
        if (null != caller) {
            // The lock keeps two concurrent adds from losing a bit; the caller's index is OR-ed
            // into the mask that containAt checks later.
            synchronized (this) {
                this.callerMask = this.callerMask | caller.index;
            }
        }
        DimLog.debug(TextCodec.Decoder.decode("", "") + caller);
    }

    /**
     * A flag equal to the device brand, ignoring case, sets the minimum at index 0; the decoded
     * flag sets index 1; any other flag changes nothing. A null flag throws.
     */
    public void setSdkBound(String flag, int bound) {
        if (flag.equalsIgnoreCase(Build.BRAND)) {
            this.sdkRange[0] = bound;
        } else if (flag.equals(TextCodec.Decoder.decode("", ""))) {
            this.sdkRange[1] = bound;
        }
        DimLog.debug(TextCodec.Decoder.decode("", "") + flag + TextCodec.Decoder.decode("", "") + bound);
    }

    /**
     * Allows only a known caller present in callerMask that no rule blocks for this tag. When flag
     * bit 0 is set and the tag has a CachePolicy, the stored result for that policy key decides,
     * with a missing result counting as allowed. Any exception gives false.
     */
    public final boolean isCallerAllowed(Caller caller, String tag) {
        if (null != caller && caller != Caller.UNKNOWN) {
            if (caller.containAt(this.callerMask)) {
                try {
                    // Rule entries are built by addRules as the package, a joiner and the caller
                    // key, so the tag here is matched against those package prefixes.
                    if (!this.rules.isEmpty() && this.rules.contains(tag + TextCodec.Decoder.decode("", "") + callerKey(caller))) {
                        return false;
                    }
                    if ((this.flags & 1) == 0) {
                        DimLog.debug(TextCodec.Decoder.decode("", ""));
                        return true;
                    } else {
                        CachePolicy policy = CachePolicy.forKey(tag);
                        if (null != policy) {
                            Boolean isAllowed = this.loadResult(policy.key + TextCodec.Decoder.decode("", "") + caller.name());
                            DimLog.debug(TextCodec.Decoder.decode("", "") + caller + TextCodec.Decoder.decode("", "") + tag + TextCodec.Decoder.decode("", "") + isAllowed);
                            return null == isAllowed || isAllowed;
                        } else {
                            return true;
                        }
                    }
                } catch (Throwable e) {
                    DimLog.error(e);
                }
            }
        }
        return false;
    }

    public final boolean isInWhitelist(String pkg) {
        try {
            return this.whitelist.contains(pkg);
        } catch (Throwable ignore) {
        }
        return false;
    }

    /**
     * Only IDO is gated by the enabled flag; every other caller is reported enabled. A null or
     * unknown callerName throws from Caller.valueOf.
     */
    public boolean checkEnabled(String pkg, String callerName) {
        Caller caller = Caller.valueOf(callerName);
        if (caller == Caller.IDO) {
            return this.enabled;
        } else {
            DimLog.debug(TextCodec.Decoder.decode("", ""));
            return true;
        }
    }

    /**
     * Falls back to the weight stored under the decoded default key; a missing tag, an empty tag
     * or an absent default all give 0.
     */
    public final int getWeight(String tag) {
        Integer weight = 0;
        if (!TextUtils.isEmpty(tag)) {
            weight = this.weights.get(tag);
            if (weight == null) weight = this.weights.get(TextCodec.Decoder.decode("", ""));
        }
        return weight != null ? weight : 0;
    }

    public void setLevel(int level) {
        this.level = level;
        DimLog.debug(TextCodec.Decoder.decode("", "") + level);
    }

    public void putPriority(String pkg, int priority) {
        if (TextUtils.isEmpty(pkg)) return;
        this.priorities.put(pkg, priority);
        DimLog.debug(TextCodec.Decoder.decode("", "") + pkg + TextCodec.Decoder.decode("", "") + priority);
    }

    /**
     * With the default range {-1, 33}, index 0 is negative, so the device needs SDK_INT >= 33;
     * after setSdkBound sets index 0 to 29, SDK_INT 30 passes.
     */
    public final boolean isSdkSupported() {
        int[] sdk = this.sdkRange;
        if (sdk[0] >= 0) {
            return Build.VERSION.SDK_INT >= sdk[0];
        } else {
            return Build.VERSION.SDK_INT >= sdk[1];
        }
    }

    /**
     * Changes enabled only for IDO and only when the first two named classes cannot be loaded and
     * the third can; otherwise the flag is left unchanged and false is returned.
     */
    public boolean trySetEnabled(String pkg, Caller caller, boolean enabled) {
        if (caller == Caller.IDO && !classExists(TextCodec.Decoder.decode("", "")) && !classExists(TextCodec.Decoder.decode("", "")) && classExists(TextCodec.Decoder.decode("", ""))) {
            this.enabled = enabled;
            DimLog.debug(TextCodec.Decoder.decode("", "") + enabled);
            return true;
        } else {
            DimLog.debug(TextCodec.Decoder.decode("", ""));
            return false;
        }
    }

    public int getCallerMask() {
        return this.callerMask;
    }

    public void setDefaultLevel(int level) {
        this.defaultLevel = level;
        DimLog.debug(TextCodec.Decoder.decode("", "") + level);
    }

    /**
     * Keeps the previous marker unless the new one contains the Base64-decoded text; bad Base64
     * throws IllegalArgumentException, which is logged.
     */
    public void setMarker(String marker) {
        try {
            if (null != marker && marker.contains(new String(Base64.decode(TextCodec.Decoder.decode("", ""), Base64.NO_WRAP)))) {
                this.marker = marker;
            }
            DimLog.debug(TextCodec.Decoder.decode("", "") + marker);
        } catch (Throwable e) {
            DimLog.error(e);
        }
    }

    public void putWeight(String tag, int weight) {
        if (TextUtils.isEmpty(tag)) return;
        this.weights.put(tag, weight);
        DimLog.debug(TextCodec.Decoder.decode("", "") + tag + TextCodec.Decoder.decode("", "") + weight);
    }

    /**
     * Each entry of the split rules string becomes a separate blacklist entry for the package; a
     * null rules string throws inside the try and is only logged, with nothing added.
     */
    public void addRules(String pkg, String rules) {
        try {
            if (TextUtils.isEmpty(pkg)) return;
            for (String key : rules.split(TextCodec.Decoder.decode("", ""))) {
                this.rules.add(pkg + TextCodec.Decoder.decode("", "") + key);
            }
            DimLog.debug(TextCodec.Decoder.decode("", "") + pkg + TextCodec.Decoder.decode("", "") + rules);
        } catch (Throwable e) {
            DimLog.warn(TextCodec.Decoder.decode("", "") + pkg + TextCodec.Decoder.decode("", "") + rules, e);
        }
    }

    public void putSource(String tag, String source) {
        if (TextUtils.isEmpty(tag)) return;
        this.sources.put(tag, source);
        DimLog.debug(TextCodec.Decoder.decode("", "") + tag + TextCodec.Decoder.decode("", "") + source);
    }

    public final boolean isAnyCallerAllowed(String tag) {
        for (Caller caller : Caller.values()) {
            if (this.isCallerAllowed(caller, tag)) return true;
        }
        return false;
    }

    /**
     * Collects every allowed caller first; with none it returns null. A source string for the tag,
     * or else the default one, is honoured only when it splits into at least four parts, and the
     * first part in that order that is the key of an allowed caller wins.
     */
    public final DimSource resolveSource(String str) {
        try {
            ArrayList<Caller> callers = new ArrayList<>();
            for (Caller caller : Caller.values()) {
                if (this.isCallerAllowed(caller, str)) {
                    callers.add(caller);
                }
            }
            if (callers.isEmpty()) return null;
            // Neither sources.get returns null for a missing tag; the isEmpty test only skips the
            // first lookup.
            String source = !sources.isEmpty() ? sources.get(str) : null;
            if (source == null) source = sources.get(TextCodec.Decoder.decode("", ""));
            if (!TextUtils.isEmpty(source)) {
                String[] split = source.split(TextCodec.Decoder.decode("", ""));
                if (split.length >= 4) {
                    for (String key : split) {
                        for (Caller caller : callers) {
                            if (callerKey(caller).equals(key)) {
                                return DimSource.of(caller);
                            }
                        }
                    }
                } else DimLog.error(TextCodec.Decoder.decode("", "") + source + TextCodec.Decoder.decode("", "") + str);
            }
            // Fallback order when no source entry picks a caller: IDO, PUSH, GY, WUS, then ONEID.
            if (callers.contains(Caller.IDO)) {
                return DimSource.of(Caller.IDO);
            } else if (callers.contains(Caller.PUSH)) {
                return DimSource.of(Caller.PUSH);
            } else if (callers.contains(Caller.GY)) {
                return DimSource.of(Caller.GY);
            } else if (callers.contains(Caller.WUS)) {
                return DimSource.of(Caller.WUS);
            } else if (callers.contains(Caller.ONEID)) {
                return DimSource.of(Caller.ONEID);
            }
        } catch (Throwable e) {
            DimLog.warn(TextCodec.Decoder.decode("", "") + str, e);
        }
        return null;
    }

    /**
     * Passes false so the wildcard shortcut in matchesSdkVersion does not apply; a true result
     * means isBlocked blocks the key. A malformed range number throws NumberFormatException out of
     * this method.
     */
    public void putCheck(String key, String value) {
        boolean result = matchesSdkVersion(false, value);
        this.checks.put(key, result);
        DimLog.debug(TextCodec.Decoder.decode("", "") + key + TextCodec.Decoder.decode("", "") + value + TextCodec.Decoder.decode("", "") + result);
    }

    public void addWhitelist(String pkg) {
        if (TextUtils.isEmpty(pkg)) return;
        this.whitelist.add(pkg);
        DimLog.debug(TextCodec.Decoder.decode("", "") + pkg + TextCodec.Decoder.decode("", ""));
    }

    /**
     * Expects at least three parts: a brand compared ignoring case, an SDK spec that may be the
     * wildcard, and either the wildcard or a list of ROM-version prefixes. Too few parts or bad
     * numbers are caught and logged, leaving result false.
     */
    public void addVersionMatch(String pkg, String rules) {
        boolean result = false;
        try {
            String brand = Build.BRAND;
            String[] split = rules.split(TextCodec.Decoder.decode("", ""));
            if (brand.equalsIgnoreCase(split[0])) {
                if (matchesSdkVersion(true, split[1])) {
                    String routers = split[2];
                    if (routers.equals(TextCodec.Decoder.decode("", ""))) {
                        result = true;
                    } else {
                        // The ROM version is fetched once and reused by later calls, unless it
                        // came back null.
                        if (null == cachedKey) cachedKey = DeviceInfo.getRomVersion();
                        if (!TextUtils.isEmpty(cachedKey)) {
                            String[] keys = routers.split(TextCodec.Decoder.decode("", ""));
                            for (String tag : keys) {
                                if (cachedKey.startsWith(tag)) {
                                    result = true;
                                    break;
                                }
                            }
                        }
                    }
                    // The package added here is what isBlocked looks up as a tag.
                    if (result) versionMatches.add(pkg);
                }
            }
        } catch (Throwable e) {
            DimLog.error(e);
        } finally {
            DimLog.debug(TextCodec.Decoder.decode("", "") + pkg + TextCodec.Decoder.decode("", "") + rules + TextCodec.Decoder.decode("", "") + result);
        }
    }

    /**
     * Model names are compared to Build.MODEL exactly and with case; the package is added once, on
     * the first match.
     */
    public void addModelMatch(String pkg, String rules) {
        boolean result = false;
        for (String model : rules.split(TextCodec.Decoder.decode("", ""))) {
            if (model.equals(Build.MODEL)) {
                modelMatches.add(pkg);
                result = true;
                break;
            }
        }
        DimLog.debug(TextCodec.Decoder.decode("", "") + pkg + TextCodec.Decoder.decode("", "") + rules + TextCodec.Decoder.decode("", "") + result);
    }

    /**
     * The per-tag check wins, then the default check; true blocks. With no check at all, the
     * special tags are blocked on SDK 34 and above. Otherwise the tag is blocked if addModelMatch
     * or addVersionMatch listed it. Any exception also blocks.
     */
    public final boolean isBlocked(String tag) {
        try {
            Boolean value = checks.get(tag);
            if (value == null) value = checks.get(TextCodec.Decoder.decode("", ""));
            if (value == null) {
                if (Build.VERSION.SDK_INT >= 34 && isSpecialTag(tag)) {
                    DimLog.debug(TextCodec.Decoder.decode("", "") + tag + TextCodec.Decoder.decode("", ""));
                    return true;
                }
            } else if (value) return true;
            // 机型版本黑名单
            return modelMatches.contains(tag) || versionMatches.contains(tag);
        } catch (Throwable e) {
            DimLog.error(e);
        }
        return true;
    }

    /**
     * Each split part is either a range, whose two halves are inclusive bounds, or one exact SDK
     * level. On SDK 31, a range part with halves 30 and 33 matches because 30 <= 31 <= 33, and a
     * plain part "31" matches by string equality. A range that splits into other than two halves
     * is skipped.
     */
    private static boolean matchesSdkVersion(boolean match, String input) {
        if (match && TextCodec.Decoder.decode("", "").equals(input)) {
            return true;
        }
        // 检测SDK版本
        int current = Build.VERSION.SDK_INT;
        String[] parts = input.split(TextCodec.Decoder.decode("",""));
        for (String part : parts) {
            if (part.contains(TextCodec.Decoder.decode("", ""))) {
                String[] range = part.split(TextCodec.Decoder.decode("", ""));
                // Integer.parseInt throws on a non-numeric half; the exception reaches the caller.
                if (range.length == 2 && current >= Integer.parseInt(range[0]) && current <= Integer.parseInt(range[1])) {
                    return true;
                }
            } else if (String.valueOf(current).equals(part)) return true;
        }
        return false;
    }
}
