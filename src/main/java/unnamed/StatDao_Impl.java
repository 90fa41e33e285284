/*
 * Runs the Stat table's SQL for StatDao on a RoomDatabase. Each write (insert, insertAll, the two
 * fixed updates and the two list updates) runs in its own transaction, which commits only when
 * setTransactionSuccessful is reached. The reads, count and getAll, run a pooled query and map the
 * cursor. The two fixed statements are compiled once and shared, while the list updates compile a
 * fresh statement per call because their placeholder count varies.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talratra.guang.statistics.cache.repository.Stat;

import java.util.ArrayList;
import java.util.List;

/**
 * Room's implementation of StatDao, in the form Room's annotation processor generates it from StatDao's annotations.
 */
public final class StatDao_Impl implements StatDao {
    private final RoomDatabase __db;
    /**
     * Binds a Stat into the INSERT below; insert and insertAll both use it, so they share one
     * column order.
     */
    private final EntityInsertionAdapter<Stat> __insertionAdapterOfStat;
    /**
     * Compiled once and reused by every deleteAll call; it resets uploadEnable to 0 on all rows,
     * so count and getAll see every row again.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
    private final SharedSQLiteStatement __preparedStmtOfClear;

    public StatDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfStat = new EntityInsertionAdapter<Stat>(__db) {
            @Override
            protected String createQuery() {
                // OR ABORT makes a constraint conflict fail the statement with an exception;
                // nullif(?, 0) turns an id of 0 into NULL, so SQLite picks the id of a new Stat
                // for an integer key.
                return "INSERT OR ABORT INTO `Stat` (`id`,`sessionId`,`eventName`,`content`,`statCacheTime`,`uploadEnable`,"
                        + "`uploadSuccess`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Stat entity) {
                // Indexes 1 to 7 follow the column list of the INSERT; adding a field means
                // changing both in step.
                statement.bindLong(1, entity.id);
                if (entity.sessionId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.sessionId);
                }
                if (entity.eventName == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.eventName);
                }
                if (entity.content == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.content);
                }
                statement.bindLong(5, entity.statCacheTime);
                // Booleans go in as 1 or 0; getAll reads any non-zero value back as true.
                statement.bindLong(6, entity.uploadEnable ? 1 : 0);
                statement.bindLong(7, entity.uploadSuccess ? 1 : 0);
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            protected String createQuery() {
                return "UPDATE Stat SET uploadEnable = 0";
            }
        };
        this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
            @Override
            protected String createQuery() {
                return "DELETE FROM Stat WHERE uploadSuccess = 1";
            }
        };
    }

    @Override
    public void insert(Stat stat) {
        // Room's guard, which throws when this is called inside a coroutine-based transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfStat.insert(stat);
            // Reached only when the insert did not throw; otherwise endTransaction rolls the row
            // back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertAll(List<Stat> list) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The whole list shares one transaction, so a single failing row leaves none of the
            // list inserted.
            __insertionAdapterOfStat.insert(list);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        executeShared(__preparedStmtOfDeleteAll);
    }

    @Override
    public void clear() {
        executeShared(__preparedStmtOfClear);
    }

    private void executeShared(SharedSQLiteStatement shared) {
        __db.assertNotSuspendingTransaction();
        // The shared statement is taken before the transaction and given back in finally, after
        // endTransaction, so it is returned even when the update throws.
        SupportSQLiteStatement _stmt = shared.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            shared.release(_stmt);
        }
    }

    @Override
    public void deleteByIds(List<String> list) {
        // Only sets uploadSuccess; the rows stay until clear deletes them.
        executeInList("UPDATE Stat SET uploadSuccess = 1 WHERE sessionId IN (", list);
    }

    @Override
    public void deleteByKeys(List<String> list) {
        // Sets uploadEnable = 1, which takes these rows out of count and getAll.
        executeInList("UPDATE Stat SET uploadEnable = 1 WHERE sessionId IN (", list);
    }

    // The statement's head, then one ? per list value, each bound as a parameter.
    private void executeInList(String head, List<String> list) {
        __db.assertNotSuspendingTransaction();
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append(head);
        // For example, three ids give ... IN (?,?,?) with arguments 1 to 3; an empty list gives IN
        // (), which matches no row.
        StringUtil.appendPlaceholders(_stringBuilder, list.size());
        _stringBuilder.append(")");
        // Compiled per call rather than shared, since the SQL text changes with the list length.
        SupportSQLiteStatement _stmt = __db.compileStatement(_stringBuilder.toString());
        int _argIndex = 1;
        for (String _item : list) {
            // A null id is bound as NULL, and sessionId IN (NULL) is never true, so it changes no
            // row.
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int count() {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM Stat WHERE uploadEnable = 0", 0);
        __db.assertNotSuspendingTransaction();
        // false asks DBUtil not to copy the cursor into memory; null means no cancellation signal.
        Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // COUNT(*) yields exactly one row; the 0 fallback covers only an empty cursor.
            return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<Stat> getAll() {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Stat WHERE uploadEnable = 0", 0);
        __db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up once by name; a missing column throws before any row
            // is read.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
            int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_cursor, "eventName");
            int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            int _cursorIndexOfStatCacheTime = CursorUtil.getColumnIndexOrThrow(_cursor, "statCacheTime");
            int _cursorIndexOfUploadEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadEnable");
            int _cursorIndexOfUploadSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadSuccess");
            List<Stat> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                Stat _item = new Stat();
                _item.id = _cursor.getInt(_cursorIndexOfId);
                _item.sessionId = _cursor.isNull(_cursorIndexOfSessionId) ? null : _cursor.getString(_cursorIndexOfSessionId);
                _item.eventName = _cursor.isNull(_cursorIndexOfEventName) ? null : _cursor.getString(_cursorIndexOfEventName);
                _item.content = _cursor.isNull(_cursorIndexOfContent) ? null : _cursor.getString(_cursorIndexOfContent);
                _item.statCacheTime = _cursor.getLong(_cursorIndexOfStatCacheTime);
                _item.uploadEnable = _cursor.getInt(_cursorIndexOfUploadEnable) != 0;
                _item.uploadSuccess = _cursor.getInt(_cursorIndexOfUploadSuccess) != 0;
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs on return and on throw: it closes the cursor and hands the query back to Room's
            // pool.
            _cursor.close();
            _statement.release();
        }
    }
}
