/*
 * Stores a test price string in the app's properties under one key. `getPrice` reads it for other
 * code, and the edit item shows the value at creation time and overwrites it with whatever is
 * typed.
 */
package com.syvetor.main.debug;

import android.app.Activity;
import android.content.Context;

import com.talratra.guang.debugtools.model.DebugModel;
import com.talratra.guang.debugtools.model.subitem.DebugModelItem;
import com.talratra.guang.debugtools.model.subitem.DebugModelItemEditFac;

import unnamed.MediaStoreProperties;

/**
 * Debug panel entry that edits the test price a debug build answers for the launch reward ad.
 */
public final class InformationEdit {

    private static final String TITLE = "Edit debug data";
    private static final String KEY_PRICE = "debug_test_price";

    private InformationEdit() {
    }

    /** The test price, "" when none is set. */
    public static String getPrice() {
        return MediaStoreProperties.getInstance().getString(KEY_PRICE, "");
    }

    public static DebugModelItem create(Activity activity) {
        // Returns the same edit item `createEditItem` builds.
        return createEditItem(activity);
    }

    public static DebugModelItem createEditItem(Activity activity) {
        return DebugModelItemEditFac.lliiliI1l(new DebugModelItemEditFac.DebugModelItemEdit.JumpTestISettingEdit(
                getPrice(), "Test price", "price", "eCPM answered for the launch reward ad") {
            @Override
            public boolean onChangeValue(Context context, String newValue) {
                // Every input is accepted without checking; an empty one stores "", which
                // `getPrice` treats the same as no price.
                MediaStoreProperties.getInstance().putString(KEY_PRICE, newValue);
                return true;
            }
        });
    }

    public static DebugModel createDebugModel(Activity activity) {
        return DebugModel.newDebugModel(activity, TITLE).appendItem(createEditItem(activity));
    }
}
