/*
 * Adds one edit entry to the debug panel that creates an ad controller for the typed position id.
 * The controller loads the ad, and its listener shows the ad on the same activity once loading
 * succeeds. True means only that loading was started.
 */
package com.syvetor.main.debug;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.talratra.guang.debugtools.model.DebugModel;
import com.talratra.guang.debugtools.model.subitem.DebugModelItemEditFac;

import unnamed.AdController2;
import unnamed.AdListener2;

/**
 * Debug panel group that loads and shows the ad of a position id typed in.
 */
public class DebugCreateJumpAd {

    public DebugModel createDebugModel(Activity activity) {
        return DebugModel.newDebugModel(activity, "Ad jump")
                .appendItem(DebugModelItemEditFac.lliiliI1l(new DebugModelItemEditFac.DebugModelItemEdit.JumpTestISettingEdit(
                        "", "Ad position", "position id", "Loads and shows the ad") {
                    @Override
                    public boolean onChangeValue(Context context, String newValue) {
                        // An empty id is refused before any controller is created.
                        if (TextUtils.isEmpty(newValue)) {
                            return false;
                        }
                        // The listener is built inside the controller's constructor call, so it
                        // cannot name the local being assigned. The one-element array lets the
                        // callback reach the controller later.
                        final AdController2[] holder = new AdController2[1];
                        holder[0] = new AdController2(activity, newValue, new AdListener2() {
                            @Override
                            public void onAdLoaded() {
                                holder[0].showAd(activity);
                            }
                        });
                        holder[0].loadAd();
                        return true;
                    }
                }));
    }
}
