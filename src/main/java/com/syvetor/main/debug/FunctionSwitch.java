/*
 * Keeps the debug log switch as the text "true" or "false" in the app's stored properties.
 * `isLogEnabled` reads it, defaulting to off. The panel entry shows the value at creation time and
 * stores a new one.
 */
package com.syvetor.main.debug;

import android.content.Context;

import com.talratra.guang.debugtools.model.DebugModel;
import com.talratra.guang.debugtools.model.subitem.DebugModelItemEditFac;

import unnamed.AppHelper;
import unnamed.MediaStoreProperties;

/**
 * Debug panel group of feature switches: turns the debug log on or off ("true"/"false").
 */
public final class FunctionSwitch {

    private static final String KEY_LOG = "debug_log_enabled";

    private FunctionSwitch() {
    }

    public static boolean isLogEnabled() {
        // Missing or unrecognized stored text reads as false.
        return Boolean.parseBoolean(MediaStoreProperties.getInstance().getString(KEY_LOG, "false"));
    }

    public static DebugModel createDebugModel() {
        return DebugModel.newDebugModel(AppHelper.getApplication(), "Function switches")
                .appendItem(DebugModelItemEditFac.lliiliI1l(new DebugModelItemEditFac.DebugModelItemEdit.JumpTestISettingEdit(
                        String.valueOf(isLogEnabled()), "Debug log", "true / false", "Write the debug log") {
                    @Override
                    public boolean onChangeValue(Context context, String newValue) {
                        // Only the exact lowercase words are accepted, so "TRUE" or "yes" leave
                        // the stored value unchanged.
                        if (!"true".equals(newValue) && !"false".equals(newValue)) {
                            return false;
                        }
                        MediaStoreProperties.getInstance().putString(KEY_LOG, newValue);
                        return true;
                    }
                }));
    }
}
