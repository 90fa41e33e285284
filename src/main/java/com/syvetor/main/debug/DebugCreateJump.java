/*
 * Adds one edit entry to the debug panel. The typed text is used as a fully qualified activity
 * class name and that screen is started. The entry reports failure for names that do not resolve
 * or cannot be started.
 */
package com.syvetor.main.debug;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.talratra.guang.debugtools.model.DebugModel;
import com.talratra.guang.debugtools.model.subitem.DebugModelItemEditFac;

/**
 * Debug panel group that opens a screen of the app by its class name.
 */
public class DebugCreateJump {

    public DebugModel createDebugModel(Activity activity) {
        return DebugModel.newDebugModel(activity, "Screen jump")
                .appendItem(DebugModelItemEditFac.lliiliI1l(new DebugModelItemEditFac.DebugModelItemEdit.JumpTestISettingEdit(
                        "", "Activity", "class name", "Opens the screen") {
                    @Override
                    public boolean onChangeValue(Context context, String newValue) {
                        try {
                            Intent intent = new Intent(context, Class.forName(newValue));
                            // The given context is not necessarily an activity, and starting an
                            // activity from a non-activity context needs a new task.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                            return true;
                        } catch (ClassNotFoundException | RuntimeException e) {
                            return false;
                        }
                    }
                }));
    }
}
