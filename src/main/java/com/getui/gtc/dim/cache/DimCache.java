/*
 * Keeps cache lifetimes in milliseconds, using an in-memory map in front of a database table of
 * cache entries that is set up once when the single instance is built. getRecord and saveValue
 * read and write that table directly. getCachedTime fills the map lazily from table records, and
 * queryTime uses it to find a caller's lifetime or the smallest lifetime among enabled callers.
 * isExpired picks a lifetime for a key in this order: a per-key override in the map, a shared map
 * entry, then the built-in default from getTtl. A settings mode bit can then replace that lifetime
 * with the result of queryTime, and the entry's age is compared against the final value.
 */
package com.getui.gtc.dim.cache;

import android.text.TextUtils;

import com.getui.gtc.base.GtcProvider;
import com.getui.gtc.base.db.DbManager;
import com.getui.gtc.dim.Caller;
import com.getui.gtc.dim.database.DimCacheEntity;
import com.getui.gtc.dim.database.DimCacheIndex;
import com.getui.gtc.dim.log.DimLogger;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import com.getui.gtc.dim.cache.Decoder;

public final class DimCache {

  /**
   * Maps a lookup key to a lifetime in milliseconds; a key whose record was missing is stored with
   * a null value, so later lookups skip the table.
   */
  public final Map<String, Long> cache = new HashMap<>();

  /**
   * Runs once, through SingletonHolder; any failure while initialising or preparing the table is
   * logged and does not stop the instance being created.
   */
  private DimCache() {
    try {
      DbManager.init(GtcProvider.context(), DimCacheEntity.class, DimCacheIndex.class);
      DbManager.getTable(DimCacheEntity.class, DimCacheIndex.class).prepare();
    } catch (Throwable throwable) {
      DimLogger.log(throwable);
    }
  }

  /**
   * A null or empty key returns null without querying the table.
   */
  public static CacheEntry getRecord(String key) {
    if (TextUtils.isEmpty(key)) {
      return null;
    } else {
      return DbManager.getTable(DimCacheEntity.class, DimCacheIndex.class).query(key);
    }
  }

  /**
   * A null or empty key is rejected with false; otherwise the table's save result is returned.
   */
  public static boolean saveValue(String key, Object value) {
    if (TextUtils.isEmpty(key)) {
      return false;
    }
    return DbManager.getTable(DimCacheEntity.class, DimCacheIndex.class).save(key, value);
  }

  /**
   * 按调用方查询缓存中配置的时长
   */
  public final Long queryTime(String key, String caller) {
    // With a caller, the lookup key is the key, a separator and the caller's enum name;
    // Enum.valueOf throws IllegalArgumentException for a name that is not a Caller constant.
    if (!TextUtils.isEmpty(caller)) {
      Caller.valueOf(caller);
      final Long cachedTime = getCachedTime(key + Decoder.decode("", "") + Caller.valueOf(caller).name());
      return cachedTime;
    } else {
      final SettingsStore settings = SettingsStore.getInstance();
      final int mask = settings.getCallerMask();
      Long availableTime = null;
      // A key with no policy skips the loop and returns null.
      final CachePolicy policy = CachePolicy.forKey(key);
      if (policy != null) {
        for (Caller c : Caller.values()) {
          if (c.containAt(mask)) {
            // A null setting counts as enabled, as the check below shows.
            Boolean usePolicy = settings.isEnabled(policy.key, c.name());
            final Long cachedTime = getCachedTime(key + Decoder.decode("", "") + c.name());
            DimLogger.log(Decoder.decode("", "") + key + Decoder.decode("", "") + c + Decoder.decode("", "") + usePolicy + Decoder.decode("", "") + cachedTime);
            if (usePolicy == null || usePolicy) {

              // One enabled caller with no stored lifetime makes the whole result null, even if
              // other callers have one. For example, lifetimes 5000 and 3000 give 3000, but 5000
              // and null give null.
              if (cachedTime == null) {
                return null;
              }
              if (availableTime == null || cachedTime < availableTime) {
                availableTime = cachedTime;
              }
            }
          }
        }
      }
      return availableTime;
    }
  }

  private Long getCachedTime(String key) {
    try {
      // containsKey is used instead of a null check on get, so a cached miss returns null without
      // hitting the table again.
      if(cache.containsKey(key)) {

        return cache.get(key);
      }
      final CacheEntry record = SingletonHolder.getInstance().getRecord(key);
      Long value = null;
      if (record != null) {
        // A value that is not a Long throws ClassCastException; the catch below then returns null
        // and the miss is not cached.
        value = (Long) record.value;
      }
      DimLogger.log(Decoder.decode("", "") + key + Decoder.decode("", "") + value);
      cache.put(key, value);
      return value;
    } catch (Throwable e) {
      DimLogger.log(Decoder.decode("", ""), e);
    }
    return null;
  }

  /**
   * 缓存有效期, 单位: 毫秒
   */
  private static long getTtl(String key) {
    // 先按哈希值定位, 再比对 key 确定所属分组
    int index = -1;
    // Matching first on the hash and then on equals keeps the lookup exact when two strings share
    // a hash; a key that matches no case leaves index at -1.
    switch (key.hashCode()) {
      case 320892099:
        if (key.equals(Decoder.decode("", ""))) {
          index = 28;
        }
        break;
      case 320894021:
        if (key.equals(Decoder.decode("", ""))) {
          index = 26;
        }
        break;
      case 320894022:
        if (key.equals(Decoder.decode("", ""))) {
          index = 27;
        }
        break;
      case 320894982:
        if (key.equals(Decoder.decode("", ""))) {
          index = 16;
        }
        break;
      case 320894983:
        if (key.equals(Decoder.decode("", ""))) {
          index = 17;
        }
        break;
      case 320894984:
        if (key.equals(Decoder.decode("", ""))) {
          index = 18;
        }
        break;
      case 320894985:
        if (key.equals(Decoder.decode("", ""))) {
          index = 19;
        }
        break;
      case 320895943:
        if (key.equals(Decoder.decode("", ""))) {
          index = 20;
        }
        break;
      case 320895944:
        if (key.equals(Decoder.decode("", ""))) {
          index = 21;
        }
        break;
      case 320895945:
        if (key.equals(Decoder.decode("", ""))) {
          index = 22;
        }
        break;
      case 320895946:
        if (key.equals(Decoder.decode("", ""))) {
          index = 23;
        }
        break;
      case 320896904:
        if (key.equals(Decoder.decode("", ""))) {
          index = 24;
        }
        break;
      case 320896905:
        if (key.equals(Decoder.decode("", ""))) {
          index = 25;
        }
        break;
      case 320919007:
        if (key.equals(Decoder.decode("", ""))) {
          index = 30;
        }
        break;
      case 320919008:
        if (key.equals(Decoder.decode("", ""))) {
          index = 29;
        }
        break;
      case 320919009:
        if (key.equals(Decoder.decode("", ""))) {
          index = 31;
        }
        break;
      case 320919011:
        if (key.equals(Decoder.decode("", ""))) {
          index = 32;
        }
        break;
      case 1672919129:
        if (key.equals(Decoder.decode("", ""))) {
          index = 0;
        }
        break;
      case 1672919131:
        if (key.equals(Decoder.decode("", ""))) {
          index = 1;
        }
        break;
      case 1672919132:
        if (key.equals(Decoder.decode("", ""))) {
          index = 2;
        }
        break;
      case 1672920090:
        if (key.equals(Decoder.decode("", ""))) {
          index = 3;
        }
        break;
      case 1672920092:
        if (key.equals(Decoder.decode("", ""))) {
          index = 4;
        }
        break;
      case 1672920093:
        if (key.equals(Decoder.decode("", ""))) {
          index = 5;
        }
        break;
      case 1672921051:
        if (key.equals(Decoder.decode("", ""))) {
          index = 9;
        }
        break;
      case 1672921052:
        if (key.equals(Decoder.decode("", ""))) {
          index = 10;
        }
        break;
      case 1672922012:
        if (key.equals(Decoder.decode("", ""))) {
          index = 15;
        }
        break;
      case 1672922973:
        if (key.equals(Decoder.decode("", ""))) {
          index = 11;
        }
        break;
      case 1672922974:
        if (key.equals(Decoder.decode("", ""))) {
          index = 12;
        }
        break;
      case 1672923934:
        if (key.equals(Decoder.decode("", ""))) {
          index = 6;
        }
        break;
      case 1672923936:
        if (key.equals(Decoder.decode("", ""))) {
          index = 7;
        }
        break;
      case 1672923937:
        if (key.equals(Decoder.decode("", ""))) {
          index = 8;
        }
        break;
      case 1672924895:
        if (key.equals(Decoder.decode("", ""))) {
          index = 13;
        }
        break;
      case 1672925856:
        if (key.equals(Decoder.decode("", ""))) {
          index = 14;
        }
        break;
      default:
        break;
    }
    // Indexes 0 to 15 get one day (86,400,000 ms), 16 to 28 get five seconds (5,000 ms), and 29 to
    // 32 get six hours (21,600,000 ms); anything else gets 0.
    switch (index) {
      case 0:
      case 1:
      case 2:
      case 3:
      case 4:
      case 5:
      case 6:
      case 7:
      case 8:
      case 9:
      case 10:
      case 11:
      case 12:
      case 13:
      case 14:
      case 15:
        return TimeUnit.DAYS.toMillis(1);

      case 16:
      case 17:
      case 18:
      case 19:
      case 20:
      case 21:
      case 22:
      case 23:
      case 24:
      case 25:
      case 26:
      case 27:
      case 28:
        return TimeUnit.SECONDS.toMillis(5);

      case 29:
      case 30:
      case 31:
      case 32:
        return TimeUnit.HOURS.toMillis(6);

      default:
        return 0L;
    }
  }

  /**
   * Storing a time here replaces any value that getCachedTime loaded, because getCachedTime
   * returns map contents first.
   */
  public final void putTime(String key, long time) {
    if (TextUtils.isEmpty(key)) {
      return;
    }
    cache.put(key, time);
    DimLogger.log(Decoder.decode("", "") + key + Decoder.decode("", "") + time);
  }

  public final boolean isExpired(CacheEntry entry, String key) {
    final long l = System.currentTimeMillis();
    final long oTtl = getTtl(key);
    // A per-key entry in the map wins; without it the shared entry is used, and only then the
    // getTtl default.
    Long cacheTime = cache.get(key);
    if (cacheTime == null) {
      cacheTime = cache.get(Decoder.decode("", ""));
    }
    Long ttl = cacheTime;
    if (ttl == null) {
      ttl = oTtl;
    }
    // Only bit 0x0002 of the mode enables the policy-based lifetime.
    final int mode = SettingsStore.getInstance().getMode() & 0x0002;
    Long updateTtl = null;
    if (mode != 0) {
      final CachePolicy policy = CachePolicy.forKey(key);
      if (policy != null) {
        // A null caller makes queryTime return the smallest lifetime among callers enabled in the
        // mask, or null.
        updateTtl = queryTime(policy.group, null);
      }
    } else {
      DimLogger.log(Decoder.decode("", ""));
    }
    // A null from queryTime leaves the lifetime chosen above in place.
    if (updateTtl != null) {
      ttl = updateTtl;
    }

    DimLogger.log(Decoder.decode("", "") + key + Decoder.decode("", "") + cacheTime + Decoder.decode("", "") + oTtl + Decoder.decode("", "") + updateTtl + Decoder.decode("", "") +ttl);
    // The comparison is strict, so an entry is still valid when its age exactly equals ttl. For
    // example, cachedTime 1,000, now 7,000 and ttl 5,000 give an age of 6,000, which is expired. A
    // ttl of 0 expires any entry older than 0 ms.
    final boolean b = (l - entry.cachedTime) > ttl;
    if (b) {
      DimLogger.logInfo(Decoder.decode("", "") + key);
    }
    return b;
  }

  public static final class SingletonHolder {

    /**
     * Built when SingletonHolder is first used, so the database setup in the constructor happens
     * once, on that first access.
     */
    private static final DimCache instance = new DimCache();

    /**
     * 获取 {@link DimCache} 实例
     */
    public static DimCache getInstance() {
      return instance;
    }
  }

}
