// Stand-in for androidx.room.RoomSQLiteQuery (room-runtime AAR): a query's SQL and its arguments (unbound ones are NULL).
package androidx.room;

public class RoomSQLiteQuery {
    private String sql;
    Object[] bindArgs;

    private RoomSQLiteQuery(String sql, int argumentCount) {
        this.sql = sql;
        this.bindArgs = new Object[argumentCount];
    }

    public static RoomSQLiteQuery acquire(String query, int argumentCount) {
        return new RoomSQLiteQuery(query, argumentCount);
    }

    public String getSql() {
        return sql;
    }

    public void release() {
        sql = null;
        bindArgs = new Object[0];
    }
}
