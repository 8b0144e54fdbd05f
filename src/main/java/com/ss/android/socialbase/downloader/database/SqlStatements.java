/*
 * Caches compiled delete, insert, update and query statements for one table, each compiled on
 * first request from SQL that util.SqlStatements builds from the table name and the two column
 * arrays. Once a statement is stored, its getter returns that same object on every later call.
 * When two threads race to create the same statement, the first one stored is kept and the other
 * thread's copy is closed.
 */
package com.ss.android.socialbase.downloader.database;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;


import text.StringDecoder;

public class SqlStatements {
    private final SQLiteDatabase database;
    private final String[] queryColumns;
    private final String tableName;
    private final String[] updateColumns;
    private SQLiteStatement deleteStatement;
    private SQLiteStatement insertStatement;
    private SQLiteStatement queryStatement;
    private SQLiteStatement updateStatement;
    /**
     * The arrays are kept by reference, so changing them before a statement is first compiled
     * changes its SQL.
     */
    public SqlStatements(SQLiteDatabase database, String tableName, String[] updateColumns, String[] queryColumns) {
        this.database = database;
        this.tableName = tableName;
        this.updateColumns = updateColumns;
        this.queryColumns = queryColumns;
    }

    public SQLiteStatement getDeleteStatement() {
        if (this.deleteStatement == null) {
            // Compiling outside the lock keeps the database call out of the synchronized block,
            // which guards only the check and the store.
            SQLiteStatement statement = this.database.compileStatement(com.ss.android.socialbase.downloader.util.SqlStatements.buildConditionStatement(tableName, queryColumns));
            // another thread may have set the statement meanwhile; keep the first one
            synchronized (this) {
                if (this.deleteStatement == null) {
                    this.deleteStatement = statement;
                }
            }
            // Only the thread that lost the race closes its copy; the stored statement stays open
            // for reuse.
            if (this.deleteStatement != statement) {
                statement.close();
            }
        }
        return this.deleteStatement;
    }

    public SQLiteStatement getInsertStatement() {
        if (this.insertStatement == null) {
            // Built from both column arrays, updateColumns before queryColumns.
            SQLiteStatement statement = this.database.compileStatement(com.ss.android.socialbase.downloader.util.SqlStatements.buildInsertStatement(tableName, updateColumns, queryColumns));
            synchronized (this) {
                if (this.insertStatement == null) {
                    this.insertStatement = statement;
                }
            }
            if (this.insertStatement != statement) {
                statement.close();
            }
        }
        return this.insertStatement;
    }

    public SQLiteStatement getUpdateStatement() {
        if (this.updateStatement == null) {
            // Built by buildSelectStatement from the same three inputs as the insert statement.
            SQLiteStatement statement = this.database.compileStatement(com.ss.android.socialbase.downloader.util.SqlStatements.buildSelectStatement(tableName, updateColumns, queryColumns));
            synchronized (this) {
                if (this.updateStatement == null) {
                    this.updateStatement = statement;
                }
            }
            if (this.updateStatement != statement) {
                statement.close();
            }
        }
        return this.updateStatement;
    }

    public SQLiteStatement getQueryStatement() {
        if (this.queryStatement == null) {
            // Unlike the other getters, this passes a decoded string as the first builder argument
            // and uses only updateColumns.
            SQLiteStatement statement = this.database.compileStatement(com.ss.android.socialbase.downloader.util.SqlStatements.buildQueryStatement(StringDecoder.decode("", ""), tableName, updateColumns));
            synchronized (this) {
                if (this.queryStatement == null) {
                    this.queryStatement = statement;
                }
            }
            if (this.queryStatement != statement) {
                statement.close();
            }
        }
        return this.queryStatement;
    }

}
