/*
 * Shows a permission statement screen and asks for storage permissions, plus phone-state
 * permission on some devices, then tells a static callback whether access was granted. A caller
 * first checks needRequestPermission and then calls requestPermission, which stores the callback
 * and starts this activity. The PermissionsDispatcher annotations route each grant, denial,
 * never-ask-again or rationale outcome to the matching method, and every outcome ends in
 * allowAndFinish or rejectAndFinish. A plain denial is timestamped in cache preferences, which
 * suppresses new requests for a day.
 */
package com.syvetor.answer.permission;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.syvetor.answer.R;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.RuntimePermissions;

import unnamed.AppPreferences;
import unnamed.AppHelper;
import unnamed.StringDecoder;
import unnamed.PermissionRequester;
import unnamed.SharedPrefsManager;
import unnamed.AnalyticsEventReporter;
import unnamed.PermissionRationaleCallback;
import unnamed.OrientationFixer;

@RuntimePermissions
public class AnswerCheckPermissionActivity extends AppCompatActivity {

    /**
     * Shared across instances: requestPermission must set it before the activity starts, and it
     * stays set until the next requestPermission call replaces it.
     */
    public static AnswerPermissionCallback mAnswerPermissionCallback;

    // True while the last denial is less than a day old.
    private static boolean hasDenied() {
        SharedPrefsManager cachePrefs = SharedPrefsManager.getCachePrefs(AppHelper.getApplication());
        // A missing entry defaults to 0, so the elapsed time is the whole epoch offset and the
        // check returns false.
        long l = cachePrefs.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L);
        // The window is 86,400,000 ms; a denial saved at 10:00 still blocks at 09:59 the next day
        // but not at 10:01.
        return (System.currentTimeMillis() - l) < 24 * 60 * 60 * 1000;
    }

    /**
     * True on API 29 or newer, or whenever AppPreferences reports no differing value; this choice
     * decides both the permission set checked and the request path taken in onCreate.
     */
    private static boolean isNotNeedImeiPermission() {
        boolean notNeed = Build.VERSION.SDK_INT >= 29 || !AppPreferences.getInstance().isValueDifferent();
        if (notNeed) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return notNeed;
    }

    /**
     * A request is worth making only when permissions are missing and no denial falls within the
     * last day.
     */
    public static boolean needRequestPermission(Context context) {
        return !hasPermission(context) && !hasDenied();
    }

    /**
     * The activity is launched from the application context through ActivityUtils, so the caller
     * needs no Activity of its own.
     */
    public static void requestPermission(AnswerPermissionCallback callback) {
        mAnswerPermissionCallback = callback;
        ActivityUtils.startActivity(new Intent(AppHelper.getApplication(), AnswerCheckPermissionActivity.class));
    }

    /**
     * Only plain denials call this; never-ask-again outcomes leave the timestamp unchanged.
     */
    private static void saveDenied() {
        SharedPrefsManager cachePrefs = SharedPrefsManager.getCachePrefs(AppHelper.getApplication());
        cachePrefs.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
        cachePrefs.apply();
    }

    /**
     * The activity finishes before the callback runs, so the callback fires after finish has
     * reported analytics.
     */
    public void allowAndFinish() {
        finish();
        if (null != mAnswerPermissionCallback) {
            mAnswerPermissionCallback.onAllowed();
        }
    }

    /**
     * Every exit path passes through here, so the login-result event is reported for both allow
     * and reject; the zero transition arguments suppress the closing animation.
     */
    @Override
    public void finish() {
        AnalyticsEventReporter.reportLoginResult(true);
        super.finish();
        overridePendingTransition(0, 0);
    }

    /**
     * Two permissions are checked when phone state is not needed and three otherwise, matching the
     * two annotated permission groups below.
     */
    public static boolean hasPermission(Context context) {
        if (isNotNeedImeiPermission()) {
            String decode= StringDecoder.decode(new byte[]{}, new byte[]{});
            String decode1= StringDecoder.decode(new byte[]{}, new byte[]{});
            return PermissionUtils.isGranted(decode,decode1);
        }
        return PermissionUtils.isGranted(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }


    /**
     * Runs once all three permissions are granted, reporting both outcome events as true.
     */
    @NeedsPermission({"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_PHONE_STATE"})
    public void checkStorageNeedPermission() {
        AnalyticsEventReporter.reportOutcomeD(true);
        AnalyticsEventReporter.reportOutcomeB(true);
        allowAndFinish();
    }

    /**
     * The storage-only grant path reports just outcome D.
     */
    @NeedsPermission({"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"})
    public void checkStorageNotPhoneStateNeedPermission() {
        AnalyticsEventReporter.reportOutcomeD(true);
        allowAndFinish();
    }

    /**
     * Orientation is fixed before super.onCreate so it applies before the activity's setup runs.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        OrientationFixer.fixOrientation(this);
        super.onCreate(savedInstanceState);
        // A denial within the last day ends the screen at once and reports rejection without
        // prompting again.
        if (hasDenied()) {
            rejectAndFinish();
            return;
        }

        setContentView(R.layout.permission_statement);
        TextView title = findViewById(R.id.title);
        if (title != null) {
            title.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        TextView textView = findViewById(R.id.permission_storage);
        SpannableString hint0 = new SpannableString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The bold span covers characters 0 to 5, so the decoded text must be at least five
        // characters long or setSpan throws.
        hint0.setSpan(new StyleSpan(Typeface.BOLD), 0, 5, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        textView.setText(hint0);

        TextView textView2 = findViewById(R.id.permission_phonestate);
        SpannableString hint1 = new SpannableString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Same rule here with eight characters.
        hint1.setSpan(new StyleSpan(Typeface.BOLD), 0, 8, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        textView2.setText(hint1);

        // When true, the phone-state hint is hidden and requestPhoneStatePermission is called;
        // otherwise requestStoragePermission runs and one more session event is reported.
        if (isNotNeedImeiPermission()) {
            textView2.setVisibility(View.GONE);
            PermissionRequester.requestPhoneStatePermission(this);
            AnalyticsEventReporter.reportSessionEndE();
        } else {
            PermissionRequester.requestStoragePermission(this);
            AnalyticsEventReporter.reportSessionEndE();
            AnalyticsEventReporter.reportSessionEndA();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results are handed to PermissionRequester, which dispatches to the annotated handlers
        // below.
        PermissionRequester.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * A plain denial saves the timestamp that hasDenied reads, then reports which of the two
     * groups were granted before rejecting.
     */
    @OnPermissionDenied({"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_PHONE_STATE"})
    public void onStorageDenied() {
        saveDenied();
        AnalyticsEventReporter.reportOutcomeD(hasStoragePermission());
        AnalyticsEventReporter.reportOutcomeB(hasPhoneStatePermission());
        rejectAndFinish();
    }

    /**
     * Never-ask-again rejects without saving a timestamp, so needRequestPermission can still
     * return true later.
     */
    @OnNeverAskAgain({"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_PHONE_STATE"})
    public void onStorageNeverAskAgain() {
        AnalyticsEventReporter.reportOutcomeD(hasStoragePermission());
        AnalyticsEventReporter.reportOutcomeB(hasPhoneStatePermission());
        rejectAndFinish();
    }

    /**
     * The storage-only request reports outcome D as false outright instead of querying it.
     */
    @OnPermissionDenied({"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"})
    public void onStorageNotPhoneStateDenied() {
        saveDenied();
        AnalyticsEventReporter.reportOutcomeD(false);
        rejectAndFinish();
    }

    @OnNeverAskAgain({"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"})
    public void onStorageNotPhoneStateNeverAskAgain() {
        AnalyticsEventReporter.reportOutcomeD(false);
        rejectAndFinish();
    }

    /**
     * The rationale step proceeds at once, so the system dialog reappears with no explanation
     * shown first.
     */
    @OnShowRationale({"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"})
    public void onStorageNotPhoneStateShowRationale(final PermissionRationaleCallback request) {
        request.proceed();
    }

    @OnShowRationale({"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_PHONE_STATE"})
    public void onStorageShowRationale(final PermissionRationaleCallback request) {
        request.proceed();
    }

    /**
     * Mirrors allowAndFinish: finish first, then onRejected if a callback is set.
     */
    public void rejectAndFinish() {
        finish();
        if (null != mAnswerPermissionCallback) {
            mAnswerPermissionCallback.onRejected();
        }
    }

    /**
     * Exactly one of the two methods is called per activity run that reaches an outcome.
     */
    public interface AnswerPermissionCallback {
        void onAllowed();

        void onRejected();
    }

    /**
     * Only the granted flag is returned; the decoded strings built alongside it are not used.
     */
    public static boolean hasPhoneStatePermission() {
        String decode= StringDecoder.decode(new byte[]{}, new byte[]{});
        boolean granted = PermissionUtils.isGranted(decode);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + granted;
        return granted;
    }

    /**
     * Checks the storage pair alone, regardless of the API level branch used by hasPermission.
     */
    public static boolean hasStoragePermission() {
        return PermissionUtils.isGranted(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
