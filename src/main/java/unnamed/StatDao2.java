/*
 * Persists Stat records through a Room database. An insertion adapter writes a record's seven
 * fields into the slots of a prepared insert statement. Two pooled shared statements and per-call
 * compiled statements run the delete and update work, and the query methods read rows back into
 * Stat objects. Each write asserts it is not inside a suspending transaction, opens a transaction,
 * marks it successful only after the statement runs, and ends it in finally, so an exception rolls
 * the write back. Methods also record the time at entry and print the elapsed time when it passes
 * a fixed threshold.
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
import java.util.Collections;
import java.util.List;

/**
 * One instance serves one RoomDatabase. The three statement holders are built once in the
 * constructor and reused by every call.
 */
public final class StatDao2 implements StatDao {
    /**
     * Used to open and end transactions, compile per-call statements and run cursor queries.
     */
    private final RoomDatabase database;
    /**
     * Shared by insert and insertAll, so single and batch inserts bind rows the same way.
     */
    private final EntityInsertionAdapter<Stat> insertionAdapter;
    /**
     * Pooled statement: every acquire must be matched by a release, or later callers cannot reuse
     * it.
     */
    private final SharedSQLiteStatement deleteAllStatement;
    private final SharedSQLiteStatement clearStatement;
    public StatDao2(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new EntityInsertionAdapter(roomDatabase) {
            @Override
            public String createQuery() {
                // Room calls this to get the insert SQL. Its placeholders are filled by bind, in
                // the order bindStat uses.
                long j = System.currentTimeMillis();
                String decode = StringDecoder.decode(new byte[]{}, new byte[]{});
                long j2 = System.currentTimeMillis() - j;
                // The duration is printed, with a decoded suffix, only when it is above this
                // threshold; otherwise the method stays silent.
                if (j2 > 1713751835557L) {
                    System.out.println(j2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return decode;
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
                long j = System.currentTimeMillis();
                // Room passes an untyped object here. Any object that is not a Stat fails the cast
                // with ClassCastException before binding starts.
                bindStat(supportSQLiteStatement, (Stat) obj);
                long j2 = System.currentTimeMillis() - j;
                if (j2 > 1713751835557L) {
                    System.out.println(j2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            public void bindStat(SupportSQLiteStatement supportSQLiteStatement, Stat stat) {
                long j = System.currentTimeMillis();
                // Slots are 1-based and go id, sessionId, eventName, content, statCacheTime,
                // uploadEnable, uploadSuccess. This order must match the placeholder order in the
                // insert SQL.
                supportSQLiteStatement.bindLong(1, (long) stat.id);
                // Nullable strings go through bindNull, because bindString does not accept null.
                // The same check repeats for eventName and content.
                if (stat.sessionId == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, stat.sessionId);
                }
                if (stat.eventName == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, stat.eventName);
                }
                if (stat.content == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, stat.content);
                }
                supportSQLiteStatement.bindLong(5, stat.statCacheTime);
                // Booleans are stored as 1 or 0. getAll turns any nonzero value back into true.
                supportSQLiteStatement.bindLong(6, stat.uploadEnable ? 1 : 0);
                supportSQLiteStatement.bindLong(7, stat.uploadSuccess ? 1 : 0);
                long j2 = System.currentTimeMillis() - j;
                if (j2 > 1713751835557L) {
                    System.out.println(j2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
        // Statement for deleteAll. Its SQL is built lazily by Room and then kept for reuse.
        this.deleteAllStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                long j = System.currentTimeMillis();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String decode = StringDecoder.decode(new byte[]{}, new byte[]{});
                long j2 = System.currentTimeMillis() - j;
                if (j2 > 1713751835557L) {
                    System.out.println(j2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return decode;
            }
        };
        // Statement for clear. It follows the same acquire and release pattern as
        // deleteAllStatement.
        this.clearStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                long j = System.currentTimeMillis();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String decode = StringDecoder.decode(new byte[]{}, new byte[]{});
                long j2 = System.currentTimeMillis() - j;
                if (j2 > 1713751835557L) {
                    System.out.println(j2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return decode;
            }
        };
    }

    // This DAO needs no type converters.
    public static List<Class<?>> emptyClassList() {
        // Returns an immutable empty list, so callers cannot add entries to it.
        long j = System.currentTimeMillis();
        List emptyList = Collections.emptyList();
        long j2 = System.currentTimeMillis() - j;
        if (j2 > 1713751835558L) {
            System.out.println(j2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return emptyList;
    }

    @Override
    public void insert(Stat stat) {
        long j = System.currentTimeMillis();
        // Room's guard against running blocking work on a thread that holds a suspending
        // transaction. It runs before the transaction opens.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The adapter binds the row through bindStat and executes it. How key conflicts are
            // handled depends on the insert SQL.
            this.insertionAdapter.insert(stat);
            this.database.setTransactionSuccessful();
        } finally {
            // Runs even on failure. Without the earlier setTransactionSuccessful, ending the
            // transaction rolls the insert back.
            this.database.endTransaction();
            long j2 = System.currentTimeMillis() - j;
            if (j2 > 1713751835558L) {
                System.out.println(j2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void deleteByIds(List<String> list) {
        long j = System.currentTimeMillis();
        this.database.assertNotSuspendingTransaction();
        // The SQL is built on every call because the number of placeholders depends on the list.
        // For example, three ids produce "?,?,?" between the two decoded fragments.
        StringBuilder newStringBuilder = StringUtil.newStringBuilder();
        newStringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        StringUtil.appendPlaceholders(newStringBuilder, list.size());
        newStringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Compiled fresh on each call rather than pooled, since its text changes with the list
        // size.
        SupportSQLiteStatement compileStatement = this.database.compileStatement(newStringBuilder.toString());
        // Parameter positions start at 1. For ["a", null], "a" is bound to slot 1 and NULL to slot
        // 2.
        int i = 1;
        for (String str : list) {
            if (str == null) {
                compileStatement.bindNull(i);
            } else {
                compileStatement.bindString(i, str);
            }
            i++;
        }
        // Binding finishes before the transaction opens, so only the execution is inside it.
        this.database.beginTransaction();
        try {
            compileStatement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            long j2 = System.currentTimeMillis() - j;
            if (j2 > 1713751835558L) {
                System.out.println(j2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void deleteAll() {
        long j = System.currentTimeMillis();
        this.database.assertNotSuspendingTransaction();
        // Acquired before the transaction and released in finally, after endTransaction, so the
        // pooled statement comes back even when execution throws.
        SupportSQLiteStatement acquire = this.deleteAllStatement.acquire();
        this.database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAllStatement.release(acquire);
            long j2 = System.currentTimeMillis() - j;
            if (j2 > 1713751835558L) {
                System.out.println(j2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public int count() {
        long j = System.currentTimeMillis();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String decode = StringDecoder.decode(new byte[]{}, new byte[]{});
        // Zero bind arguments, because the query has no placeholders.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(decode, 0);
        this.database.assertNotSuspendingTransaction();
        // Runs without copying the cursor and without a cancellation signal.
        Cursor query = DBUtil.query(this.database, acquire, false, null);
        try {
            // The result is the first column of the first row. An empty result yields 0 instead of
            // throwing.
            return query.moveToFirst() ? query.getInt(0) : 0;
        } finally {
            // The cursor is closed before the query object goes back to Room's pool.
            query.close();
            acquire.release();
            long j2 = System.currentTimeMillis() - j;
            if (j2 > 1713751835558L) {
                System.out.println(j2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void clear() {
        long j = System.currentTimeMillis();
        this.database.assertNotSuspendingTransaction();
        // Same order as deleteAll: the statement is acquired outside the transaction and released
        // after it ends.
        SupportSQLiteStatement acquire = this.clearStatement.acquire();
        this.database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.clearStatement.release(acquire);
            long j2 = System.currentTimeMillis() - j;
            if (j2 > 1713751835558L) {
                System.out.println(j2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void deleteByKeys(List<String> list) {
        long j = System.currentTimeMillis();
        this.database.assertNotSuspendingTransaction();
        // Same build, bind and execute sequence as deleteByIds. Only the decoded SQL fragments
        // around the placeholders differ.
        StringBuilder newStringBuilder = StringUtil.newStringBuilder();
        newStringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        StringUtil.appendPlaceholders(newStringBuilder, list.size());
        newStringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        SupportSQLiteStatement compileStatement = this.database.compileStatement(newStringBuilder.toString());
        // Binds each key at a 1-based position. Null entries become SQL NULL.
        int i = 1;
        for (String str : list) {
            if (str == null) {
                compileStatement.bindNull(i);
            } else {
                compileStatement.bindString(i, str);
            }
            i++;
        }
        this.database.beginTransaction();
        try {
            compileStatement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            long j2 = System.currentTimeMillis() - j;
            if (j2 > 1713751835558L) {
                System.out.println(j2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public List<Stat> getAll() {
        long j = System.currentTimeMillis();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // This query has no placeholders, so it is acquired with zero arguments.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        this.database.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.database, acquire, false, null);
        try {
            // Column indexes are looked up once, by name, before the row loop. A missing column
            // throws IllegalArgumentException before any row is read.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(new byte[]{}, new byte[]{}));
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(new byte[]{}, new byte[]{}));
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(new byte[]{}, new byte[]{}));
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(new byte[]{}, new byte[]{}));
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(new byte[]{}, new byte[]{}));
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(new byte[]{}, new byte[]{}));
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The list is sized to the cursor's row count to avoid growing during the loop.
            ArrayList<Stat> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                // Each row becomes a new Stat. NULL string columns become null fields, and NULL
                // numeric columns read as 0.
                Stat stat = new Stat();
                stat.id = query.getInt(columnIndexOrThrow);
                if (query.isNull(columnIndexOrThrow2)) {
                    stat.sessionId = null;
                } else {
                    stat.sessionId = query.getString(columnIndexOrThrow2);
                }
                if (query.isNull(columnIndexOrThrow3)) {
                    stat.eventName = null;
                } else {
                    stat.eventName = query.getString(columnIndexOrThrow3);
                }
                if (query.isNull(columnIndexOrThrow4)) {
                    stat.content = null;
                } else {
                    stat.content = query.getString(columnIndexOrThrow4);
                }
                stat.statCacheTime = query.getLong(columnIndexOrThrow5);
                // Any nonzero value counts as true, matching the 1 or 0 written by bindStat.
                stat.uploadEnable = query.getInt(columnIndexOrThrow6) != 0;
                stat.uploadSuccess = query.getInt(columnIndexOrThrow7) != 0;
                arrayList.add(stat);
            }
            // An empty table gives an empty list, never null.
            return arrayList;
        } finally {
            // Both the cursor and the pooled query are released even when mapping throws.
            query.close();
            acquire.release();
            long j2 = System.currentTimeMillis() - j;
            if (j2 > 1713751835558L) {
                System.out.println(j2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void insertAll(List<Stat> list) {
        long j = System.currentTimeMillis();
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The whole batch runs in one transaction. If any row fails, every row in the list is
            // rolled back, and an empty list commits nothing.
            this.insertionAdapter.insert(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            long j2 = System.currentTimeMillis() - j;
            if (j2 > 1713751835558L) {
                System.out.println(j2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
