/*
 * Holds one debug panel group. The factories fix the context, the title and an optional click
 * action when the group is made. Entries are then added one at a time with appendItem, which
 * returns the group so the calls can be chained.
 */
package com.talratra.guang.debugtools.model;

import android.content.Context;

import com.talratra.guang.debugtools.model.subitem.DebugModelItem;

import java.util.ArrayList;
import java.util.List;

/**
 * One group of the debug panel: a title, its entries, and optionally an action run when the group is picked.
 */
public class DebugModel {
    private final Context context;
    private final String title;
    private final Runnable onClick;
    /**
     * Entries are kept in the order appendItem added them; getItems hands out this same list
     * object.
     */
    private final List<DebugModelItem> items = new ArrayList<>();

    private DebugModel(Context context, String title, Runnable onClick) {
        this.context = context;
        this.title = title;
        this.onClick = onClick;
    }

    public static DebugModel newDebugModel(Context context, String title) {
        return new DebugModel(context, title, null);
    }

    public static DebugModel newDebugModel(Context context, String title, Runnable onClick) {
        return new DebugModel(context, title, onClick);
    }

    public DebugModel appendItem(DebugModelItem item) {
        items.add(item);
        return this;
    }

    public List<DebugModelItem> getItems() {
        return items;
    }
}
