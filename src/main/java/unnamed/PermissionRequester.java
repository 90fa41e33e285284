/*
 * Drives the runtime-permission flow for an AnswerCheckPermissionActivity over two permission
 * sets, each tied to one request code. A request method reports success at once, hands the
 * activity a rationale callback, or shows the system dialog. The activity must pass the dialog's
 * result to onRequestPermissionsResult, which maps the code back to that set's activity callbacks.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.syvetor.answer.permission.AnswerCheckPermissionActivity;

import java.lang.ref.WeakReference;

public final class PermissionRequester {
    /**
     * Holds both storage permissions plus READ_PHONE_STATE, and is paired with request code 0 and
     * the onStorage* activity callbacks.
     */
    private static final String[] storagePermissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE"};
    /**
     * Holds only the two storage permissions, and is paired with request code 1 and the
     * onStorageNotPhoneState* callbacks.
     */
    private static final String[] phoneStatePermissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};
    private static final int REQUEST_STORAGE = 0;
    private static final int REQUEST_PHONE_STATE = 1;

    private PermissionRequester() {
    }

    /**
     * Returns the static array itself, so writing into it changes what later requests ask for.
     */
    public static String[] getStoragePermissions() {
        return storagePermissions;
    }

    public static String[] getPhoneStatePermissions() {
        return phoneStatePermissions;
    }

    /**
     * If the permissions are already held, this goes straight to checkStorageNeedPermission. If a
     * rationale is due, the activity gets a StoragePermissionRequest to proceed or cancel from.
     * Otherwise the system dialog opens, and the answer arrives later through
     * onRequestPermissionsResult with code 0.
     */
    public static void requestStoragePermission(@NonNull AnswerCheckPermissionActivity activity) {
        String[] permissions = storagePermissions;
        if (PermissionChecker.hasPermissions(activity, permissions)) {
            activity.checkStorageNeedPermission();
        } else if (PermissionChecker.shouldShowRationale(activity, permissions)) {
            activity.onStorageShowRationale(new PermissionRequester.StoragePermissionRequest(activity));
        } else {
            ActivityCompat.requestPermissions(activity, permissions, 0);
        }
    }

    public static void requestPhoneStatePermission(@NonNull AnswerCheckPermissionActivity activity) {
        String[] permissions = phoneStatePermissions;
        if (PermissionChecker.hasPermissions(activity, permissions)) {
            activity.checkStorageNotPhoneStateNeedPermission();
        } else if (PermissionChecker.shouldShowRationale(activity, permissions)) {
            activity.onStorageNotPhoneStateShowRationale(new PermissionRequester.PhoneStatePermissionRequest(activity));
        } else {
            ActivityCompat.requestPermissions(activity, permissions, 1);
        }
    }

    /**
     * Called from the activity's result handler. After a denial the rationale is checked again: if
     * none is reported any more, the user is treated as having chosen never ask again, and if one
     * is still due it is a plain denial. Request codes other than 0 and 1 match no case and do
     * nothing.
     */
    public static void onRequestPermissionsResult(@NonNull AnswerCheckPermissionActivity activity, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case 0:
                if (PermissionChecker.allGranted(grantResults)) {
                    activity.checkStorageNeedPermission();
                } else if (!PermissionChecker.shouldShowRationale(activity, storagePermissions)) {
                    activity.onStorageNeverAskAgain();
                } else {
                    activity.onStorageDenied();
                }
                break;
            case 1:
                if (PermissionChecker.allGranted(grantResults)) {
                    activity.checkStorageNotPhoneStateNeedPermission();
                } else if (!PermissionChecker.shouldShowRationale(activity, phoneStatePermissions)) {
                    activity.onStorageNotPhoneStateNeverAskAgain();
                } else {
                    activity.onStorageNotPhoneStateDenied();
                }
        }

    }

    /**
     * Holds the activity weakly so a pending rationale does not keep it alive; once the activity
     * has been collected, proceed and cancel do nothing.
     */
    public static final class StoragePermissionRequest implements PermissionRationaleCallback {
        private final WeakReference<AnswerCheckPermissionActivity> activityRef;

        private StoragePermissionRequest(@NonNull AnswerCheckPermissionActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void proceed() {
            AnswerCheckPermissionActivity answerCheckPermissionActivity = activityRef.get();
            if (null == answerCheckPermissionActivity) {
            } else {
                ActivityCompat.requestPermissions(answerCheckPermissionActivity, PermissionRequester.getStoragePermissions(), 0);
            }
        }

        /**
         * Cancelling the rationale counts as an ordinary denial, never as never-ask-again.
         */
        @Override
        public void cancel() {
            AnswerCheckPermissionActivity answerCheckPermissionActivity = activityRef.get();
            if (null == answerCheckPermissionActivity) {
            } else {
                answerCheckPermissionActivity.onStorageDenied();
            }
        }
    }

    /**
     * Follows the same pattern for the two-permission set: proceed asks again with code 1, and
     * cancel reports onStorageNotPhoneStateDenied.
     */
    public static final class PhoneStatePermissionRequest implements PermissionRationaleCallback {
        private final WeakReference<AnswerCheckPermissionActivity> activityRef;

        private PhoneStatePermissionRequest(@NonNull AnswerCheckPermissionActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void proceed() {
            AnswerCheckPermissionActivity answerCheckPermissionActivity = activityRef.get();
            if (null == answerCheckPermissionActivity) {
            } else {
                ActivityCompat.requestPermissions(answerCheckPermissionActivity, PermissionRequester.getPhoneStatePermissions(), 1);
            }
        }

        @Override
        public void cancel() {
            AnswerCheckPermissionActivity answerCheckPermissionActivity = activityRef.get();
            if (null == answerCheckPermissionActivity) {
            } else {
                answerCheckPermissionActivity.onStorageNotPhoneStateDenied();
            }
        }
    }
}
