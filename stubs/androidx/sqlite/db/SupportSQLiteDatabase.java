// Stand-in for androidx.sqlite.db.SupportSQLiteDatabase (sqlite AAR): the database that Room's generated code works on.
package androidx.sqlite.db;

import android.database.Cursor;

public interface SupportSQLiteDatabase {
    void execSQL(String sql);

    SupportSQLiteStatement compileStatement(String sql);

    Cursor query(String sql);

    void beginTransaction();

    void setTransactionSuccessful();

    boolean inTransaction();

    void endTransaction();
}
