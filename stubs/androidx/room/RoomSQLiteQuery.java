// Stand-in for androidx.room.RoomSQLiteQuery (room-runtime AAR): a query's SQL (the code's queries bind no arguments).
package androidx.room;

public class RoomSQLiteQuery {
    private String sql;

    private RoomSQLiteQuery(String sql) {
        this.sql = sql;
    }

    public static RoomSQLiteQuery acquire(String query, int argumentCount) {
        return new RoomSQLiteQuery(query);
    }

    public String getSql() {
        return sql;
    }

    public void release() {
        sql = null;
    }
}
