/*
 * Drives Android runtime permission requests for two groups, storage and phone state, and reports
 * each outcome back to a MustCheckPermissionActivity. A request method first checks whether the
 * group is already granted, then whether a rationale should be shown, and otherwise asks the
 * system using that group's request code. The activity must forward its permission results to
 * onRequestPermissionsResult, which routes by that code to the granted, denied or never-ask-again
 * callbacks. The rationale callbacks hold the activity weakly and either request again with the
 * same code or report a denial.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.syvetor.basis.permission.MustCheckPermissionActivity;

import java.lang.ref.WeakReference;

/**
 * 调取存储权限辅助类
 */
public final class StoragePermissionHelper {

    /**
     * The value 0 separates storage results from phone-state results (1) in
     * onRequestPermissionsResult, so the two codes must stay distinct.
     */
    private static final int STORAGE_REQUEST_CODE = 0;
    /**
     * 调用读取电话状态请求码
     */
    private static final int PHONE_STATE_REQUEST_CODE = 1;

    /**
     * The getters return these shared static arrays directly, so a caller writing into a returned
     * array changes what every later request asks for.
     */
    private static final String[] STORAGE_PERMISSIONS = {};

    private static final String[] PHONE_STATE_PERMISSIONS = {};

    /**
     * A private constructor keeps this class as a static-only helper.
     */
    private StoragePermissionHelper() {
    }

    /**
     * 请求存储权限
     */
    public static void requestStoragePermission(@NonNull MustCheckPermissionActivity activity) {
        String[] permissions = STORAGE_PERMISSIONS;
        // Already holding the permissions goes straight to the activity's granted path, with no
        // system dialog.
        if (PermissionChecker.hasSelfPermissions(activity, permissions)) {
            activity.checkStorageNeedPermission();
        } else if (PermissionChecker.shouldShowRequestPermissionRationale(activity, permissions)) {
            // The activity decides how to present the rationale. It then calls requestAgain or
            // cancel on the callback passed here.
            activity.onStorageShowRationale(new StorageRationaleCallback(activity));
        } else {
            // The result comes back later through the activity and must be passed to
            // onRequestPermissionsResult with this same code.
            ActivityCompat.requestPermissions(activity, permissions, STORAGE_REQUEST_CODE);
        }
    }

    /**
     * 获取电话状态权限
     */
    public static String[] getPhoneStatePermissions() {
        return PHONE_STATE_PERMISSIONS;
    }

    /**
     * 获取存储权限
     */
    public static String[] getStoragePermissions() {
        return STORAGE_PERMISSIONS;
    }

    /**
     * 请求结果回调
     */
    public static void onRequestPermissionsResult(@NonNull MustCheckPermissionActivity activity, int requestCode, int[] grantResults) {
        // Request codes other than the two defined here are ignored without any callback.
        if (requestCode == STORAGE_REQUEST_CODE) {
            if (PermissionChecker.verifyPermissions(grantResults)) {
                activity.checkStorageNeedPermission();
            } else {
                // After a refusal, a false rationale answer is treated as never ask again. A true
                // answer is treated as a plain denial.
                if (!PermissionChecker.shouldShowRequestPermissionRationale(activity, STORAGE_PERMISSIONS)) {
                    activity.onStorageNeverAskAgain();
                } else {
                    activity.onStorageDenied();
                }
            }
        } else if (requestCode == PHONE_STATE_REQUEST_CODE) {
            if (PermissionChecker.verifyPermissions(grantResults)) {
                // Phone-state outcomes use a separate set of activity callbacks from storage
                // outcomes, even though the method names share the Storage prefix.
                activity.checkStorageNotPhoneStateNeedPermission();
            } else {
                if (!PermissionChecker.shouldShowRequestPermissionRationale(activity, PHONE_STATE_PERMISSIONS)) {
                    activity.onStorageNotPhoneStateNeverAskAgain();
                } else {
                    activity.onStorageNotPhoneStateDenied();
                }
            }
        }
    }

    public static void requestPhoneStatePermission(@NonNull MustCheckPermissionActivity activity) {
        // Follows the same granted, rationale, request order as requestStoragePermission, but uses
        // the phone-state group and code 1.
        String[] permissions = PHONE_STATE_PERMISSIONS;
        if (PermissionChecker.hasSelfPermissions(activity, permissions)) {
            activity.checkStorageNotPhoneStateNeedPermission();
        } else if (PermissionChecker.shouldShowRequestPermissionRationale(activity, permissions)) {
            activity.onStorageNotPhoneStateShowRationale(new PhoneStateRationaleCallback(activity));
        } else {
            ActivityCompat.requestPermissions(activity, permissions, PHONE_STATE_REQUEST_CODE);
        }
    }

    public static final class StorageRationaleCallback implements PermissionRationaleCallback {

        /**
         * The weak reference keeps a pending rationale from holding the activity in memory. Once
         * the activity is collected, both methods do nothing.
         */
        private final WeakReference<MustCheckPermissionActivity> activityRef;

        private StorageRationaleCallback(@NonNull MustCheckPermissionActivity cameraRationale) {
            activityRef = new WeakReference<>(cameraRationale);
        }

        @Override
        public void requestAgain() {
            MustCheckPermissionActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            // Reuses STORAGE_REQUEST_CODE so the answer returns through the storage branch of
            // onRequestPermissionsResult.
            ActivityCompat.requestPermissions(activity, getStoragePermissions(), STORAGE_REQUEST_CODE);
        }

        @Override
        public void cancel() {
            MustCheckPermissionActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            // Cancelling the rationale reports a plain denial, not never ask again.
            activity.onStorageDenied();
        }
    }

    public static final class PhoneStateRationaleCallback implements PermissionRationaleCallback {

        private final WeakReference<MustCheckPermissionActivity> activityRef;

        private PhoneStateRationaleCallback(@NonNull MustCheckPermissionActivity cameraRationale) {
            activityRef = new WeakReference<>(cameraRationale);
        }

        @Override
        public void requestAgain() {
            MustCheckPermissionActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            // Reuses PHONE_STATE_REQUEST_CODE so the answer returns through the phone-state
            // branch.
            ActivityCompat.requestPermissions(activity, getPhoneStatePermissions(), PHONE_STATE_REQUEST_CODE);
        }

        @Override
        public void cancel() {
            MustCheckPermissionActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            // Cancelling reports the phone-state denial callback.
            activity.onStorageNotPhoneStateDenied();
        }
    }
}
