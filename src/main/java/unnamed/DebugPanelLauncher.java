/*
 * Opens the debug panel after a runtime permission request. When the permission is granted, it
 * builds a set of debug models, registers them in a fixed order with the shared DebugModelManager,
 * and flushes the manager. When the permission is denied, it tells the user why.
 */
package unnamed;

import android.app.Activity;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.main.debug.DebugCreateJump;
import com.syvetor.main.debug.DebugCreateJumpAd;
import com.syvetor.main.debug.DebugCreateRoute;
import com.syvetor.main.debug.FunctionSwitch;
import com.syvetor.main.debug.InformationDisplay;
import com.syvetor.main.debug.InformationEdit;
import com.talratra.guang.debugtools.model.DebugModel;

import java.util.List;

public class DebugPanelLauncher {

    public static void showDebugPanel(Activity activity) {
        // Whenever a rationale is called for, the request is simply repeated without asking the
        // user first.
        PermissionUtils.permission(StringDecoder.decode(new byte[]{}, new byte[]{})).rationale((transActivity
                        , shouldRequest) -> {
            shouldRequest.again(true);
        }).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(List<String> permissionsGranted) {

                DebugModel informationDisplay = InformationDisplay.createDebugModel(activity);//添加信息展示的数据模型
                DebugModel createRoute = new DebugCreateRoute().getDebugModel(activity);//路由跳转
                DebugModel createJump = new DebugCreateJump().createDebugModel(activity);//普通界面跳转
                DebugModel createJumpAd = new DebugCreateJumpAd().createDebugModel(activity);//native广告界面跳转
                DebugModel informationEdit = InformationEdit.createDebugModel(activity);//编辑调试的数据类型
                // Models are shown in the order they are added here: a new model holding the edit
                // item comes first, and the feature-switch model comes last.
                DebugModelManager debugModelService = DebugModelManager.getInstance(AppHelper.getApplication())
                        .addModel(DebugModel.newDebugModel(AppHelper.getApplication(), StringDecoder.decode(new byte[]{}, new byte[]{}))
                                .appendItem(InformationEdit.createEditItem(activity)))
                        .addModel(createJumpAd)//native广告界面跳转
                        .addModel(informationDisplay)//添加信息展示的数据模型
                        .addModel(createRoute)//路由跳转
                        .addModel(createJump)//普通界面跳转
                        .addModel(informationEdit)//编辑调试的数据类型
                        .addModel(FunctionSwitch.createDebugModel());//功能开关

                // The component provider may supply no model, so it is appended only when it is
                // non-null.
                DebugModel wallpaperPatchModel = ComponentManager.Companion.getInstance().getDebugProvider().getDebugModel();
                if (wallpaperPatchModel != null) {
                    debugModelService.addModel(wallpaperPatchModel);
                }
                // flush must run after every addModel call, or models added later would not be
                // part of the panel.
                debugModelService.flush();

            }

            @Override
            public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                // An alert is shown only when some permission was denied permanently, since asking
                // again will not help; the toast appears on every denial.
                if (!permissionsDeniedForever.isEmpty()) {
                    AppHelper.showAlertDialog(activity, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                }
                ToastUtil.showToast(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }).theme(ScreenUtils::setFullScreen).request();
    }
}
