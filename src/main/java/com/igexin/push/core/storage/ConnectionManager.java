/*
 * Keeps the push client's lasting state in step between the static fields of PushGlobals and rows
 * of a key-value SQLite table, each row keyed by one of the TYPE_ numbers. Setters change the
 * in-memory field at once, then enqueue a DatabaseTask on the Dispatcher.cancelAlarm() scheduler
 * that writes the row later through replaceString or replaceBytes, so callers see the new value
 * before it is stored. On start, onLoad first settles PushGlobals.dbKey, then reads all rows,
 * passes the listed blob keys through Rc4Utils.rc4Crypt with that key, and finally fills in
 * missing identifiers from files, random values or a fresh session id. restoreFromDb reads a few
 * keys one by one and sets pendingInit so that the next onLoad writes them back directly.
 */
package com.igexin.push.core.storage;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.SystemClock;
import android.text.TextUtils;

import com.igexin.c.codec.Dispatcher;
import com.igexin.c.crypto.Rc4Utils;
import com.igexin.log.LogUtil;
import com.igexin.scheduler.TaskScheduler;
import com.igexin.base.util.CompressUtils;
import com.igexin.push.connect.ConnectionSwitch;
import com.igexin.push.core.PushGlobals;
import com.igexin.push.core.ServiceManager;
import com.igexin.push.database.DatabaseTask;
import com.igexin.push.task.base.NetworkMonitorTask;
import com.igexin.push.task.base.PeriodicSyncTask;
import com.igexin.push.util.CryptoHelper;
import com.igexin.push.util.FileStorage;

import java.util.UUID;

import org.json.JSONObject;

/**
 * Singleton implementing DatabaseCallbacks: onCreate does nothing, onLoad restores PushGlobals
 * from the table, and onSave writes a core subset of fields synchronously on the caller's
 * database.
 */
public class ConnectionManager implements DatabaseCallbacks {
    public static final String TAG = "com.igexin.push.core.e.f";
    /**
     * Row keys of the table: each TYPE_n is the integer stored in the key column, and the trailing
     * note names the PushGlobals field that row mirrors.
     */
    private static final int TYPE_1 = 1; // PushGlobals.clientNumber
    private static final int TYPE_46 = 46; // PushGlobals.configId
    /**
     * Written once under the class lock in getInstance; volatile, so a thread that sees it
     * non-null also sees the fully built object.
     */
    private static volatile ConnectionManager instance;
    /**
     * Set by restoreFromDb. The next onLoad clears it and writes the key, numeric id, client id,
     * host, session, config id, serial and config key straight to the database.
     */
    public boolean pendingInit;
    private static final int TYPE_2 = 2; // PushGlobals.host
    private static final int TYPE_3 = 3; // PushGlobals.sessionId
    private static final int TYPE_4 = 4; // PushGlobals.serviceEnabled
    private static final int TYPE_6 = 6; // PushGlobals.lastOnlineTime
    private static final int TYPE_8 = 8; // PushGlobals.lastReportTime
    private static final int TYPE_12 = 12; // PushGlobals.lastCheckTime
    private static final int TYPE_13 = 13; // PushGlobals.tagVersion
    private static final int TYPE_14 = 14; // PushGlobals.randomId
    private static final int TYPE_15 = 15; // PushGlobals.logEnabled
    private static final int TYPE_16 = 16; // PushGlobals.lastUpdateTime
    private static final int TYPE_17 = 17; // PushGlobals.storedTags
    private static final int TYPE_18 = 18; // PushGlobals.storedLevel
    private static final int TYPE_20 = 20; // PushGlobals.clientId
    private static final int TYPE_21 = 21; // PushGlobals.lastActiveTime
    private static final int TYPE_22 = 22; // PushGlobals.secondaryInfo
    private static final int TYPE_23 = 23; // PushGlobals.primaryInfo
    private static final int TYPE_25 = 25; // PushGlobals.dbKey
    private static final int TYPE_30 = 30; // PushGlobals.secondaryRecord
    private static final int TYPE_31 = 31; // PushGlobals.primaryRecord
    private static final int TYPE_32 = 32; // PushGlobals.lastUploadTime
    /**
     * Holds a boolean string. onLoad pushes it into ConnectionSwitch rather than PushGlobals and
     * may start PeriodicSyncTask.
     */
    private static final int TYPE_40 = 40; // ConnectionSwitch enabled flag
    private static final int TYPE_47 = 47; // PushGlobals.storedMode
    private static final int TYPE_48 = 48; // PushGlobals.configKey
    private static final int TYPE_49 = 49; // PushGlobals.sid
    private static final int TYPE_50 = 50; // PushGlobals.verifySid
    private static final int TYPE_51 = 51; // PushGlobals.serial
    private static final int TYPE_53 = 53; // PushGlobals.firstExtra
    private static final int TYPE_54 = 54; // PushGlobals.secondExtra
    private static final int TYPE_60 = 60; // PushGlobals.counter
    private static final int TYPE_61 = 61; // PushGlobals.deviceExtra
    private static final int TYPE_63 = 63; // PushGlobals.lastPullTime
    private static final int TYPE_64 = 64; // PushGlobals.lastPushTime
    private static final int TYPE_65 = 65; // PushGlobals.lastPingTime
    /**
     * Rows with this key are skipped by onLoad before any column is read.
     */
    private static final int TYPE_66 = 66;
    private static final int TYPE_67 = 67; // PushGlobals.storedType
    private static final int TYPE_68 = 68; // PushGlobals.profile
    /**
     * setProfile writes the same value under both 68 and 69, but onLoad reads back only 68.
     */
    private static final int TYPE_69 = 69; // PushGlobals.profile

    private ConnectionManager() {
    }

    /**
     * Double-checked locking: the unsynchronized test avoids the lock once the instance exists,
     * and the second test inside the lock stops two threads from each creating one.
     */
    public static ConnectionManager getInstance() {
        if (instance == null) {
            synchronized (ConnectionManager.class) {
                if (instance == null) {
                    instance = new ConnectionManager();
                }
            }
        }
        return instance;
    }

    /**
     * Public entry used by the anonymous DatabaseTasks; it delegates to replaceString, so the
     * value is stored as given with no encoding.
     */
    public static void writeString(SQLiteDatabase sQLiteDatabase, int i, String str) {
        replaceString(sQLiteDatabase, i, str);
    }

    /**
     * Stores bArr exactly as given. Callers encode it first, usually through encodeString or
     * CryptoHelper.encodeBytes.
     */
    public static void writeBytes(SQLiteDatabase sQLiteDatabase, int i, byte[] bArr) {
        replaceBytes(sQLiteDatabase, i, bArr);
    }

    /**
     * Hands both strings to ConnectionManagerTask27 on the shared scheduler and returns whether
     * enqueue accepted it; nothing is stored here directly.
     */
    private boolean queueUpdate(final String et2, final String mb2) {
        return Dispatcher.cancelAlarm().enqueue(new ConnectionManagerTask27(this, et2, mb2), false, true);
    }

    /**
     * The host is filled only when empty, so a known host is never replaced here. The number and
     * client id are always overwritten before syncState queues the write of host, number, client
     * id and session.
     */
    private boolean applyState(String activity, String newL, long clientNumber) {
        PushGlobals.clientNumber = clientNumber;
        if (TextUtils.isEmpty(PushGlobals.host)) {
            PushGlobals.host = newL;
        }
        PushGlobals.clientId = activity;
        return this.syncState();
    }

    /**
     * Builds PushGlobals.sessionId from a prefix, a device part, a separator and a digest of the
     * current time, a random UUID and appId. A deviceId that is empty or 8 characters or fewer is
     * swapped for a prefixed digest of appId plus the same UUID.
     */
    public static void generateSessionId() {
        try {
            String existingSid = PushGlobals.deviceId;
            UUID randomId = java.util.UUID.randomUUID();

            if (TextUtils.isEmpty(existingSid) || 8 >= existingSid.length()) {
                existingSid = new StringBuilder(text.StringDecoder.decode("", "")).append(CompressUtils.digest(PushGlobals.appId + randomId)).toString();
            }

            PushGlobals.sessionId = new StringBuilder(text.StringDecoder.decode("", "")).append(existingSid).append(text.StringDecoder.decode("", "")).append(CompressUtils.digest("" + System.currentTimeMillis() + randomId + PushGlobals.appId)).toString();
            // Results of 64 characters or more are cut to 62, while a 63-character result is kept.
            // Example: a 70-character id becomes its first 62 characters, so ids built on this
            // path stay at 63 characters or fewer.
            if (64 <= PushGlobals.sessionId.length()) {
                PushGlobals.sessionId = PushGlobals.sessionId.substring(0, 62);
            }
        } catch (Throwable throwable) {
            // Any failure, including one inside digest, falls back to prefix, appId, separator and
            // a digest of time plus appId, with no length cut.
            LogUtil.logThrowable(throwable);
            PushGlobals.sessionId = new StringBuilder(text.StringDecoder.decode("", "")).append(PushGlobals.appId).append(text.StringDecoder.decode("", "")).append(CompressUtils.digest(System.currentTimeMillis() + PushGlobals.appId)).toString();
        }
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * No table setup happens in this callback; it does nothing.
     */
    @Override
    public final void onCreate(SQLiteDatabase sQLiteDatabase) {
    }

    /**
     * Passes the string to ConnectionManagerTask19 on the shared scheduler; resetSession uses the
     * same task with a freshly generated session id.
     */
    private boolean queueSetting(final String s) {
        return Dispatcher.cancelAlarm().enqueue(new ConnectionManagerTask19(this, s), false, true);
    }

    /**
     * Queues ConnectionManagerTask35 with the string and ignores whether the scheduler accepted
     * it.
     */
    private void queueValue(final String s) {
        Dispatcher.cancelAlarm().enqueue(new ConnectionManagerTask35(this, s), false, true);
    }

    /**
     * Queues ConnectionManagerTask31 with only this manager and ignores the enqueue result.
     */
    private void queueRefresh() {
        Dispatcher.cancelAlarm().enqueue(new ConnectionManagerTask31(this), false, true);
    }

    /**
     * Writes only on change: an equal mode returns false without queuing. The task reads
     * PushGlobals.storedMode when it runs, so a later change made before execution is the value
     * that gets stored.
     */
    public final boolean setStoredMode(final int mode) {
        if (PushGlobals.storedMode != mode) {
            PushGlobals.storedMode = mode;
            return Dispatcher.cancelAlarm().enqueue(new DatabaseTask() {
                @Override
                public final void execute() {
                    ConnectionManager.getInstance();
                    ConnectionManager.writeString(this.database, TYPE_47, String.valueOf(PushGlobals.storedMode));
                }
            }, false, true);
        }
        return false;
    }

    /**
     * Unlike setStoredMode, this always queues a write, even when the level is unchanged.
     */
    public final boolean setStoredLevel(final int level) {
        PushGlobals.storedLevel = level;
        return Dispatcher.cancelAlarm().enqueue(new DatabaseTask() {
            @Override
            public final void execute() {
                ConnectionManager.getInstance();
                ConnectionManager.writeString(this.database, TYPE_18, String.valueOf(PushGlobals.storedLevel));
            }
        }, false, true);
    }

    /**
     * s must be non-null, since equals is called on it. One task writes the same profile string
     * under both 68 and 69.
     */
    public final void setProfile(final String s) {
        if (!s.equals(PushGlobals.profile)) {
            PushGlobals.profile = s;
            Dispatcher.cancelAlarm().enqueue(new DatabaseTask() {
                @Override
                public final void execute() throws Exception {
                    ConnectionManager.getInstance();
                    ConnectionManager.writeString(this.database, TYPE_68, PushGlobals.profile);
                    ConnectionManager.getInstance();
                    ConnectionManager.writeString(this.database, TYPE_69, PushGlobals.profile);
                }
            }, false, true);
        }
    }

    /**
     * The task captures activeTime, so the stored value is the one passed in even if the global
     * changes before the task runs. The global is set and logged at once.
     */
    public final boolean setLastActiveTime(final long activeTime) {
        PushGlobals.lastActiveTime = activeTime;
        LogUtil.writeFileLog(ConnectionManager.TAG + text.StringDecoder.decode("", "") + activeTime, new Object[0]);
        return Dispatcher.cancelAlarm().enqueue(new DatabaseTask() {
            @Override
            public final void execute() {
                ConnectionManager.getInstance();
                ConnectionManager.writeString(this.database, TYPE_21, String.valueOf(activeTime));
            }
        }, false, true);
    }

    /**
     * b picks the primary slot (23) or the secondary slot (22). Returns false for null or for a
     * value equal to the current one. The marker string clears the global to null but is still
     * written, encoded, so onLoad maps it back to null on the next start.
     */
    public final boolean setInfo(final String s, boolean b) {
        if (s == null) {
            return false;
        }

        TaskScheduler scheduler;
        DatabaseTask task;
        if (b) {
            if (s.equals(PushGlobals.primaryInfo)) {
                return false;
            }
            PushGlobals.primaryInfo = !s.equals(text.StringDecoder.decode("", "")) ? s : null;
            scheduler = Dispatcher.cancelAlarm();
            task = new DatabaseTask() {
                @Override
                public final void execute() throws Exception {
                    ConnectionManager.getInstance();
                    ConnectionManager.writeBytes(this.database, TYPE_23, ConnectionManager.encodeString(s));
                }
            };
        } else {
            if (s.equals(PushGlobals.secondaryInfo)) {
                return false;
            }
            PushGlobals.secondaryInfo = !s.equals(text.StringDecoder.decode("", "")) ? s : null;
            scheduler = Dispatcher.cancelAlarm();
            task = new DatabaseTask() {
                @Override
                public final void execute() throws Exception {
                    ConnectionManager.getInstance();
                    ConnectionManager.writeBytes(this.database, TYPE_22, ConnectionManager.encodeString(s));
                }
            };
        }
        // The result says whether the scheduler accepted the task, not whether the row was
        // written.
        return scheduler.enqueue(task, false, true);
    }

    /**
     * Same scheme as setInfo for slots 31 and 30, but empty strings are refused too, through
     * TextUtils.isEmpty.
     */
    public final boolean setRecord(final String s, boolean b) {
        if (TextUtils.isEmpty(s)) {
            return false;
        }

        TaskScheduler scheduler;
        DatabaseTask task;
        if (b) {
            if (s.equals(PushGlobals.primaryRecord)) {
                return false;
            }
            PushGlobals.primaryRecord = !s.equals(text.StringDecoder.decode("", "")) ? s : null;
            scheduler = Dispatcher.cancelAlarm();
            task = new DatabaseTask() {
                @Override
                public final void execute() throws Exception {
                    ConnectionManager.getInstance();
                    ConnectionManager.writeBytes(this.database, TYPE_31, ConnectionManager.encodeString(s));
                }
            };
        } else {
            if (s.equals(PushGlobals.secondaryRecord)) {
                return false;
            }
            PushGlobals.secondaryRecord = !s.equals(text.StringDecoder.decode("", "")) ? s : null;
            scheduler = Dispatcher.cancelAlarm();
            task = new DatabaseTask() {
                @Override
                public final void execute() throws Exception {
                    ConnectionManager.getInstance();
                    ConnectionManager.writeBytes(this.database, TYPE_30, ConnectionManager.encodeString(s));
                }
            };
        }
        return scheduler.enqueue(task, false, true);
    }

    /**
     * b=true targets verifySid under key 50, and b=false targets sid under key 49. Trace: with
     * b=true and s equal to verifySid, the first branch is taken, the inner test fails on b, and
     * false is returned. With b=false and s equal to sid, false is returned as well. The marker
     * string becomes null in memory but is stored encoded as given.
     */
    public final boolean setSid(final String s, final boolean b) {
        if (s == null) {
            return false;
        }

        String value = null;
        if (!s.equals(text.StringDecoder.decode("", ""))) {
            value = s;
        }

        if (!b || TextUtils.equals(PushGlobals.verifySid, s)) {
            if (!b && !TextUtils.equals(PushGlobals.sid, s)) {
                PushGlobals.sid = value;
            } else {
                return false;
            }
        } else {
            PushGlobals.verifySid = value;
        }

        // Logging runs only when a field actually changed, because both no-change paths have
        // already returned.
        LogUtil.writeFileLog(ConnectionManager.TAG + text.StringDecoder.decode("", "") + b + text.StringDecoder.decode("", "") + s, new Object[0]);
        return Dispatcher.cancelAlarm().enqueue(new DatabaseTask() {
            @Override
            public final void execute() throws Exception {
                ConnectionManager.getInstance();
                // b is captured, so the key chosen here always matches the branch taken above.
                ConnectionManager.writeBytes(this.database, b ? TYPE_50 : TYPE_49, ConnectionManager.encodeString(s));
            }
        }, false, true);
    }

    /**
     * Always queues. The boolean is stored as its String.valueOf form, which onLoad reads back
     * through Boolean.parseBoolean.
     */
    public final boolean saveSwitchState(final boolean enabled) {
        return Dispatcher.cancelAlarm().enqueue(new DatabaseTask() {
            @Override
            public final void execute() {
                ConnectionManager.getInstance();
                ConnectionManager.writeString(this.database, TYPE_40, String.valueOf(enabled));
            }
        }, false, true);
    }

    /**
     * Unchanged times return false without queuing. The task reads the global when it runs rather
     * than capturing pullTime.
     */
    public final boolean setLastPullTime(long pullTime) {
        if (PushGlobals.lastPullTime != pullTime) {
            PushGlobals.lastPullTime = pullTime;
            return Dispatcher.cancelAlarm().enqueue(new DatabaseTask() {
                @Override
                public final void execute() throws Exception {
                    ConnectionManager.getInstance();
                    ConnectionManager.writeString(this.database, TYPE_63, String.valueOf(PushGlobals.lastPullTime));
                }
            }, false, true);
        }
        return false;
    }

    /**
     * Sets the global at once. The queued ConnectionManagerTask4 receives only this manager, not
     * the serial.
     */
    private boolean setSerial(final String serial) {
        PushGlobals.serial = serial;
        return Dispatcher.cancelAlarm().enqueue(new ConnectionManagerTask4(this), false, true);
    }

    /**
     * Writes only on change. The stored text is the decimal form that onLoad parses back with
     * Long.parseLong.
     */
    private boolean setCounter(long counter) {
        if (PushGlobals.counter != counter) {
            PushGlobals.counter = counter;
            return Dispatcher.cancelAlarm().enqueue(new DatabaseTask() {
                @Override
                public final void execute() {
                    ConnectionManager.getInstance();
                    ConnectionManager.writeString(this.database, TYPE_60, String.valueOf(PushGlobals.counter));
                }
            }, false, true);
        }
        return false;
    }

    /**
     * d must be non-null. The marker string sets the global to null, but the raw d is still stored
     * through CryptoHelper.encodeBytes under 61, which onLoad treats as a blob key.
     */
    public final boolean setDeviceExtra(final String d) {
        if (d.equals(text.StringDecoder.decode("", ""))) {
            PushGlobals.deviceExtra = null;
        }else{
            PushGlobals.deviceExtra = d;
        }

        return Dispatcher.cancelAlarm().enqueue(new DatabaseTask() {
                @Override
                public final void execute() throws Exception {
                    ConnectionManager.getInstance();
                    ConnectionManager.writeBytes(this.database, TYPE_61, CryptoHelper.encodeBytes(d.getBytes()));
                }
            }, false, true);
    }

    /**
     * Always queues. After writing the host, the task creates a token through
     * FileStorage.saveToken when the token file is missing or holds 5 characters or fewer.
     */
    public final boolean setHost(final String host) {
        PushGlobals.host = host;
        return Dispatcher.cancelAlarm().enqueue(new DatabaseTask() {
            @Override
            public final void execute() throws Exception {
                ConnectionManager.getInstance();
                ConnectionManager.writeString(this.database, TYPE_2, PushGlobals.host);
                String token = FileStorage.readTokenFile();
                if (token == null || token.length() <= 5) {
                    FileStorage.saveToken();
                }
            }
        }, false, true);
    }

    /**
     * Always queues, and the stored value is whatever PushGlobals.configId holds when the task
     * executes.
     */
    public final boolean setConfigId(final String configId) {
        PushGlobals.configId = configId;
        return Dispatcher.cancelAlarm().enqueue(new DatabaseTask() {
            @Override
            public final void execute() {
                ConnectionManager.getInstance();
                ConnectionManager.writeString(this.database, TYPE_46, PushGlobals.configId);
            }
        }, false, true);
    }

    /**
     * PushGlobals.applyClientNumber runs at once. The task then stores, encoded, whatever
     * PushGlobals.clientNumber and clientId hold when it executes, and rewrites the device info
     * file.
     */
    public final boolean setId(final long id) {
        PushGlobals.applyClientNumber(id);
        return Dispatcher.cancelAlarm().enqueue(new DatabaseTask() {
            @Override
            public final void execute() throws Exception {
                ConnectionManager.getInstance();
                ConnectionManager.writeBytes(this.database, TYPE_1, CryptoHelper.encodeBytes(String.valueOf(PushGlobals.clientNumber).getBytes()));
                ConnectionManager.getInstance();
                ConnectionManager.writeBytes(this.database, TYPE_20, ConnectionManager.encodeString(PushGlobals.clientId));
                FileStorage.writeDeviceInfoFile();
            }
        }, false, true);
    }

    /**
     * Stored as plain text under 48. onLoad's placeholder repair passes an empty string here when
     * the cache flag asks for the key to be cleared.
     */
    public final boolean setConfigKey(final String configKey) {
        PushGlobals.configKey = configKey;
        return Dispatcher.cancelAlarm().enqueue(new DatabaseTask() {
            @Override
            public final void execute() {
                ConnectionManager.getInstance();
                ConnectionManager.writeString(this.database, TYPE_48, PushGlobals.configKey);
            }
        }, false, true);
    }

    /**
     * LogUtil is switched at once, so logging changes before the row is stored.
     */
    public final void setLogEnabled(boolean logEnabled) {
        PushGlobals.logEnabled = logEnabled;
        LogUtil.setEnabled(logEnabled);
        Dispatcher.cancelAlarm().enqueue(new DatabaseTask() {
            @Override
            public final void execute() {
                ConnectionManager.getInstance();
                ConnectionManager.writeString(this.database, TYPE_15, String.valueOf(PushGlobals.logEnabled));
            }
        }, false, true);
    }

    /**
     * Writes only on change, and the task writes only when it has a database handle.
     */
    public final boolean setLastOnlineTime(long onlineTime) {
        if (PushGlobals.lastOnlineTime != onlineTime) {
            PushGlobals.lastOnlineTime = onlineTime;
            return Dispatcher.cancelAlarm().enqueue(new DatabaseTask() {
                @Override
                public final void execute() {
                    if (this.database != null) {
                        ConnectionManager.getInstance();
                        ConnectionManager.writeString(this.database,TYPE_6, String.valueOf(PushGlobals.lastOnlineTime));
                    }
                }
            }, false, true);
        }
        return false;
    }

    /**
     * Writes only on change. The queued ConnectionManagerTask39 gets only this manager, so it must
     * read the time from the global.
     */
    private boolean setLastReportTime(final long reportTime) {
        if (reportTime != PushGlobals.lastReportTime) {
            PushGlobals.lastReportTime = reportTime;
            return Dispatcher.cancelAlarm().enqueue(new ConnectionManagerTask39(this), false, true);
        }
        return false;
    }

    /**
     * Returns true whenever the value changed, whatever enqueue returned, and false only when the
     * time is equal.
     */
    private boolean setLastCheckTime(final long checkTime) {
        if (PushGlobals.lastCheckTime != checkTime) {
            PushGlobals.lastCheckTime = checkTime;
            Dispatcher.cancelAlarm().enqueue(new DatabaseTask() {
                @Override
                public final void execute() {
                    ConnectionManager.getInstance();
                    ConnectionManager.writeString(this.database, TYPE_12, String.valueOf(PushGlobals.lastCheckTime));
                }
            }, false, true);
            return true;
        }
        return false;
    }

    /**
     * Unchanged times return false. Otherwise the result is the enqueue result, and the task
     * stores the global as it stands at execution.
     */
    private boolean setLastUploadTime(final long uploadTime) {
        if (PushGlobals.lastUploadTime != uploadTime) {
            PushGlobals.lastUploadTime = uploadTime;
            return Dispatcher.cancelAlarm().enqueue(new DatabaseTask() {
                @Override
                public final void execute() {
                    ConnectionManager.getInstance();
                    ConnectionManager.writeString(this.database, TYPE_32, String.valueOf(PushGlobals.lastUploadTime));
                }
            }, false, true);
        }
        return false;
    }

    /**
     * version must be non-null. Returns true on any change, regardless of the enqueue result, and
     * passes only this manager to ConnectionManagerTask9.
     */
    private boolean setTagVersion(final String version) {
        if (!version.equals(PushGlobals.tagVersion)) {
            PushGlobals.tagVersion = version;
            Dispatcher.cancelAlarm().enqueue(new ConnectionManagerTask9(this), false, true);
            return true;
        }
        return false;
    }

    /**
     * Writes only on change. The result comes from enqueuing ConnectionManagerTask with this
     * manager.
     */
    private boolean setLastUpdateTime(final long updateTime) {
        if (PushGlobals.lastUpdateTime != updateTime) {
            PushGlobals.lastUpdateTime = updateTime;
            return Dispatcher.cancelAlarm().enqueue(new ConnectionManagerTask(this), false, true);
        }
        return false;
    }

    /**
     * tags must be non-null, since equals is called on it. Equal tags return false without
     * queuing.
     */
    public final boolean setStoredTags(final String tags) {
        if (!tags.equals(PushGlobals.storedTags)) {
            PushGlobals.storedTags = tags;
            return Dispatcher.cancelAlarm().enqueue(new DatabaseTask() {
                @Override
                public final void execute() {
                    ConnectionManager.getInstance();
                    ConnectionManager.writeString(this.database, TYPE_17, String.valueOf(PushGlobals.storedTags));
                }
            }, false, true);
        }
        return false;
    }

    /**
     * Writes only on change. No result is returned, so callers cannot tell whether the write was
     * queued.
     */
    public final void setLastPingTime(long pingTime) {
        if (PushGlobals.lastPingTime != pingTime) {
            PushGlobals.lastPingTime = pingTime;
            Dispatcher.cancelAlarm().enqueue(new DatabaseTask() {
                @Override
                public final void execute() throws Exception {
                    ConnectionManager.getInstance();
                    ConnectionManager.writeString(this.database, TYPE_65, String.valueOf(PushGlobals.lastPingTime));
                }
            }, false, true);
        }
    }

    /**
     * Encodes the string's default-charset bytes with CryptoHelper.encodeBytes. A null s throws
     * NullPointerException from getBytes.
     */
    public static byte[] encodeString(String s) {
        return CryptoHelper.encodeBytes(s.getBytes());
    }

    /**
     * Same computation as encodeString, limited to this class.
     */
    private static byte[] encodeStringCopy(String s) {
        return CryptoHelper.encodeBytes(s.getBytes());
    }

    /**
     * Rewrites the device info file, then creates a token when the token file is missing or holds
     * 5 characters or fewer. Example: a 5-character token is replaced, while a 6-character one is
     * kept.
     */
    public static void ensureToken() {
        FileStorage.writeDeviceInfoFile();
        String token = FileStorage.readTokenFile();
        if (token == null || token.length() <= 5) {
            FileStorage.saveToken();
        }
    }

    /**
     * Sets PushGlobals.dbKey, which every blob read in this class depends on, from the stored key
     * row or from a fallback digest.
     */
    public static void loadSecretKey(SQLiteDatabase db) {
        Cursor cursor = null;
        try {
            cursor = db.query(text.StringDecoder.decode("", ""), new String[]{text.StringDecoder.decode("", "")}, text.StringDecoder.decode("", ""), new String[]{text.StringDecoder.decode("", "")}, null, null, null);
            // Only the first matching row is used. Its blob goes through Rc4Utils.rc4Crypt with a
            // digest of the package name, so the stored key is tied to this app's package.
            if (cursor != null && cursor.moveToFirst()) {
                byte[] r_k = cursor.getBlob(cursor.getColumnIndex(text.StringDecoder.decode("", "")));
                String completeX = CompressUtils.digest(ServiceManager.appContext.getPackageName());
                PushGlobals.dbKey = new String(Rc4Utils.rc4Crypt(r_k, completeX));
            }

            if (cursor != null) {
                cursor.close();
            }
        } catch (Exception sE) {
            LogUtil.logThrowable(sE);
            if (cursor != null) {
                cursor.close();
            }
        } catch (Throwable thr) {
            if (cursor != null) {
                cursor.close();
            }
            throw thr;
        }

        // The fallback runs only when no key exists, either loaded now or set earlier. It is a
        // digest of deviceId, or of a decoded default when deviceId is null.
        String secretKey = PushGlobals.dbKey;

        if (secretKey == null) {
            secretKey = PushGlobals.deviceId;
            if (secretKey == null) {
                secretKey = text.StringDecoder.decode("", "");
            }

            String enAsk = CompressUtils.digest(secretKey);
            PushGlobals.dbKey = enAsk;
        }

        StringBuilder builder = new StringBuilder();
        androidx.appcompat.app.f_2.a(builder, TAG, "", "");
        LogUtil.writeFileLog(builder.toString(), new Object[0]);
    }

    /**
     * Restores PushGlobals from every stored row, then fills in ids, random id, host and session
     * when they are missing. Finally it applies a cached config id and, after restoreFromDb,
     * writes core values back.
     */
    @Override
    public final void onLoad(SQLiteDatabase db) {
        // The key must be known before any blob row is passed through rc4Crypt below.
        loadSecretKey(db);
        Cursor cursor = null;

        try {
            String str1 = text.StringDecoder.decode("", "");
            String str2 = text.StringDecoder.decode("", "");
            String str3 = text.StringDecoder.decode("", "");
            String str4 = text.StringDecoder.decode("", "");
            // No selection is given, so all rows come back, ordered by the decoded order clause.
            // Column 0 is the key and column 1 the value.
            cursor = db.query(str1, new String[]{str2, str3}, null, null, null, null, str4);

            if (cursor != null) {
                while (cursor.moveToNext()) {
                    int cursorColValue0 = cursor.getInt(0);
                    if (cursorColValue0 == this.TYPE_66) {
                        continue;
                    }

                    byte[] bArr = null;
                    String cursorColValue1 = null;
                    try {
                        // These keys hold encrypted blobs, all others plain text.
                        if (cursorColValue0 == this.TYPE_1 || cursorColValue0 == this.TYPE_14 || cursorColValue0 == this.TYPE_20 || cursorColValue0 == this.TYPE_25 || cursorColValue0 == this.TYPE_22 ||
                            cursorColValue0 == this.TYPE_23 || cursorColValue0 == this.TYPE_31 || cursorColValue0 == this.TYPE_30 || cursorColValue0 == this.TYPE_49 || cursorColValue0 == this.TYPE_50 ||
                            cursorColValue0 == this.TYPE_61) {

                            // A null blob stays null, and the row is dropped at the null check
                            // below.
                            bArr = cursor.getBlob(1);
                            if (bArr != null) {
                                bArr = Rc4Utils.rc4Crypt(bArr, PushGlobals.dbKey);
                            }
                        } else
                            cursorColValue1 = cursor.getString(1);
                    } catch (Throwable sE) {
                        // A row whose value cannot be read or decoded is logged and skipped, and
                        // the remaining rows still load.
                        LogUtil.logThrowable(sE);
                        continue;
                    }

                    // Rows with no value leave the corresponding global untouched.
                    if (bArr == null && cursorColValue1 == null) {
                        continue;
                    }

                    // A bad number under key 1 is caught here and resets clientNumber to 0, which
                    // triggers the repair steps after the loop.
                    if (cursorColValue0 == this.TYPE_1) {
                        String newZ = new String(bArr);
                        try {
                            PushGlobals.clientNumber = newZ.equals(text.StringDecoder.decode("", "")) ? 0L : Long.parseLong(newZ);
                        } catch (Exception e) {
                            LogUtil.error(TAG, text.StringDecoder.decode("", "").concat(newZ));
                            PushGlobals.clientNumber = 0;
                        }
                    } else if (cursorColValue0 == this.TYPE_2) {
                        PushGlobals.host = cursorColValue1.equals(text.StringDecoder.decode("", "")) ? null : cursorColValue1;
                    } else if (cursorColValue0 == this.TYPE_3) {
                        PushGlobals.sessionId = cursorColValue1.equals(text.StringDecoder.decode("", "")) ? null : cursorColValue1;
                    } else if (cursorColValue0 == this.TYPE_4) {
                        // serviceEnabled becomes true for the marker string as well as for a
                        // stored true.
                        PushGlobals.serviceEnabled = cursorColValue1.equals(text.StringDecoder.decode("", "")) || Boolean.parseBoolean(cursorColValue1);
                    } else if (cursorColValue0 == this.TYPE_6) {
                        // For this and the other numeric keys, a NumberFormatException is not
                        // caught per row. It reaches the outer catch, which ends the loop, so rows
                        // later in the order are not applied.
                        PushGlobals.lastOnlineTime = cursorColValue1.equals(text.StringDecoder.decode("", "")) ? 0L : Long.parseLong(cursorColValue1);
                    } else if (cursorColValue0 == this.TYPE_8) {
                        PushGlobals.lastReportTime = cursorColValue1.equals(text.StringDecoder.decode("", "")) ? 0L : Long.parseLong(cursorColValue1);
                    } else if (cursorColValue0 == this.TYPE_12) {
                        PushGlobals.lastCheckTime = cursorColValue1.equals(text.StringDecoder.decode("", "")) ? 0L : Long.parseLong(cursorColValue1);
                    } else if (cursorColValue0 == this.TYPE_13) {
                        PushGlobals.tagVersion = cursorColValue1.equals(text.StringDecoder.decode("", "")) ? null : cursorColValue1;
                    } else if (cursorColValue0 == this.TYPE_14) {
                        PushGlobals.randomId = new String(bArr);
                    } else if (cursorColValue0 == this.TYPE_15) {
                        // The marker string keeps the current logEnabled value instead of changing
                        // it.
                        if (!cursorColValue1.equals(text.StringDecoder.decode("", "")))
                            PushGlobals.logEnabled = Boolean.parseBoolean(cursorColValue1);
                    } else if (cursorColValue0 == this.TYPE_16) {
                        PushGlobals.lastUpdateTime = cursorColValue1.equals(text.StringDecoder.decode("", "")) ? 0L : Long.parseLong(cursorColValue1);
                    } else if (cursorColValue0 == this.TYPE_17) {
                        PushGlobals.storedTags = cursorColValue1.equals(text.StringDecoder.decode("", "")) ? null : cursorColValue1;
                    } else if (cursorColValue0 == this.TYPE_18) {
                        PushGlobals.storedLevel = cursorColValue1.equals(text.StringDecoder.decode("", "")) ? 0 : Integer.parseInt(cursorColValue1);
                    } else if (cursorColValue0 == this.TYPE_20) {
                        String newA = new String(bArr);
                        PushGlobals.clientId = newA.equals(text.StringDecoder.decode("", "")) ? null : newA;
                        // lastClientId is set at the same time, so both start out equal after a
                        // load.
                        PushGlobals.lastClientId = PushGlobals.clientId;
                    } else if (cursorColValue0 == this.TYPE_21) {
                        PushGlobals.lastActiveTime = cursorColValue1.equals(text.StringDecoder.decode("", "")) ? 0 : Long.parseLong(cursorColValue1);
                    } else if (cursorColValue0 == this.TYPE_22) {
                        String aq2 = new String(bArr);
                        PushGlobals.secondaryInfo = aq2.equals(text.StringDecoder.decode("", "")) ? null : aq2;
                        LogUtil.writeFileLog(TAG + text.StringDecoder.decode("", "") + PushGlobals.secondaryInfo, new Object[0]);
                    } else if (cursorColValue0 == this.TYPE_23) {
                        String ap2 = new String(bArr);
                        PushGlobals.primaryInfo = ap2.equals(text.StringDecoder.decode("", "")) ? null : ap2;
                        LogUtil.writeFileLog(TAG + text.StringDecoder.decode("", "") + PushGlobals.primaryInfo, new Object[0]);
                    } else if (cursorColValue0 == this.TYPE_30) {
                        String as2 = new String(bArr);
                        PushGlobals.secondaryRecord = as2.equals(text.StringDecoder.decode("", "")) ? null : as2;
                        LogUtil.writeFileLog(TAG + text.StringDecoder.decode("", "") + PushGlobals.secondaryRecord, new Object[0]);
                    } else if (cursorColValue0 == this.TYPE_31) {
                        String ar2 = new String(bArr);
                        PushGlobals.primaryRecord = ar2.equals(text.StringDecoder.decode("", "")) ? null : ar2;
                        LogUtil.writeFileLog(TAG + text.StringDecoder.decode("", "") + PushGlobals.primaryRecord, new Object[0]);
                    } else if (cursorColValue0 == this.TYPE_32) {
                        PushGlobals.lastUploadTime = cursorColValue1.equals(text.StringDecoder.decode("", "")) ? 0 : Long.parseLong(cursorColValue1);
                    } else if (cursorColValue0 != this.TYPE_40) {
                        if (cursorColValue0 != this.TYPE_46) {
                            if (cursorColValue0 == this.TYPE_47)
                                PushGlobals.storedMode = cursorColValue1.equals(text.StringDecoder.decode("", "")) ? 0 : Integer.parseInt(cursorColValue1);
                            else if (cursorColValue0 == this.TYPE_48)
                                PushGlobals.configKey = cursorColValue1.equals(text.StringDecoder.decode("", "")) ? null : cursorColValue1;
                            else if (cursorColValue0 == this.TYPE_49) {
                                String at2 = new String(bArr);
                                PushGlobals.sid = at2.equals(text.StringDecoder.decode("", "")) ? null : at2;
                                LogUtil.writeFileLog(TAG + text.StringDecoder.decode("", "") + PushGlobals.sid, new Object[0]);
                            } else if (cursorColValue0 == this.TYPE_50) {
                                String au2 = new String(bArr);
                                PushGlobals.verifySid = au2.equals(text.StringDecoder.decode("", "")) ? null : au2;
                                LogUtil.writeFileLog(TAG + text.StringDecoder.decode("", "") + PushGlobals.verifySid, new Object[0]);
                            } else if (cursorColValue0 == this.TYPE_51) {
                                // A serial of exactly 13 characters is not taken, and neither is
                                // the marker, so the current value stays.
                                if (!cursorColValue1.equals(text.StringDecoder.decode("", "")) && cursorColValue1.length() != 13)
                                    PushGlobals.serial = cursorColValue1;
                            } else if (cursorColValue0 == this.TYPE_53) {
                                PushGlobals.firstExtra = text.StringDecoder.decode("", "").equals(cursorColValue1) ? null : cursorColValue1;
                            } else if (cursorColValue0 == this.TYPE_54) {
                                PushGlobals.secondExtra = text.StringDecoder.decode("", "").equals(cursorColValue1) ? null : cursorColValue1;
                            } else if (cursorColValue0 == this.TYPE_60) {
                                PushGlobals.counter = cursorColValue1.equals(text.StringDecoder.decode("", "")) ? 0 : Long.parseLong(cursorColValue1);
                            } else if (cursorColValue0 == this.TYPE_61) {
                                String extra = new String(bArr);
                                PushGlobals.deviceExtra = extra.equals(text.StringDecoder.decode("", "")) ? null : extra;
                            } else if (cursorColValue0 == this.TYPE_63) {
                                PushGlobals.lastPullTime = text.StringDecoder.decode("", "").equals(cursorColValue1) ? 0 : Long.parseLong(cursorColValue1);
                            } else if (cursorColValue0 == this.TYPE_64) {
                                PushGlobals.lastPushTime = text.StringDecoder.decode("", "").equals(cursorColValue1) ? 0 : Long.parseLong(cursorColValue1);
                            } else if (cursorColValue0 == this.TYPE_65) {
                                PushGlobals.lastPingTime = text.StringDecoder.decode("", "").equals(cursorColValue1) ? 0 : Long.parseLong(cursorColValue1);
                            } else if (cursorColValue0 == this.TYPE_67) {
                                // storedType falls back to -1, not 0, for the marker.
                                PushGlobals.storedType = cursorColValue1.equals(text.StringDecoder.decode("", "")) ? -1 : Integer.parseInt(cursorColValue1);
                            } else if (cursorColValue0 == this.TYPE_68) {
                                // The profile is taken as stored, without the marker-to-null
                                // mapping the other string keys use.
                                PushGlobals.profile = cursorColValue1;
                            }
                        } else PushGlobals.configId = cursorColValue1.equals(text.StringDecoder.decode("", "")) ? null : cursorColValue1;
                    } else {
                        boolean isOpen = false;
                        // Anything other than a parseable true, including the marker, leaves the
                        // switch off.
                        if (!cursorColValue1.equals(text.StringDecoder.decode("", "")) && Boolean.parseBoolean(cursorColValue1)) isOpen = true;
                        ConnectionSwitch.InstanceHolder.getInstance().enabled = isOpen;

                        LogUtil.writeFileLog(text.StringDecoder.decode("", "").concat(String.valueOf(isOpen)), new Object[0]);
                        if (isOpen) {
                            // Periodic sync is started only when the stored switch is on. A stored
                            // false does not make this code stop a task that is already running.
                            PeriodicSyncTask.InstanceHolder.getInstance().start();
                        }
                    }
                }
            }
        } catch (Exception sE) {
            // Any uncaught failure ends the reading. Globals set so far stay, and the repair steps
            // below still run.
            LogUtil.logThrowable(sE);
            LogUtil.error(TAG, sE.toString());
        } finally {
            if (cursor != null)
                cursor.close();
        }

        // Repair step: a zero numeric id is taken from the stored file timestamp and persisted,
        // encoded, under key 1.
        if (PushGlobals.clientNumber == 0) {
            long timeStamp = FileStorage.readStoredTimestamp();
            if (timeStamp != 0) {
                PushGlobals.clientNumber = timeStamp;
                Dispatcher.cancelAlarm().enqueue(new DatabaseTask() {
                    @Override
                    public final void execute() throws Exception {
                        ConnectionManager.writeBytes(this.database, TYPE_1, CryptoHelper.encodeBytes(String.valueOf(PushGlobals.clientNumber).getBytes()));
                    }
                }, false, true);
            }
        }

        // A missing client id is taken from the stored file and persisted under key 20.
        if (PushGlobals.clientId == null) {
            String encodedId = FileStorage.readStoredId();
            if (encodedId != null) {
                PushGlobals.lastClientId = encodedId;
                PushGlobals.clientId = encodedId;
                Dispatcher.cancelAlarm().enqueue(new DatabaseTask() {
                    @Override
                    public final void execute() throws Exception {
                        ConnectionManager.writeBytes(this.database, TYPE_20, CryptoHelper.encodeBytes(PushGlobals.clientId.getBytes()));
                    }
                }, false, true);
            }
        }

        // If there is still no client id but a number exists, applyClientNumber works from that
        // number, and lastClientId becomes the digest of the number.
        if (PushGlobals.clientId == null && PushGlobals.clientNumber != 0) {
            PushGlobals.lastClientId = CompressUtils.digest(String.valueOf(PushGlobals.clientNumber));

            PushGlobals.applyClientNumber(PushGlobals.clientNumber);
            Dispatcher.cancelAlarm().enqueue(new DatabaseTask() {
                @Override
                public final void execute() throws Exception {
                    // PushGlobals.clientId must be non-null when this task runs, since getBytes is
                    // called on it.
                    ConnectionManager.writeBytes(this.database, TYPE_20, CryptoHelper.encodeBytes(PushGlobals.clientId.getBytes()));
                }
            }, false, true);
        }

        // A placeholder id or one in an unexpected format is rebuilt from the numeric id or reset.
        if (text.StringDecoder.decode("", "").equals(PushGlobals.clientId) || PushGlobals.clientId != null && !PushGlobals.clientId.matches(text.StringDecoder.decode("", ""))) {
            // With a number, setId rebuilds and queues the id, and the encoded payload file is
            // saved. Without a number, the id, last id and number are all reset, so the client has
            // no id.
            if (PushGlobals.clientNumber != 0) {
                getInstance().setId(PushGlobals.clientNumber);
                PushGlobals.lastClientId = PushGlobals.clientId;

                FileStorage.saveEncodedPayload();
            } else {
                PushGlobals.lastClientId = null;
                PushGlobals.clientId = text.StringDecoder.decode("", "");
                PushGlobals.clientNumber = 0;
            }
        }

        // An empty or marker randomId is replaced by CompressUtils.randomString and persisted
        // under key 14.
        if (TextUtils.isEmpty(PushGlobals.randomId) || text.StringDecoder.decode("", "").equals(PushGlobals.randomId)) {
            PushGlobals.randomId = CompressUtils.randomString();
            Dispatcher.cancelAlarm().enqueue(new DatabaseTask() {
                @Override
                public final void execute() throws Exception {
                    ConnectionManager.writeBytes(this.database, TYPE_14, CryptoHelper.encodeBytes(PushGlobals.randomId.getBytes()));
                }
            }, false, true);
        }

        // The token file supplies the host only when none was loaded and the token is longer than
        // 5 characters, the same threshold the token checks use.
        String token = FileStorage.readTokenFile();
        if (PushGlobals.host == null && token != null && token.length() > 5) {
            PushGlobals.host = token;
            Dispatcher.cancelAlarm().enqueue(new DatabaseTask() {
                @Override
                public final void execute() throws Exception {
                    ConnectionManager.writeString(this.database, TYPE_2, PushGlobals.host);
                }
            }, false, true);
        }

        // A new session id is generated only when none was stored, so an existing one survives
        // restarts.
        if (PushGlobals.sessionId == null) {
            generateSessionId();

            Dispatcher.cancelAlarm().enqueue(new DatabaseTask() {
                @Override
                public final void execute() throws Exception {
                    ConnectionManager.writeString(this.database, TYPE_3, PushGlobals.sessionId);
                    ConnectionManager.getTag();
                }
            }, false, true);
        }

        // A config id from the preference cache that differs from the loaded one wins. The cache
        // is then emptied by saving an empty JSONObject, so the override applies once.
        PreferenceJsonCache appCache = PreferenceJsonCache.getInstance(PushGlobals.context);
        JSONObject appCacheConfig = appCache.getConfig();
        String iPN = appCacheConfig.optString(text.StringDecoder.decode("", ""), null);
        if (iPN != null && !iPN.equals(PushGlobals.configId)) {
            PushGlobals.configId = iPN;
            // When the cache's flag is set, the config key is cleared through setConfigKey with an
            // empty string.
            if (appCacheConfig.optBoolean(text.StringDecoder.decode("", ""))) {
                setConfigKey("");
            }

            // Re-read from the global. It equals iPN, which is non-null on this path.
            iPN = PushGlobals.configId;

            if (iPN != null) {
                setConfigId(iPN);
                appCache.saveConfig(new JSONObject());
            }
        }

        // Runs after restoreFromDb. It writes directly on this database instead of queuing, so the
        // rows exist before onLoad returns. Each value is written only when present, and the host
        // needs more than 5 characters.
        if (this.pendingInit) {
            this.pendingInit = false;

            if (!TextUtils.isEmpty(PushGlobals.dbKey)) {
                // The db key is stored under 25 through rc4CryptStringCopy with the same
                // package-name digest that loadSecretKey uses to read it back.
                replaceBytes(db, TYPE_25, Rc4Utils.rc4CryptStringCopy(PushGlobals.dbKey.getBytes(), CompressUtils.digest(PushGlobals.context.getPackageName())));
            }

            if (PushGlobals.clientNumber != 0) {
                replaceBytes(db, TYPE_1, CryptoHelper.encodeBytes(String.valueOf(PushGlobals.clientNumber).getBytes()));
            }

            if (!TextUtils.isEmpty(PushGlobals.clientId)) {
                replaceBytes(db, TYPE_20, CryptoHelper.encodeBytes(PushGlobals.clientId.getBytes()));
            }

            if (!TextUtils.isEmpty(PushGlobals.host) && PushGlobals.host.length() > 5) {
                replaceString(db, TYPE_2, PushGlobals.host);
            }

            if (!TextUtils.isEmpty(PushGlobals.sessionId)) {
                replaceString(db, TYPE_3, PushGlobals.sessionId);
            }

            if (!TextUtils.isEmpty(PushGlobals.configId)) {
                replaceString(db, TYPE_46, PushGlobals.configId);
            }

            if (!TextUtils.isEmpty(PushGlobals.serial)) {
                replaceString(db, TYPE_51, PushGlobals.serial);
            }

            if (!TextUtils.isEmpty(PushGlobals.configKey)) {
                replaceString(db, TYPE_48, PushGlobals.configKey);
            }
        }
    }

    /**
     * Clears the numeric id to 0, sets the client id to the decoded marker, creates a new session
     * id, and queues syncState to persist all of it.
     */
    public final boolean resetClientId() {
        PushGlobals.clientNumber = 0L;
        PushGlobals.clientId = text.StringDecoder.decode("", "");
        generateSessionId();
        return syncState();
    }

    /**
     * Writes host, number, client id and session id as they stand when the task runs, then checks
     * the token. clientId must be non-null at that point, because encodeString calls getBytes on
     * it.
     */
    public final boolean syncState() {
        return Dispatcher.cancelAlarm().enqueue(new DatabaseTask() {
            @Override
            public final void execute() {
                ConnectionManager.getInstance();
                ConnectionManager.writeString(this.database, TYPE_2, PushGlobals.host);
                ConnectionManager.writeBytes(this.database, TYPE_1, ConnectionManager.encodeString(String.valueOf(PushGlobals.clientNumber)));
                ConnectionManager.writeBytes(this.database, TYPE_20, ConnectionManager.encodeString(PushGlobals.clientId));
                ConnectionManager.writeString(this.database, TYPE_3, PushGlobals.sessionId);
                ConnectionManager.ensureToken();
            }
        }, false, true);
    }

    /**
     * Synchronous writes on the caller's database. clientId and dbKey must be non-null, since
     * getBytes is called on both. Number and client id pass through rc4CryptStringCopy with dbKey,
     * the same key readBytes uses.
     */
    @Override
    public final void onSave(SQLiteDatabase sQLiteDatabase) {
        replaceBytes(sQLiteDatabase, TYPE_1, Rc4Utils.rc4CryptStringCopy(String.valueOf(PushGlobals.clientNumber).getBytes(), PushGlobals.dbKey));
        replaceString(sQLiteDatabase, TYPE_4, String.valueOf(PushGlobals.serviceEnabled));
        replaceString(sQLiteDatabase, TYPE_8, String.valueOf(PushGlobals.lastReportTime));
        replaceString(sQLiteDatabase, TYPE_32, String.valueOf(PushGlobals.lastUploadTime));

        replaceString(sQLiteDatabase, TYPE_3, PushGlobals.sessionId);
        replaceString(sQLiteDatabase, TYPE_12, String.valueOf(PushGlobals.lastCheckTime));

        replaceBytes(sQLiteDatabase, TYPE_20, Rc4Utils.rc4CryptStringCopy(PushGlobals.clientId.getBytes(), PushGlobals.dbKey));
        replaceString(sQLiteDatabase, TYPE_2, PushGlobals.host);
        // The key itself is stored under the package-name digest rather than under itself, so
        // loadSecretKey can recover it before any other blob is read.
        replaceBytes(sQLiteDatabase, TYPE_25, Rc4Utils.rc4CryptStringCopy(PushGlobals.dbKey.getBytes(), CompressUtils.digest(PushGlobals.context.getPackageName())));
    }

    /**
     * Runs onSave on the scheduler's database handle, then rewrites the device info file.
     */
    private void queueSave() {
        Dispatcher.cancelAlarm().enqueue(new DatabaseTask() {
            @Override
            public final void execute() {
                ConnectionManager.this.onSave(this.database);
                FileStorage.writeDeviceInfoFile();
            }
        }, false, true);
    }

    /**
     * Overrides the host only for a non-empty stored value, and the marker maps to null. Empty or
     * absent rows keep the current host.
     */
    private static void loadHost(SQLiteDatabase db) {
        String h = readString(db, TYPE_2);
        if (!TextUtils.isEmpty(h)) {
            PushGlobals.host = h.equals(text.StringDecoder.decode("", "")) ? null : h;
        }
    }

    /**
     * Same rule as loadHost for the config key under 48.
     */
    private static void loadConfigKey(SQLiteDatabase db) {
        String k = readString(db, TYPE_48);
        if (!TextUtils.isEmpty(k)) {
            PushGlobals.configKey = k.equals(text.StringDecoder.decode("", "")) ? null : k;
        }
    }

    /**
     * readBytes has already applied dbKey, so loadSecretKey must run first. A parse failure is
     * logged and leaves clientNumber as it was.
     */
    private static void loadId(SQLiteDatabase db) {
        String id;
        byte[] bArr = readBytes(db, TYPE_1);
        if (bArr != null) {
            id = new String(bArr);

            try {
                PushGlobals.clientNumber = id.equals(text.StringDecoder.decode("", "")) ? 0 : Long.parseLong(id);
            } catch (Exception sE) {
                LogUtil.logThrowable(sE);
            }

            StringBuilder builder = new StringBuilder();
            androidx.appcompat.app.f_2.a(builder, TAG, "", "");
            LogUtil.writeFileLog(builder.append(PushGlobals.clientNumber).toString(), new Object[0]);
        }
    }

    /**
     * Applies the same 13-character exclusion as onLoad's key 51 branch.
     */
    private static void loadSerial(SQLiteDatabase db) {
        String c = readString(db, TYPE_51);
        if (!TextUtils.isEmpty(c) && c.length() != 13) {
            PushGlobals.serial = c.equals(text.StringDecoder.decode("", "")) ? null : c;
        }
    }

    /**
     * A present row always sets both ids, to null in the case of the marker.
     */
    private static void loadClientId(SQLiteDatabase db) {
        byte[] newA = readBytes(db, TYPE_20);
        if (newA != null) {
            String newAStr = new String(newA);
            if (newAStr.equals(text.StringDecoder.decode("", ""))) {
                newAStr = null;
            }
            PushGlobals.lastClientId = newAStr;
            PushGlobals.clientId = newAStr;
            LogUtil.writeFileLog(TAG + text.StringDecoder.decode("", "") + newAStr, new Object[0]);
        }
    }

    /**
     * A stored session id replaces the current one only when non-empty, and the marker clears it
     * to null.
     */
    private static void loadSessionId(SQLiteDatabase db) {
        String l = readString(db, TYPE_3);
        if (!TextUtils.isEmpty(l)) {
            PushGlobals.sessionId = l.equals(text.StringDecoder.decode("", "")) ? null : l;
        }
    }

    /**
     * Same non-empty and marker handling as the other string loaders, for key 46.
     */
    private static void loadConfigId(SQLiteDatabase db) {
        String i = readString(db, TYPE_46);
        if (!TextUtils.isEmpty(i)) {
            PushGlobals.configId = i.equals(text.StringDecoder.decode("", "")) ? null : i;
        }
    }

    /**
     * Order matters: the key comes first because loadId and loadClientId read blobs through
     * readBytes, which uses dbKey. pendingInit makes the next onLoad write these values back.
     */
    private void restoreFromDb(SQLiteDatabase db) {
        this.pendingInit = true;
        ConnectionManager.loadSecretKey(db);
        ConnectionManager.loadId(db);
        ConnectionManager.loadClientId(db);
        ConnectionManager.loadSessionId(db);
        ConnectionManager.loadHost(db);
        ConnectionManager.loadConfigId(db);
        ConnectionManager.loadConfigKey(db);
        ConnectionManager.loadSerial(db);
    }

    /**
     * Performs the same steps as ensureToken: rewrite device info, then create a token when it is
     * missing or 5 characters or shorter.
     */
    private static void checkToken() {
        FileStorage.writeDeviceInfoFile();
        String token = FileStorage.readTokenFile();

        if (token == null || token.length() <= 5) {
            FileStorage.saveToken();
        }
    }

    /**
     * Writes only on change. ConnectionManagerTask24 gets only this manager, so the type is read
     * from the global.
     */
    private boolean updateType(int type) {
        if (PushGlobals.storedType != type) {
            PushGlobals.storedType = type;
            return Dispatcher.cancelAlarm().enqueue(new ConnectionManagerTask24(this), false, true);
        }
        return false;
    }

    /**
     * Logs the old client id, then builds a fresh session id and hands that value to
     * ConnectionManagerTask19. resetClientId then calls generateSessionId again, so
     * PushGlobals.sessionId ends up as a second new id, which syncState stores under key 3 while
     * the task keeps the first.
     */
    private static void resetSession() {
        StringBuilder builder = new StringBuilder();
        androidx.appcompat.app.f_2.a(builder, ConnectionManager.TAG, "", "");
        LogUtil.writeFileLog(builder.append(PushGlobals.clientId).toString(), new Object[0]);

        PushGlobals.sessionId = null;
        ConnectionManager.generateSessionId();

        ConnectionManager connectionManager = getInstance();
        String l = PushGlobals.sessionId;
        Dispatcher.cancelAlarm().enqueue(new ConnectionManagerTask19(connectionManager, l), false, true);

        getInstance().resetClientId();
        // The retry count and the network monitor's elapsed mark are reset after the ids, using
        // the monotonic elapsedRealtime clock.
        PushGlobals.retryCount = 0;
        NetworkMonitorTask.getInstance().lastElapsed = SystemClock.elapsedRealtime();
    }

    /**
     * Queries one value column where the decoded condition is joined with keyNumber, and returns
     * the blob passed through rc4Crypt with dbKey. No row, a null cursor or any exception gives
     * null, and finally closes the cursor in every case.
     */
    public static byte[] readBytes(SQLiteDatabase sQLiteDatabase, int keyNumber) {
        Cursor cursor = null;
        try {
            cursor = sQLiteDatabase.query(text.StringDecoder.decode("", ""), new String[]{text.StringDecoder.decode("", "")}, text.StringDecoder.decode("", "") + keyNumber, null, null, null, null);
            if (cursor == null || !cursor.moveToFirst()) {
                return null;
            }
            byte[] value = Rc4Utils.rc4Crypt(cursor.getBlob(cursor.getColumnIndex(text.StringDecoder.decode("", ""))), PushGlobals.dbKey);
            return value;
        } catch (Exception sE) {
            LogUtil.logThrowable(sE);
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Same query as readBytes, but returns the column as text with no decoding.
     */
    public static String readString(SQLiteDatabase sQLiteDatabase, int keyNumber) {
        Cursor cursor = null;
        try {
            cursor = sQLiteDatabase.query(text.StringDecoder.decode("", ""), new String[]{text.StringDecoder.decode("", "")}, text.StringDecoder.decode("", "") + keyNumber, null, null, null, null);
            if (cursor == null || !cursor.moveToFirst()) {
                return null;
            }
            String key = cursor.getString(cursor.getColumnIndex(text.StringDecoder.decode("", "")));

            return key;
        } catch (Exception sE) {
            LogUtil.logThrowable(sE);
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * SQLiteDatabase.replace inserts the key and value and removes any row that conflicts on a
     * unique constraint, so with a unique key column each key keeps one row.
     */
    private static void replaceString(SQLiteDatabase sQLiteDatabase, int i, String str) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(text.StringDecoder.decode("", ""), i);
        contentValues.put(text.StringDecoder.decode("", ""), str);
        sQLiteDatabase.replace(text.StringDecoder.decode("", ""), null, contentValues);
    }

    /**
     * Blob counterpart of replaceString. The bytes are stored exactly as passed.
     */
    private static void replaceBytes(SQLiteDatabase sQLiteDatabase, int i, byte[] bArr) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(text.StringDecoder.decode("", ""), i);
        contentValues.put(text.StringDecoder.decode("", ""), bArr);
        sQLiteDatabase.replace(text.StringDecoder.decode("", ""), null, contentValues);
    }
}
