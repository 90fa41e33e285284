/*
 * Requests one permission and, once it is granted, registers two debug panels with the debug model
 * manager. If the request is denied, it shows a toast, and it also shows an alert dialog when the
 * denial is permanent. When a rationale would be shown, the request is simply repeated, and the
 * permission screen is shown full screen.
 */
package unnamed;

import android.app.Activity;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.syvetor.main.debug.InformationDisplay;
import com.syvetor.main.debug.SdkInformationDisplay;
import com.talratra.guang.debugtools.model.DebugModel;

import java.util.List;

/**
 * 聚合了调试相关工具的入口
 */
public class DebugToolsLauncher {

    /**
     * 请求调试权限
     */
    public static void requestDebugPermission(Activity activity) {
        PermissionUtils.permission(
                        StringCipher.decrypt(
                                new byte[]{},
                                new byte[]{})
                )
                .rationale((activity1, shouldRequest) -> shouldRequest.again(true))
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        // The first panel comes ready-made from InformationDisplay; the second is
                        // a named entry whose action opens SdkInformationDisplay on the same
                        // activity.
                        DebugModel infoDisplay = InformationDisplay.createDebugModel(activity);
                        DebugModel sdkInfoDisplay = DebugModel.newDebugModel(activity,
                                StringCipher.decrypt(
                                        new byte[]{},
                                        new byte[]{}
                                )
                                , () -> {
                                    SdkInformationDisplay.show(activity);
                                });
                        // The manager is obtained with the application rather than the activity,
                        // and flush is called only after both models are added.
                        DebugModelManager.getInstance(AppHelper.getApplication())
                                .addModel(infoDisplay)
                                .addModel(sdkInfoDisplay)
                                .flush();
                    }

                    @Override
                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                        // A permanent denial adds a dialog, created with false as its last
                        // argument; the toast below appears for every denial.
                        if (!permissionsDeniedForever.isEmpty()) {
                            AppHelper.showAlertDialog(activity,
                                    StringCipher.decrypt(
                                            new byte[]{},
                                            new byte[]{}
                                    ), false);
                        }
                        ToastUtil.showToast(activity, StringCipher.decrypt(
                                new byte[]{},
                                new byte[]{}
                        ));
                    }
                })
                .theme(ScreenUtils::setFullScreen)
                .request();
    }

}
