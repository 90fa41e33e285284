/*
 * Holds feed ad containers over a web page and places each by translation. The page's window
 * coordinates become offsets relative to this layer's own window position. Visibility and position
 * changes apply only to containers this layer already holds.
 */
package com.syvetor.basis.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import unnamed.ViewUtils;

/**
 * A layer over a web page that holds the page's feed ad containers and moves each to the place the page gives
 * (window coordinates).
 */
public class FeedAdContainerView extends FrameLayout {

    /**
     * Reused for every position update to hold this layer's window x and y.
     */
    private final int[] location = new int[2];

    public FeedAdContainerView(Context context) {
        super(context);
    }

    public void addAdContainer(int width, ViewGroup adContainer) {
        // A container already held is left as is, so a new width passed for it is ignored.
        if (adContainer.getParent() == this) {
            return;
        }
        // A view can have only one parent, so the container is taken off any previous one before
        // `addView`.
        ViewUtils.detachFromParent(adContainer);
        // A width of zero or less means full width.
        int w = width > 0 ? width : LayoutParams.MATCH_PARENT;
        addView(adContainer, new LayoutParams(w, LayoutParams.WRAP_CONTENT));
    }

    public void setAdContainerVisible(ViewGroup adContainer, boolean visible) {
        if (adContainer != null && adContainer.getParent() == this) {
            adContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public void updateAdContainerPosition(ViewGroup adContainer, int x, int y, boolean showTopShadow,
                                          boolean showBottomShadow) {
        if (adContainer == null || adContainer.getParent() != this) {
            return;
        }
        getLocationInWindow(location);
        // Window coordinates minus this layer's window origin give the offset inside it, e.g.
        // layer at (0, 200) and page point (30, 500) translate by (30, 300).
        adContainer.setTranslationX(x - location[0]);
        adContainer.setTranslationY(y - location[1]);
    }
}
