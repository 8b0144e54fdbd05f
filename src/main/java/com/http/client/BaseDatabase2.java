/*
 * Base class for a named SQLite database whose open helper comes from a provider field. Subclasses
 * supply the database name and an error tag, and may handle schema upgrades. The provider must be
 * set before either accessor is called.
 */
package com.http.client;

import android.database.sqlite.SQLiteDatabase;

public abstract class BaseDatabase2 {
    /**
     * Left null, it makes getReadableDb and getWritableDb throw RuntimeException instead of
     * opening anything.
     */
    public BaseDatabase provider;

    public abstract String getDbName();

    /**
     * @return 用于异常信息的标识
     */
    public abstract String getErrorTag();

    /**
     * 数据库升级时回调，默认不做任何处理
     */
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    public final SQLiteDatabase getReadableDb() {
        if (provider == null) {
            // The message includes getErrorTag(), so the subclass that was used without a provider
            // can be identified.
            throw new RuntimeException(StringBuilderFactory.newStringBuilder(StringCipher.Decoder.decode("", "")).append(getErrorTag()).append(StringCipher.Decoder.decode("", "")).toString());
        }
        return provider.getHelper().getReadableDatabase();
    }

    public final SQLiteDatabase getWritableDb() {
        if (provider == null) {
            // Unlike the readable path, this message does not include the subclass's error tag.
            throw new RuntimeException(StringCipher.Decoder.decode("", "")
                    + StringCipher.Decoder.decode("", "")
                    + StringCipher.Decoder.decode("", ""));
        }
        return provider.getHelper().getWritableDatabase();
    }
}
