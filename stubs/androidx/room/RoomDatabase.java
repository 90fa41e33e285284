// Stand-in for androidx.room.RoomDatabase (room-runtime AAR): one SQLite database opened by an SQLiteOpenHelper; the
// generated <Name>_Impl creates the tables in createAllTables (Room's RoomOpenHelper.Delegate, in short).
package androidx.room;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.CancellationSignal;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import java.util.concurrent.Callable;

public abstract class RoomDatabase {
    private final InvalidationTracker invalidationTracker = new InvalidationTracker();
    private SQLiteOpenHelper openHelper;
    private volatile SupportSQLiteDatabase database;

    protected abstract void createAllTables(SupportSQLiteDatabase db);

    void init(Context context, String name) {
        openHelper = new SQLiteOpenHelper(context, name, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                createAllTables(new FrameworkSQLiteDatabase(db));
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                // one schema version only
            }
        };
    }

    private SupportSQLiteDatabase db() {
        if (database == null) {
            synchronized (this) {
                if (database == null) database = new FrameworkSQLiteDatabase(openHelper.getWritableDatabase());
            }
        }
        return database;
    }

    public InvalidationTracker getInvalidationTracker() {
        return invalidationTracker;
    }

    // Room checks here that no coroutine transaction is open on another thread; this stand-in has none.
    public void assertNotSuspendingTransaction() {
    }

    public SupportSQLiteStatement compileStatement(String sql) {
        return db().compileStatement(sql);
    }

    public Cursor query(RoomSQLiteQuery query, CancellationSignal signal) {
        return db().query(query.getSql());
    }

    public void beginTransaction() {
        db().beginTransaction();
    }

    public void setTransactionSuccessful() {
        db().setTransactionSuccessful();
    }

    public boolean inTransaction() {
        return db().inTransaction();
    }

    public void endTransaction() {
        db().endTransaction();
    }

    public <V> V runInTransaction(Callable<V> body) {
        beginTransaction();
        try {
            V result = body.call();
            setTransactionSuccessful();
            return result;
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            endTransaction();
        }
    }

    public static class Builder<T extends RoomDatabase> {
        private final Context context;
        private final Class<T> klass;
        private final String name;

        Builder(Context context, Class<T> klass, String name) {
            this.context = context;
            this.klass = klass;
            this.name = name;
        }

        // Instantiates <package>.<Name>_Impl, as Room does.
        public T build() {
            String pkg = klass.getPackage() == null ? "" : klass.getPackage().getName();
            String simple = pkg.isEmpty() ? klass.getCanonicalName() : klass.getCanonicalName().substring(pkg.length() + 1);
            String implName = (pkg.isEmpty() ? "" : pkg + ".") + simple.replace('.', '_') + "_Impl";
            try {
                T db = klass.cast(Class.forName(implName, true, klass.getClassLoader()).getDeclaredConstructor().newInstance());
                db.init(context, name);
                return db;
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create an instance of " + implName, e);
            }
        }
    }
}
