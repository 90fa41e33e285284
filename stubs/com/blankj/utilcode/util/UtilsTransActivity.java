// Stand-in for blankj utilcode (com.blankj.utilcode.util): the transparent activity that asks the framework for permissions.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.os.Bundle;

public class UtilsTransActivity extends Activity {
    private static final int REQUEST_CODE = 1;
    private PermissionUtils request;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        request = PermissionUtils.sCurrent;
        if (request == null) {
            finish();
            return;
        }
        if (request.theme != null) request.theme.onActivityCreate(this);
        boolean explain = false;
        for (String p : request.toRequest) explain |= shouldShowRequestPermissionRationale(p);
        if (explain && request.rationale != null) {
            request.rationale.rationale(this, again -> {
                if (again) ask(); else finishWithResult();
            });
        } else {
            ask();
        }
    }

    private void ask() {
        requestPermissions(request.toRequest.toArray(new String[0]), REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE) finishWithResult();
    }

    private void finishWithResult() {
        PermissionUtils r = request;
        request = null;
        finish();
        if (r != null) r.onResult(this);
    }
}
