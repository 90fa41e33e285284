/*
 * Creates the Stat table with columns that match the Stat entity's fields, and lazily builds a
 * single StatDao_Impl for each database instance.
 */
package com.talratra.guang.statistics.cache.repository;

import androidx.sqlite.db.SupportSQLiteDatabase;

import unnamed.StatDao;
import unnamed.StatDao_Impl;

/**
 * Room's implementation of StatDatabase, in the form Room generates it: creates the Stat table and hands out its DAO.
 */
public final class StatDatabase_Impl extends StatDatabase {
    /**
     * Volatile, so the unlocked read in statDao sees a fully published reference that another
     * thread set.
     */
    private volatile StatDao statDao;

    @Override
    protected void createAllTables(SupportSQLiteDatabase db) {
        // IF NOT EXISTS lets this run against an existing file without error. Booleans and the
        // primitive long are stored as INTEGER NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Stat` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sessionId` TEXT,"
                + " `eventName` TEXT, `content` TEXT, `statCacheTime` INTEGER NOT NULL, `uploadEnable` INTEGER NOT NULL,"
                + " `uploadSuccess` INTEGER NOT NULL)");
    }

    @Override
    public StatDao statDao() {
        // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
        // null check under the lock stops two threads from each creating a DAO.
        if (statDao != null) {
            return statDao;
        }
        synchronized (this) {
            if (statDao == null) {
                statDao = new StatDao_Impl(this);
            }
            return statDao;
        }
    }
}
