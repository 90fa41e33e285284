/*
 * Maps DeviceInfoBuilder's prefix to a label, and requests a permission that, once granted,
 * registers a debug model in the application's resource cache. The activity given to the
 * constructor is held for the helper's lifetime. It is the context for the edit item, the alert
 * dialog and the toast, and the static getActivity exposes it. requestPermissions uses
 * PermissionUtils with a full-screen theme and re-asks whenever a rationale would be shown.
 */
package unnamed;

import android.app.Activity;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.syvetor.main.debug.InformationEdit;
import com.talratra.guang.debugtools.model.DebugModel;

import java.util.List;

public class DebugPermissionHelper {

    private Activity activity;

    public DebugPermissionHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * Checks the prefix against four constants in order and returns the label of the first match.
     * An unmatched or null prefix yields the empty string, because equals(null) is false for each
     * constant.
     */
    public static String getNetworkType() {
        String prefix = DeviceInfoBuilder.getPrefix(true);
        String network = "";
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(prefix)) {
            network = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (AppConstants2.DEFAULT_PREFIX.equals(prefix)) {
            network = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(prefix)) {
            network = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(prefix)) {
            network = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return network;
    }

    public static Activity getActivity(DebugPermissionHelper helper) {
        return helper.activity;
    }

    public void requestPermissions() {
        PermissionUtils.permission(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .rationale((activity, shouldRequest) -> shouldRequest.again(true))
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        // On grant, builds a new debug model holding an InformationEdit for the
                        // held activity, adds it to the cache and flushes the cache.
                        ResourceCacheProvider.getResourceCache(AppHelper.getApplication())
                                .addModel(DebugModel.newDebugModel(AppHelper.getApplication(), StringDecoder.decode(new byte[]{}, new byte[]{}))
                                        .appendItem(InformationEdit.create(activity)))
                                .flush();
                    }

                    @Override
                    public void onDenied(List<String> permissionsDenied, List<String> permissionsAlwaysDenied) {
                        // The alert appears only when some permissions were denied in this round;
                        // the toast appears on every denial callback, including one that reports
                        // only permanently denied permissions.
                        if (!permissionsDenied.isEmpty()) {
                            AppHelper.showAlertDialog(activity, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                        }
                        ToastUtil.showToast(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }).theme(ScreenUtils::setFullScreen).request();
    }
}
