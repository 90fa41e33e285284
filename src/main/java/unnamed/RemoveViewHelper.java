/*
 * RemoveViewHelper calls an OnRemoveListener when a view is removed from a container.
 * bindRemoveListener watches a given child through the container's hierarchy listener; with no
 * child it adds a zero-size ObservableRemoveView to the container and relays that view's remove
 * callback. observeRemoval ignores its arguments.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.talratra.guang.pack.view.ObservableRemoveView;

public class RemoveViewHelper {

    /**
     * 空实现，不做任何处理
     * @param container 父容器
     * @param listener 移除监听器
     */
    public static void observeRemoval(ViewGroup container, final ObservableRemoveView.OnRemoveListener listener) {
    }

    /**
     * 绑定视图移除监听器
     * @param container 父容器
     * @param targetView 目标视图
     * @param listener 移除监听器
     */
    public static void bindRemoveListener(ViewGroup container, View targetView, final ObservableRemoveView.OnRemoveListener listener) {
        // A null container means nothing is registered and the listener is never called.
        if (container == null) return;

        if (targetView != null) {
            // A ViewGroup holds only one hierarchy listener, so this replaces any listener already
            // set on the container.
            container.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {

                @Override
                public void onChildViewAdded(View parent, View child) {
                }

                @Override
                public void onChildViewRemoved(View parent, View child) {
                    // Compared by identity: only removal of this exact view object triggers the
                    // callback; exceptions thrown by the listener are swallowed.
                    if (listener != null && targetView == child) {
                        try {
                            listener.onRemove();
                        } catch (Exception e) {
                        }
                    }
                }
            });
        } else {
            ObservableRemoveView observable = new ObservableRemoveView(container.getContext());
            // Inserted at index 0 with width and height 0.
            container.addView(observable, 0, 0);
            observable.setRemoveListener(() -> {
                if (listener != null) {
                    try {
                        listener.onRemove();
                    } catch (Exception e) {
                    }
                }
            });
        }
    }
}
