// Stand-in for androidx.room.util.CursorUtil (room-runtime AAR): column lookup that also accepts a `quoted` name.
package androidx.room.util;

import android.database.Cursor;

public class CursorUtil {
    public static int getColumnIndexOrThrow(Cursor c, String name) {
        int index = c.getColumnIndex(name);
        if (index < 0) index = c.getColumnIndex("`" + name + "`");
        return index >= 0 ? index : c.getColumnIndexOrThrow(name);
    }
}
