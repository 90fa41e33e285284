package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.talratra.guang.standard.PermissionTipDialog;

import java.util.List;

public class PermissionManager {
    private static final int DAY_MILLIS = 86400000;
    private static PermissionManager instance;
    private static final String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
    private DelayedPermissionTip cache;
    private long lastRationaleTime;
    private long lastSettingsTime;

    private PermissionManager() {
        PrefsHelper prefsHelper = new PrefsHelper(AppCore.getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.lastSettingsTime = prefsHelper.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.lastRationaleTime = prefsHelper.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.cache = new DelayedPermissionTip();
    }

    public static void showRationaleDialog(PermissionManager permissionManager, Activity activity, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        permissionManager.showTipDialog(activity, str);
        if (System.currentTimeMillis() - currentTimeMillis > 1713751835949L) {
            System.out.println((System.currentTimeMillis() - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static PermissionManager getInstance() {
        long currentTimeMillis = System.currentTimeMillis();
        if (instance == null) {
            synchronized (PermissionManager.class) {
                if (instance == null) {
                    instance = new PermissionManager();
                }
            }
        }
        PermissionManager permissionManager = instance;
        if (System.currentTimeMillis() - currentTimeMillis > 1713751835949L) {
            System.out.println((System.currentTimeMillis() - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return permissionManager;
    }

    private void showTipDialog(final Activity activity, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        new PermissionTipDialog(activity).show(StringDecoder.decode(new byte[]{}, new byte[]{}), str, new Runnable() {
            @Override
            public void run() {
                long currentTimeMillis2 = System.currentTimeMillis();
                ToastUtils.showLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                intent.setData(Uri.fromParts(StringDecoder.decode(new byte[]{}, new byte[]{}), activity.getPackageName(), null));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
                if (System.currentTimeMillis() - currentTimeMillis2 > 1713751835948L) {
                    System.out.println((System.currentTimeMillis() - currentTimeMillis2) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }, new Runnable() {
            @Override
            public void run() {
                long currentTimeMillis2 = System.currentTimeMillis();
                if (System.currentTimeMillis() - currentTimeMillis2 > 1713751835949L) {
                    System.out.println((System.currentTimeMillis() - currentTimeMillis2) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        if (System.currentTimeMillis() - currentTimeMillis > 1713751835949L) {
            System.out.println((System.currentTimeMillis() - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public long readTime(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        long j = new PrefsHelper(AppCore.getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{})).getLong(str);
        if (System.currentTimeMillis() - currentTimeMillis > 1713751835949L) {
            System.out.println((System.currentTimeMillis() - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return j;
    }

    public void markRequested(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis();
        new PrefsHelper(AppCore.getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{})).putLong(str, currentTimeMillis2);
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(str)) {
            this.lastSettingsTime = currentTimeMillis2;
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(str)) {
            this.lastRationaleTime = currentTimeMillis2;
        }
        if (System.currentTimeMillis() - currentTimeMillis > 1713751835949L) {
            System.out.println((System.currentTimeMillis() - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void handleVersionCheck(Context context) {
        long currentTimeMillis = System.currentTimeMillis();
        if (Build.VERSION.SDK_INT < 23) {
            AppLogger.error(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            DataSyncManager.getInstance().onStateChanged(1);
            if (System.currentTimeMillis() - currentTimeMillis > 1713751835949L) {
                System.out.println((System.currentTimeMillis() - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        DataSyncManager.getInstance().onStateChanged(2);
        if (System.currentTimeMillis() - currentTimeMillis > 1713751835949L) {
            System.out.println((System.currentTimeMillis() - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void requestPermission(final Activity activity, String str, final Runnable runnable, final Runnable runnable2) {
        long currentTimeMillis = System.currentTimeMillis();
        if (ContextCompat.checkSelfPermission(activity, StringDecoder.decode(new byte[]{}, new byte[]{})) == 0) {
            runnable.run();
            if (System.currentTimeMillis() - currentTimeMillis > 1713751835949L) {
                System.out.println((System.currentTimeMillis() - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        String str2 = TextUtils.isEmpty(str) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : str;
        if (this.lastRationaleTime != 0 && System.currentTimeMillis() - this.lastRationaleTime < DAY_MILLIS) {
            AppLogger.error(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            runnable2.run();
            showTipDialog(activity, str2);
            if (System.currentTimeMillis() - currentTimeMillis > 1713751835949L) {
                System.out.println((System.currentTimeMillis() - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        String str3 = str2;
        markRequested(StringDecoder.decode(new byte[]{}, new byte[]{}));
        rememberRationale(str3);
        final long currentTimeMillis2 = System.currentTimeMillis();
        final String str4 = str3;
        PermissionUtils.permission(PermissionConstants.getPermissions(StringDecoder.decode(new byte[]{}, new byte[]{}))).rationale(new PermissionUtils.OnRationaleListener() {
            @Override
            public void rationale(UtilsTransActivity utilsTransActivity, PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest) {
                long currentTimeMillis3 = System.currentTimeMillis();
                shouldRequest.again(true);
                if (System.currentTimeMillis() - currentTimeMillis3 > 1713751835948L) {
                    System.out.println((System.currentTimeMillis() - currentTimeMillis3) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(List<String> list) {
                long currentTimeMillis3 = System.currentTimeMillis();
                PermissionManager.this.clearCache();
                runnable.run();
                if (System.currentTimeMillis() - currentTimeMillis3 > 1713751835948L) {
                    System.out.println((System.currentTimeMillis() - currentTimeMillis3) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onDenied(List<String> list, List<String> list2) {
                long currentTimeMillis3 = System.currentTimeMillis();
                PermissionManager.this.clearCache();
                boolean z = list != null && list.size() > 0;
                boolean z2 = list2 != null && list2.size() > 0;
                // Denied forever almost right after the request: show the tip dialog instead
                if (z && z2 && System.currentTimeMillis() - currentTimeMillis2 < 500) {
                    PermissionManager.showRationaleDialog(PermissionManager.this, activity, str4);
                }
                runnable2.run();
                if (System.currentTimeMillis() - currentTimeMillis3 > 1713751835948L) {
                    System.out.println((System.currentTimeMillis() - currentTimeMillis3) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }).theme(ScreenUtils::setFullScreen).request();
        if (System.currentTimeMillis() - currentTimeMillis > 1713751835949L) {
            System.out.println((System.currentTimeMillis() - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void rememberRationale(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        this.cache.showDelayed(str);
        if (System.currentTimeMillis() - currentTimeMillis > 1713751835949L) {
            System.out.println((System.currentTimeMillis() - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void clearCache() {
        long currentTimeMillis = System.currentTimeMillis();
        this.cache.cancelTip();
        if (System.currentTimeMillis() - currentTimeMillis > 1713751835949L) {
            System.out.println((System.currentTimeMillis() - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
