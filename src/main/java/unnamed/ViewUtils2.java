/*
 * Visibility helpers that accept null. show and hide set VISIBLE or GONE only when the view is
 * non-null and not already in that state. remove detaches a view from its parent. Each method ends
 * with the same elapsed-time check.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public class ViewUtils2 {
    public static void show(View v) {
        long startTime = System.currentTimeMillis();
        if (v != null && v.getVisibility() != View.VISIBLE) {
            v.setVisibility(View.VISIBLE);
        }
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1713751835852L) {
        System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    }

    public static void remove(View view) {
        long startTime = System.currentTimeMillis();
        // A null view, or one with no parent, is left as it is. Otherwise the parent is cast to
        // ViewGroup and asked to drop the view.
        if (view != null && view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
            long endTime = System.currentTimeMillis();
            if ((endTime - startTime) > 1713751835852L) {
        System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
            return;
        }
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1713751835852L) {
        System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    }

    public static void hide(View v) {
        long startTime = System.currentTimeMillis();
        if (v != null && v.getVisibility() != View.GONE) {
            // GONE rather than INVISIBLE, so the hidden view also gives up its space in the
            // layout.
            v.setVisibility(View.GONE);
        }
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1713751835852L) {
        System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    }
}
