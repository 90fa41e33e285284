/*
 * Declares what the main screen can ask of the main business module, which ComponentManager finds
 * through ARouter as an IProvider. Hooks follow the main screen's create, resume, pause, new
 * intent and result callbacks. The home fragment comes either directly from createFragment or
 * through loadMainFragment's Callback. The remaining members apply server configs and answer the
 * flags and configs that the main screen reads.
 */
package com.syvetor.basis.componentprovider.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.syvetor.basis.base.fragment.LayoutBaseFragment;
import com.talratra.guang.debugtools.model.DebugModel;

import org.json.JSONObject;

import unnamed.AdCallback;
import unnamed.JumpParams;
import unnamed.PermissionListener;
import unnamed.ReportParams;
import unnamed.ServiceConfig;
import unnamed.SplashConfig;

/**
 * The main business module as the main screen calls it (ARouter service "/main_business/service/main"): its home
 * fragment, its hooks on the main screen's life, status bar, permission check, configs and flags.
 */
public interface IMainBusinessService extends IProvider {

    /** Receives the home fragment made by loadMainFragment. */
    interface Callback {
        /**
         * Called with the fragment that loadMainFragment makes.
         */
        void onFragmentReady(LayoutBaseFragment fragment);
    }

    void onMainCreate(Activity activity, Bundle bundle);

    void onMainResume(Activity activity);

    void onMainPause(Activity activity);

    void onNewIntent(Activity activity, Intent intent);

    void onMainLaunched();

    void onMainReleased();

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onFragmentResult(int requestCode, int resultCode, Intent data);

    void runTask(Activity activity, Runnable runnable);

    void confirmExit(Activity activity, Runnable onConfirm, Runnable onCancel);

    void hideStatusBar(Activity activity);

    void showTransparentStatusBar(Activity activity);

    void checkPermission(PermissionListener listener);

    void report(ReportParams reportParams);

    /**
     * ComponentManager's refresh forwards here.
     */
    void refreshData();

    void preload();

    void clearCache();

    void setFeatureEnabled(boolean enabled);

    LayoutBaseFragment createFragment(JumpParams params);

    /**
     * Unlike createFragment, this returns nothing and hands the fragment to callback.
     */
    void loadMainFragment(Activity activity, JumpParams jumpParams, Callback callback);

    void applyGlobalConfig(JSONObject config);

    void applySplashConfig(JSONObject splashConfig);

    void handleUserGroupConfig(JSONObject stage2Response);

    void recordAppLaunch(Activity activity);

    /**
     * ComponentManager's getDebugModel forwards here.
     */
    DebugModel getDebugModel();

    /**
     * A boxed Boolean, so null is a possible third answer besides true and false, as with
     * getGuideFlag.
     */
    Boolean getStartupFlag();

    Boolean getGuideFlag();

    ServiceConfig getServiceConfig();

    SplashConfig getSplashConfig();

    AdCallback<Boolean> getAdCallback();

    String getHomeTitle();

    boolean isAnswerModule();

    boolean isInterceptEnabled();

    boolean shouldInterceptBack();

    boolean isReviewMode();

    boolean hasPendingTask();

    boolean isSpecialChannel();

    boolean isSilentMode();

    boolean isPageHandled(String name);

    boolean isAuditMode();

    boolean shouldShowSplashAd();
}
