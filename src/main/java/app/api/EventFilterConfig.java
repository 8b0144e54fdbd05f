/*
 * Keeps blocklists and allowlists of event keys and page names, loads them from a key-value store
 * at construction and replaces them through loadSection when new configuration arrives.
 * filterEvents removes events from the given list in place. It first drops every event on a
 * blocklist, then every event missing from an allowlist. Pages (HistoryEntry) are matched by their
 * eventName, and custom events by a key built from two fields of their JSON form. saveStringSets
 * refills a pair of in-memory sets and writes both back to the store, so a later construction sees
 * the same lists.
 */
package app.api;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.log.Logger2;
import app.util.StringDecoder;

import com.bytedance.applog.store.kv.IKVStore;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/** Applog 事件过滤配置. */
public class EventFilterConfig {
  /** 本地持久化服务. */
  @NonNull public final IKVStore kvStore;

  /**
   * Used to trace each removed event and each configuration section as it is read.
   */
  @NonNull public final Logger2 logger;

  /** 事件过滤黑名单 Key 集合,该集合中的事件不会发送出去 */
  @NonNull public final Set<String> blockedEventKeys = new HashSet<>();

  /** 事件过滤黑名单 Name 集合,该集合中的事件不会发送出去 */
  @NonNull public final Set<String> blockedEventNames = new HashSet<>();

  /** 事件过滤白名单 Key 集合,只会发送该集合中的事件 */
  @NonNull public final Set<String> allowedEventKeys = new HashSet<>();

  /** 事件过滤白名单 Name 集合,只会发送该集合中的事件 */
  @NonNull public final Set<String> allowedEventNames = new HashSet<>();

  /**
   * Each of the four sets is seeded from its own stored string set; a missing entry leaves that
   * set empty, which switches that list off.
   */
  public EventFilterConfig(@NonNull IKVStore kvStore, @NonNull Logger2 logger) {
    this.kvStore = kvStore;
    this.logger = logger;
    // 初始化黑名单
    Set<String> eventKeys =
        kvStore.getStringSet(
            StringDecoder.decode("", ""), null);
    if (eventKeys != null) {
      blockedEventKeys.addAll(eventKeys);
    }
    Set<String> eventNames =
        kvStore.getStringSet(
            StringDecoder.decode("", ""), null);
    if (eventNames != null) {
      blockedEventNames.addAll(eventNames);
    }
    // 初始化白名单
    Set<String> allowedKeys =
        kvStore.getStringSet(
            StringDecoder.decode("", ""), null);
    if (allowedKeys != null) {
      allowedEventKeys.addAll(allowedKeys);
    }
    Set<String> allowedNames =
        kvStore.getStringSet(
            StringDecoder.decode("", ""), null);
    if (allowedNames != null) {
      allowedEventNames.addAll(allowedNames);
    }
  }

  /**
   * 过滤事件，此算法分两部分道理相同，只是判断存在不同，包括黑名单和白名单判断；
   *
   * <p>其中就是判断事件类型为Page还是Event，如果为Page则通过事件名称判断，如果Event则通过事件key判断，在黑名单中或不在白名单中的事件会从事件列表中删除并且不会发送。
   */
  public void filterEvents(List<BaseEvent> events, EventDispatcher timeSynchronizer) {
    // 根据黑名单过滤
    if (events != null
        && events.size() != 0
        && (!blockedEventKeys.isEmpty() || !blockedEventNames.isEmpty())) {
      // This pass runs only when one of the blocked sets has entries; removal goes through the
      // iterator so the list can change while it is walked.
      Iterator<BaseEvent> iterator = events.iterator();
      while (iterator.hasNext()) {
        BaseEvent event = iterator.next();
        // Events that are neither pages nor custom events are never removed by either pass.
        if (event instanceof HistoryEntry) {
          HistoryEntry page = (HistoryEntry) event;
          if (blockedEventNames.contains(page.eventName)) {
            iterator.remove();
            logger.info(
                StringDecoder.decode("", "") + event);
            // Only removals by the blocklist are reported to the dispatcher's work listener with
            // the current session id; removals by the allowlist below are only logged.
            EventReporter.report(
                timeSynchronizer.workListener,
                2L,
                timeSynchronizer.getSessionId(),
                1002);
          }
        } else if (event instanceof CustomEvent) {
          JSONObject eventJson = event.asJson();
          // The match key is one decoded JSON field with a second appended only when that one is
          // non-empty, so "a" and "b" give "ab" and "a" with "" gives "a".
          String eventName =
              eventJson.optString(
                      StringDecoder.decode(
                          "", ""))
                  + (TextUtils.isEmpty(eventJson.optString(StringDecoder.decode("", "")))
                      ? ""
                      : eventJson.optString(StringDecoder.decode("", "")));

          if (blockedEventKeys.contains(eventName)) {
            iterator.remove();
            logger.info(
                StringDecoder.decode("", "") + event);
            EventReporter.report(
                timeSynchronizer.workListener,
                2L,
                timeSynchronizer.getSessionId(),
                1002);
          }
        }
      }
    }

    // 根据白名单过滤
    if (events != null
        && events.size() != 0
        && (!allowedEventKeys.isEmpty() || !allowedEventNames.isEmpty())) {
      // This pass runs on the events the blocklist kept. Because it starts when either allowed set
      // has entries, an empty key set with names present removes every custom event, and an empty
      // name set with keys present removes every page.
      Iterator<BaseEvent> iterator = events.iterator();
      while (iterator.hasNext()) {
        BaseEvent event = iterator.next();
        if (event instanceof HistoryEntry) {
          HistoryEntry page = (HistoryEntry) event;
          if (!allowedEventNames.contains(page.eventName)) {
            iterator.remove();
            logger.info(
                StringDecoder.decode("", "") + event);
          }
        } else if (event instanceof CustomEvent) {
          JSONObject eventJson = event.asJson();
          String eventName =
              eventJson.optString(
                      StringDecoder.decode(
                          "", ""))
                  + (TextUtils.isEmpty(eventJson.optString(StringDecoder.decode("", "")))
                      ? ""
                      : eventJson.optString(StringDecoder.decode("", "")));

          if (!allowedEventKeys.contains(eventName)) {
            iterator.remove();
            logger.info(
                StringDecoder.decode("", "") + event);
          }
        }
      }
    }
  }

  /**
   * 存储字符串集合.
   *
   * <p>此算法会先清空两个集合，然后把非空的新值分别添加到key集合以及值集合中，然后进行存储。
   *
   * @param keySet 要更新的key集合
   * @param keySetToAdd 要写入的值
   * @param valueSet 要更新的值集合
   * @param valueSetToAdd 要写入的值
   * @param keySetKey key集合的存储key
   * @param valueSetKey 值集合的存储key
   */
  public void saveStringSets(
      @NonNull Set<String> keySet,
      @Nullable Set<String> keySetToAdd,
      @NonNull Set<String> valueSet,
      @Nullable Set<String> valueSetToAdd,
      @NonNull String keySetKey,
      @NonNull String valueSetKey) {
    // Both sets are cleared first, so passing null empties a list and stores it empty.
    keySet.clear();
    valueSet.clear();
    if (keySetToAdd != null) {
      keySet.addAll(keySetToAdd);
    }
    // The key set is stored before the value set is filled, so the two writes happen separately.
    kvStore.putStringSet(keySetKey, keySet);

    if (valueSetToAdd != null) {
      valueSet.addAll(valueSetToAdd);
    }
    kvStore.putStringSet(valueSetKey, valueSet);
  }

  /**
   * 黑白名单配置处理.
   *
   * <p>此算法会根据传入的集合标识，把配置中的两个列表分别写入黑名单或白名单的两个集合并进行存储；没有配置时清空对应的集合。
   *
   * @param epJsonObject 配置数据
   * @param eventFilterType 集合标识
   */
  public final void loadSection(JSONObject epJsonObject, String eventFilterType) {
    // optJSONObject returns null when the section is missing or is not an object, and the else
    // branch then clears the lists the section names.
    JSONObject jb_eventFilter = epJsonObject.optJSONObject(eventFilterType);
    logger.info(BuilderFactory.build(
        StringDecoder.decode("", ""),
        eventFilterType));

    if (jb_eventFilter != null) {
      // key 集合
      JSONArray jb_blockEventKeys = jb_eventFilter.optJSONArray(
          StringDecoder.decode("", ""));
      logger.info(StringDecoder.decode("", "")
          + jb_blockEventKeys);
      // A missing array counts as length 0; null or empty entries are skipped, and a HashSet
      // collapses duplicates.
      int len = jb_blockEventKeys != null ? jb_blockEventKeys.length() : 0;
      HashSet<String> blockedEventKeys2add = new HashSet<>(len);
      for (int i = 0; i < len; i++) {
        String eventKey = jb_blockEventKeys.optString(i, null);
        if (!TextUtils.isEmpty(eventKey)) {
          blockedEventKeys2add.add(eventKey);
        }
      }
      // name 集合
      JSONArray jb_blockEventNames = jb_eventFilter.optJSONArray(
          StringDecoder.decode("", ""));
      logger.info(StringDecoder.decode("", "")
          + jb_blockEventNames);
      int len2 = jb_blockEventNames != null ? jb_blockEventNames.length() : 0;
      HashSet<String> blockedEventNames2add = new HashSet<>(len2);
      for (int i = 0; i < len2; i++) {
        String eventName = jb_blockEventNames.optString(i, null);
        if (!TextUtils.isEmpty(eventName)) {
          blockedEventNames2add.add(eventName);
        }
      }
      // 存储过滤黑名单或白名单
      if (StringDecoder.decode("", "")
          .equals(eventFilterType)) {
        saveStringSets(
            blockedEventKeys,
            blockedEventKeys2add,
            blockedEventNames,
            blockedEventNames2add,
            StringDecoder.decode(
                "", ""),
            StringDecoder.decode(
                "", ""));

      } else if (StringDecoder.decode("", "")
          .equals(eventFilterType)) {
        // The allowlist is filled from the same two sets parsed above, which hold the section's
        // key array and name array whichever list is being loaded.
        saveStringSets(
            allowedEventKeys,
            blockedEventKeys2add,
            allowedEventNames,
            blockedEventNames2add,
            StringDecoder.decode("", ""),
            StringDecoder.decode(
                "", ""));
      } else {
        return;
      }
    } else {
      // With no section present, the chosen pair is cleared and stored empty, which switches that
      // list off.
      if (StringDecoder.decode("", "")
          .equals(eventFilterType)) {
        saveStringSets(
            blockedEventKeys,
            null,
            blockedEventNames,
            null,
            StringDecoder.decode(
                "", ""),
            StringDecoder.decode(
                "", ""));

      } else if (StringDecoder.decode("", "")
          .equals(eventFilterType)) {
        saveStringSets(
            allowedEventKeys,
            null,
            allowedEventNames,
            null,
            StringDecoder.decode("", ""),
            StringDecoder.decode(
                "", ""));
      } else {
        return;
      }
    }
  }
}
