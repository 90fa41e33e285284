/*
 * Has no layout of its own. onCreate starts the storage permission request, and the permission
 * result goes to the helper together with this activity. The public methods below then finish the
 * screen or continue the request. Both grant callbacks finish with RESULT_OK, and all four denial
 * and never-ask-again callbacks finish with RESULT_CANCELED.
 */
package com.syvetor.basis.permission;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import unnamed.PermissionRationaleCallback;
import unnamed.StoragePermissionHelper;

/**
 * A screen that asks for the storage (and phone state) permissions through StoragePermissionHelper and finishes
 * with RESULT_OK when they are granted, RESULT_CANCELED when they are not.
 */
public class MustCheckPermissionActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StoragePermissionHelper.requestStoragePermission(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The results and this activity are handed to the helper, which leads to the outcome
        // methods below.
        StoragePermissionHelper.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Granted: ends with RESULT_OK.
     */
    public void checkStorageNeedPermission() {
        finishWith(Activity.RESULT_OK);
    }

    public void checkStorageNotPhoneStateNeedPermission() {
        finishWith(Activity.RESULT_OK);
    }

    /**
     * No rationale is shown; the request is continued at once, as in the phone-state variant
     * below.
     */
    public void onStorageShowRationale(PermissionRationaleCallback request) {
        request.proceed();
    }

    public void onStorageNotPhoneStateShowRationale(PermissionRationaleCallback request) {
        request.proceed();
    }

    public void onStorageDenied() {
        finishWith(Activity.RESULT_CANCELED);
    }

    public void onStorageNeverAskAgain() {
        finishWith(Activity.RESULT_CANCELED);
    }

    public void onStorageNotPhoneStateDenied() {
        finishWith(Activity.RESULT_CANCELED);
    }

    public void onStorageNotPhoneStateNeverAskAgain() {
        finishWith(Activity.RESULT_CANCELED);
    }

    /**
     * The result is set before finish so that the calling screen receives it.
     */
    private void finishWith(int resultCode) {
        setResult(resultCode);
        finish();
    }
}
