/*
 * Static helpers for suffixing a string and for loading a drawable with its bounds set.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class AdUtils {

    public static String ensureSuffix(String from) {
        // The input comes back unchanged when it lacks the first decoded marker or already holds
        // either of the other two; otherwise the decoded suffix is appended.
        if (!from.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))||from.contains(StringDecoder.decode(new byte[]{}, new byte[]{})) || from.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return from;
        } else {
            return from + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * 加载图片且设置边界值
     */
    public static Drawable loadDrawableWithBounds(Context context, int id) {
        Drawable drawable = context.getResources().getDrawable(id);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        return drawable;
    }
}
