// Stand-in for blankj utilcode (com.blankj.utilcode.util): PermissionUtils checks permissions and asks for them through UtilsTransActivity.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.blankj.utilcode.constant.PermissionConstants;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class PermissionUtils {
    static PermissionUtils sCurrent;

    final List<String> permissions = new ArrayList<>();
    final List<String> granted = new ArrayList<>();
    final List<String> toRequest = new ArrayList<>();
    OnRationaleListener rationale;
    FullCallback callback;
    ThemeCallback theme;

    private PermissionUtils(String... perms) {
        Set<String> all = new LinkedHashSet<>();
        if (perms != null) for (String p : perms) for (String q : PermissionConstants.getPermissions(p)) all.add(q);
        permissions.addAll(all);
    }

    public static boolean isGranted(String... permissions) {
        for (String p : permissions) {
            if (Utils.getApp().checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    public static PermissionUtils permission(String... permissions) {
        return new PermissionUtils(permissions);
    }

    public PermissionUtils rationale(OnRationaleListener listener) {
        this.rationale = listener;
        return this;
    }

    public PermissionUtils callback(FullCallback callback) {
        this.callback = callback;
        return this;
    }

    public PermissionUtils theme(ThemeCallback callback) {
        this.theme = callback;
        return this;
    }

    public void request() {
        granted.clear();
        toRequest.clear();
        for (String p : permissions) {
            if (isGranted(p)) granted.add(p); else toRequest.add(p);
        }
        if (toRequest.isEmpty()) {
            if (callback != null) callback.onGranted(new ArrayList<>(granted));
            return;
        }
        sCurrent = this;
        Intent intent = new Intent(Utils.getApp(), UtilsTransActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Utils.getApp().startActivity(intent);
    }

    /** Called by UtilsTransActivity with the framework's answer. */
    void onResult(Activity activity) {
        List<String> denied = new ArrayList<>();
        List<String> deniedForever = new ArrayList<>();
        for (String p : toRequest) {
            if (isGranted(p)) {
                granted.add(p);
            } else {
                denied.add(p);
                if (!activity.shouldShowRequestPermissionRationale(p)) deniedForever.add(p);
            }
        }
        sCurrent = null;
        if (callback == null) return;
        if (denied.isEmpty()) callback.onGranted(new ArrayList<>(granted));
        else callback.onDenied(deniedForever, denied);
    }

    public interface OnRationaleListener {
        void rationale(UtilsTransActivity activity, ShouldRequest shouldRequest);

        interface ShouldRequest {
            void again(boolean again);
        }
    }

    public interface FullCallback {
        void onGranted(List<String> granted);

        void onDenied(List<String> deniedForever, List<String> denied);
    }

    public interface ThemeCallback {
        void onActivityCreate(Activity activity);
    }
}
