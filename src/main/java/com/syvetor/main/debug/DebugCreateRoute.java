/*
 * Adds one edit entry to the debug panel that hands the typed path to ARouter and navigates there
 * with the entry's context.
 */
package com.syvetor.main.debug;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talratra.guang.debugtools.model.DebugModel;
import com.talratra.guang.debugtools.model.subitem.DebugModelItemEditFac;

/**
 * Debug panel group that opens an ARouter path typed in.
 */
public class DebugCreateRoute {

    public DebugModel getDebugModel(Activity activity) {
        return DebugModel.newDebugModel(activity, "Route jump")
                .appendItem(DebugModelItemEditFac.lliiliI1l(new DebugModelItemEditFac.DebugModelItemEdit.JumpTestISettingEdit(
                        "", "Route", "/group/path", "Opens the route") {
                    @Override
                    public boolean onChangeValue(Context context, String newValue) {
                        // An empty path is refused and not handed to the router.
                        if (TextUtils.isEmpty(newValue)) {
                            return false;
                        }
                        ARouter.getInstance().build(newValue).navigation(context);
                        // True means the navigation was requested, not that the path matched a
                        // route.
                        return true;
                    }
                }));
    }
}
