/*
 * Answers scroll and touch-routing questions for a view tree. The two direction checks report
 * whether a view can move horizontally. The two point queries use them while walking down from a
 * target to the child under a touch. On the way they translate the shared PointF into each child's
 * coordinates with isPointInChild and restore it afterwards. A child tagged "fixed" ends either
 * walk with false.
 */
package unnamed;

import android.graphics.PointF;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.annotation.NonNull;

public class ScrollUtils {

    /**
     * On API 14 and above this asks the view itself with direction 1. Below that, a list compares
     * its last child's bottom with the bottom padding, and any other view compares its scrollY
     * with zero. An empty list reports false.
     */
    public static boolean canScrollRight(@NonNull View view) {
        if (Build.VERSION.SDK_INT < 14) {
            if (view instanceof AbsListView) {
                ViewGroup vg = (ViewGroup) view;
                AbsListView listView = (AbsListView) view;
                int count = vg.getChildCount();
                if (count <= 0) {
                    return false;
                }
                if (listView.getLastVisiblePosition() >= (count - 1)) {
                    if (vg.getChildAt(count - 1).getBottom()
                            <= (view.getPaddingBottom())) {
                        return false;
                    }
                }
            } else if (view.getScrollY() >= 0) {
                return false;
            }
            return true;
        } else {
            return view.canScrollHorizontally(1);
        }
    }

    /**
     * Mirror of canScrollRight using direction -1. The fallback reports false when the first list
     * item is showing with its top at or below the top padding, or when scrollY is zero or less.
     */
    public static boolean canScrollLeft(@NonNull View view) {
        if (Build.VERSION.SDK_INT < 14) {
            if (view instanceof AbsListView) {
                ViewGroup vg = (ViewGroup) view;
                AbsListView listView = (AbsListView) view;
                if (vg.getChildCount() <= 0) {
                    return false;
                }
                if (listView.getFirstVisiblePosition() <= 0
                        && vg.getChildAt(0).getTop() >= view.getPaddingTop()) {
                    return false;
                }
            } else if (view.getScrollY() <= 0) {
                return false;
            }
            return true;
        } else {
            return view.canScrollHorizontally(-1);
        }
    }

    /**
     * Returns false as soon as a visible view on the path can scroll left. Otherwise it descends
     * into the topmost child containing the point. It returns true when no child is hit, when the
     * view is not a group, or when point is null.
     */
    public static boolean isTouchOnContent(@NonNull View target, PointF point) {
        if (canScrollLeft(target) && target.getVisibility() == View.VISIBLE) {
            return false;
        }
        if (target instanceof ViewGroup && point != null) {
            ViewGroup vg = (ViewGroup) target;
            int count = vg.getChildCount();
            PointF offset = new PointF();
            // topmost child first
            for (int i = count; i > 0; i--) {
                View child = vg.getChildAt(i - 1);
                if (isPointInChild(vg, child, point.x, point.y, offset)) {
                    if ("fixed".equals(child.getTag())) {
                        return false;
                    }
                    // Shift into child coordinates for the recursive call and undo it afterwards,
                    // because the caller's PointF object is reused across the whole walk.
                    point.offset(offset.x, offset.y);
                    boolean canScrollUp = isTouchOnContent(child, point);
                    point.offset(-offset.x, -offset.y);
                    return canScrollUp;
                }
            }
        }

        return true;
    }

    /**
     * Same descent as isTouchOnContent, but the walk stops at a visible view that can scroll right
     * and visits children from index 0. It doesn't descend when ViewUtils reports nested scroll
     * disabled. Where the descent ends, the answer is nestedScroll or whether the target can
     * scroll left.
     */
    public static boolean canScrollAtPoint(@NonNull View target, PointF point, boolean nestedScroll) {
        if (canScrollRight(target) && target.getVisibility() == View.VISIBLE) {
            return false;
        }
        if (target instanceof ViewGroup && point != null && !ViewUtils.isNestedScrollDisabled(target)) {
            ViewGroup vg = (ViewGroup) target;
            int count = vg.getChildCount();
            PointF offset = new PointF();
            for (int i = 0; i < count; i++) {
                View child = vg.getChildAt(i);
                if (isPointInChild(vg, child, point.x, point.y, offset)) {
                    if ("fixed".equals(child.getTag())) {
                        return false;
                    }
                    point.offset(offset.x, offset.y);
                    boolean canScrollUp = canScrollAtPoint(child, point, nestedScroll);
                    point.offset(-offset.x, -offset.y);
                    return canScrollUp;
                }
            }
        }
        return nestedScroll || canScrollLeft(target);
    }

    /**
     * Maps parent coordinates into the child's by adding the parent's scroll and subtracting the
     * child's left and top. With x 50, parent scrollX 10 and child left 40, the local x is 20, a
     * hit when 0 <= 20 < width, and offset.x becomes -30. Right and bottom edges are excluded,
     * GONE or INVISIBLE children never match, and offset is written only on a hit.
     */
    public static boolean isPointInChild(@NonNull View parent, @NonNull View child, float x, float y, PointF offset) {
        if (child.getVisibility() != View.VISIBLE) {
            return false;
        }
        float[] points = new float[]{x, y};
        points[0] += (float) (parent.getScrollX() - child.getLeft());
        points[1] += (float) (parent.getScrollY() - child.getTop());
        boolean contained = points[0] >= 0
                && points[1] >= 0
                && points[0] < (float) child.getWidth()
                && points[1] < (float) child.getHeight();
        if (contained && offset != null) {
            offset.set(points[0] - x, points[1] - y);
        }
        return contained;
    }

}
