/*
 * Keeps message records in an in-memory list that is mirrored into a SQLite table, and enforces a
 * cap on the whole list and on several individual types. Every database write is wrapped in a
 * DatabaseTask and handed to the Dispatcher, so the list changes first and the table catches up
 * later. The list starts empty and is filled only by onOpen, which loads stored rows, and by
 * addMessage. The other methods look records up by id in that list.
 */
package com.igexin.push.core.storage;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.igexin.log.LogUtil;
import com.igexin.c.codec.Dispatcher;
import com.igexin.common.util.CompressUtils;
import com.igexin.push.config.PushConfig2;
import com.igexin.push.core.bean.MessageRecord;
import com.igexin.push.database.DatabaseTask;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MessageDbStore implements DatabaseCallbacks {

  // config
  private static final int MAX_MESSAGES = 318;
  /**
   * Cap for type 3 only, counted over records of that type; the overall cap of 318 is checked
   * before it.
   */
  private static final int MAX_TYPE3_MESSAGES = 300;

  /**
   * Volatile so that the double-checked locking in getInstance never sees a half-built instance.
   */
  private static volatile MessageDbStore storeInstance = null;
  private static final String tableName = i4.a_2.a("", "");
  /**
   * A copy-on-write list keeps insertion order, so the front holds the oldest records, and loops
   * run over a snapshot while other threads add or remove.
   */
  public final List<MessageRecord> messages = new CopyOnWriteArrayList<>();

  public static MessageDbStore getInstance() {
    if (storeInstance == null) {
      synchronized (MessageDbStore.class) {
        if (storeInstance == null) {
          storeInstance = new MessageDbStore();
        }
      }
    }
    return storeInstance;
  }

  private MessageDbStore() {}

  // ---- Helpers ----

  private int countOfType(byte type) {
    // Linear scan over the whole list, so each call costs time in proportion to the number of
    // stored records.
    int count = 0;
    for (MessageRecord m : messages) {
      if (m.type == type) {
        count++;
      }
    }
    return count;
  }

  /**
   * The loop keeps the first match and ignores later ones, which picks the oldest record of that
   * type; deleteById then drops it from memory and queues its row deletion.
   */
  private void removeOldestOfType(byte type) {
    try {
      MessageRecord target = null;
      // first = oldest in insertion order (front of list)
      for (MessageRecord m : messages) {
        if (m.type == type) {
          if (target == null) {
            target = m;
          }
        }
      }
      if (target != null) {
        deleteById(target.id, true);
      }
    } catch (Throwable throwable) {
      LogUtil.logThrowable(throwable);
    }
  }

  // ---- Public API ----

  public final void addMessage(MessageRecord message) {
    // When the store is full, only types 2 and 7 are still accepted
    if (messages.size() >= MAX_MESSAGES) {
      // Once the list holds 318 or more records, only types 2 and 7 get past this check, because
      // they first remove an older record of their own type.
      if (message.type != 2 && message.type != 7) {
        return;
      }
    }

    byte type = message.type;
    // Types without a case here face only the overall cap. For example, a fourth type-8 record is
    // refused once three are stored.
    switch (type) {
      case 7:
        // Replaces the oldest record of the same type
        removeOldestOfType(type);
        break;
      case 2:
        // Replaces the oldest record of the same type
        removeOldestOfType(type);
        break;
      case 3:
        if (countOfType(type) >= MAX_TYPE3_MESSAGES) {
          return; // Limit reached
        }
        break;
      case 8:
        if (countOfType(type) >= 3) {
          return; // Limit reached
        }
        break;
      case 5:
        if (countOfType(type) >= 3) {
          return; // Limit reached
        }
        break;
      case 6:
        if (countOfType(type) >= 10) {
          return; // Limit reached
        }
        break;
    }

    // Memory is updated before the queued replace runs, so lookups see the record before it
    // reaches the table.
    messages.add(message);
    // Save to DB (replace = overwrite if same ID)
    Dispatcher.getInstance()
        .submitTask(
            new DatabaseTask(toContentValues(message)) {
              @Override
              public final void execute() throws Exception {
                // replace inserts the row, or overwrites the stored row whose key conflicts with
                // these values.
                database.replace(i4.a_2.a("", ""), null, values);
              }
            },
            false,
            true);
  }

  public final MessageRecord findById(long id) {
    for (MessageRecord message : messages) {
      if (message.id == id) {
        return message;
      }
    }
    return null;
  }

  /**
   * The delete is queued even when the id is not in memory, which lets onOpen remove rows it never
   * loaded; sync is passed as the first flag and its negation as the second.
   */
  public final void deleteById(long id, boolean sync) {
    MessageRecord message = findById(id);
    if (message != null) {
      messages.remove(message);
    }
    Dispatcher.getInstance()
        .submitTask(
            new DatabaseTask(toContentValues(message)) {
              @Override
              public final void execute() throws Exception {
                database.delete(
                    i4.a_2.a("", ""), i4.a_2.a("", ""),
                    new String[] {String.valueOf(id)});
              }
            },
            sync,
            !sync);
  }

  /**
   * Returns the live shared list itself, so changes made through it affect the store.
   */
  private List<MessageRecord> getMessages() {
    return messages;
  }

  // ---- DB callbacks ----

  @Override
  public final void onCreate(SQLiteDatabase sqliteDatabase) {}

  @Override
  public final void onUpgrade(SQLiteDatabase sqliteDatabase) {}

  /**
   * Column indices read below follow the order of the projection array passed to query.
   */
  @Override
  public final void onOpen(SQLiteDatabase database) {
    Cursor cursor = null;
    try {
      cursor =
          database.query(
              i4.a_2.a("", ""),
              new String[] {
                i4.a_2.a("", ""),
                i4.a_2.a("", ""),
                i4.a_2.a("", ""),
                i4.a_2.a("", ""),
                i4.a_2.a("", "")
              },
              null,
              null,
              null,
              null,
              null);
      long currentTime = System.currentTimeMillis();
      if (cursor != null) {
        while (cursor.moveToNext()) {
          long id = cursor.getLong(0);
          byte type = (byte) cursor.getInt(2);
          long timestamp = cursor.getLong(3);
          int count = cursor.getInt(4);

          // Drop if ttl expired (72h) or the retry limit is reached
          if (timestamp != 0 && currentTime - timestamp > 72 * 60 * 60 * 1000
              || count >= PushConfig2.maxRetryCount - 1) {
            deleteById(id, true);
          } else {
            MessageRecord message =
                new MessageRecord(
                    id, new String(CompressUtils.decompress(cursor.getBlob(1))), type, timestamp);
            message.count = count;
            messages.add(message);
          }
        }
      }

    } catch (Exception e) {
      // A failure stops the load part way, but records already added stay in the list.
      LogUtil.logThrowable(e);
      return;
    } finally {
      if (cursor != null) {
        cursor.close();
      }
    }
  }

  /**
   * Moves the record's time forward and adds one to its retry count, then queues an
   * UpdateMessageTask with those values. Returns false when the id is not in memory.
   */
  private boolean updateMessage(long id, long timestamp) {
    MessageRecord message = findById(id);
    if (message != null) {
      message.time = timestamp;
      message.count = message.count + 1;

      ContentValues values = toContentValues(message);
      Dispatcher.getInstance().submitTask(new UpdateMessageTask(this, values, id), true, true);
      return true;
    }
    return false;
  }

  /**
   * Returns null for a null record. Otherwise it fills the five columns in the same order that
   * onOpen reads them, with the content compressed.
   */
  public static ContentValues toContentValues(MessageRecord message) {
    if (message == null) {
      return null;
    }
    ContentValues contentValues = new ContentValues();
    contentValues.put(i4.a_2.a("", ""), message.id);
    contentValues.put(i4.a_2.a("", ""), CompressUtils.compress(message.content.getBytes()));
    contentValues.put(i4.a_2.a("", ""), message.type);
    contentValues.put(i4.a_2.a("", ""), message.time);
    contentValues.put(i4.a_2.a("", ""), message.count);
    return contentValues;
  }
}
