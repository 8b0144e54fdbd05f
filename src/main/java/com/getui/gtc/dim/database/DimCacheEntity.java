/*
 * Supplies the AbstractDb base with a database name, decoded at call time, and schema version 1.
 */
package com.getui.gtc.dim.database;

import com.getui.gtc.base.db.AbstractDb;

import text.StringDecoder;

public class DimCacheEntity extends AbstractDb {
    @Override
    public String getDbName() {
        return StringDecoder.decode("", "");
    }

    @Override
    public int getVersion() {
        return 1;
    }
}
