/*
 * Gives the answer module its own main business service, which ARouter registers under a fixed
 * path so callers look it up by route. Most overrides return fixed defaults or do nothing. The
 * working paths are permission checking, status bar control, channel matching, user group parsing,
 * launch recording and main fragment loading. loadMainFragment picks a URL by stored agreement
 * state, builds a fragment through ARouter and passes it to the caller's callback. The only state
 * kept here is hasLaunched, which onMainLaunched sets and onMainReleased clears.
 */
package com.syvetor.answer.router

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.syvetor.answer.debug.AnswerDebug
import com.syvetor.answer.permission.AnswerCheckPermissionActivity
import com.syvetor.answer.util.UserGroupTestManager
import com.syvetor.basis.base.fragment.LayoutBaseFragment
import com.syvetor.basis.componentprovider.main.IMainBusinessService
import com.syvetor.basis.componentprovider.main.SensorMainBusinessService
import com.talratra.guang.debugtools.model.DebugModel
import org.json.JSONObject
import unnamed.AdCallback
import unnamed.AppHelper
import unnamed.AppConstants2
import unnamed.AppPreferences
import unnamed.BooleanObserver
import unnamed.ChannelReader
import unnamed.FeatureFlags
import unnamed.JumpParams
import unnamed.PermissionListener
import unnamed.ReportParams
import unnamed.ServiceConfig
import unnamed.SplashConfig
import unnamed.StatusBarUtils2
import unnamed.StringDecoder
import unnamed.UsageRecorder

@Route(path = "/main_business/service/main")
class AnswerMainBusinessService : SensorMainBusinessService() {

    /**
     * True between onMainLaunched and the next onMainReleased.
     */
    private var hasLaunched = false

    /**
     * Runs the task at once on the calling thread and ignores the activity.
     */
    override fun runTask(activity: Activity, runnable: Runnable) {
        runnable.run()
    }

    override fun isAnswerModule(): Boolean {
        return true
    }

    /**
     * Returns null; this class builds its fragment only in loadMainFragment.
     */
    override fun createFragment(params: JumpParams?): LayoutBaseFragment? {
        return null
    }

    /**
     * Makes the activity immersive, then hides the status bar; showTransparentStatusBar shows it
     * again.
     */
    override fun hideStatusBar(activity: Activity) {
        StatusBarUtils2.setImmersive(activity)
        BarUtils.setStatusBarVisibility(activity, false)
    }

    override fun getDebugModel(): DebugModel? {
        return AnswerDebug.createDebugModel()
    }

    override fun refreshData() {
    }

    override fun isInterceptEnabled(): Boolean {
        return false
    }

    override fun preload() {

    }

    override fun getStartupFlag(): Boolean? {
        return null
    }

    override fun confirmExit(activity: Activity?, onConfirm: Runnable?, onCancel: Runnable?) {
    }

    override fun shouldInterceptBack(): Boolean {
        return false
    }

    /**
     * The listener hears onRequest before the request starts and is passed on wrapped in
     * PermissionGrantListener. A null listener skips the callbacks, but the request is still made.
     */
    override fun checkPermission(listener: PermissionListener?) {
        if (AnswerCheckPermissionActivity.needRequestPermission(AppHelper.getApplication())) {
            listener?.onRequest()
            AnswerCheckPermissionActivity.requestPermission(PermissionGrantListener(listener))
        } else {
            listener?.onGranted()
        }
    }

    override fun report(reportParams: ReportParams?) {
    }

    override fun init(context: Context?) {
    }

    override fun getGuideFlag(): Boolean? {
        return null
    }

    override fun getServiceConfig(): ServiceConfig? {
        return null
    }

    override fun onMainResume(activity: Activity?) {
    }

    override fun isReviewMode(): Boolean {
        return false
    }

    /**
     * Shows the bar first, then makes it transparent, so a bar hidden by hideStatusBar comes back
     * transparent.
     */
    override fun showTransparentStatusBar(activity: Activity) {
        BarUtils.setStatusBarVisibility(activity, true)
        BarUtils.transparentStatusBar(activity)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    override fun onMainPause(activity: Activity?) {
    }

    override fun onNewIntent(activity: Activity?, intent: Intent?) {
    }

    override fun hasPendingTask(): Boolean {
        return false
    }

    override fun getSplashConfig(): SplashConfig? {
        return null
    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    override fun clearCache() {
    }

    override fun applyGlobalConfig(config: JSONObject?) {
    }

    override fun getAdCallback(): AdCallback<Boolean>? {
        return null
    }

    override fun onMainCreate(activity: Activity?, bundle: Bundle?) {
    }

    /**
     * The parent's release runs first, then the launch flag is cleared.
     */
    override fun onMainReleased() {

        super.onMainReleased()
        hasLaunched = false
    }

    override fun isSpecialChannel(): Boolean {
        // 需同时满足开关、前缀和渠道之一匹配
        if (AppPreferences.getInstance().isStoredFlag && AppConstants2.appTag.startsWith(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            // The channel is read again for each comparison; the first match returns true, and
            // otherwise the method falls through to false.
            if (StringDecoder.decode(byteArrayOf(), byteArrayOf()) == ChannelReader.getChannel(AppHelper.getApplication())) return true
            if (StringDecoder.decode(byteArrayOf(), byteArrayOf()) == ChannelReader.getChannel(AppHelper.getApplication())) return true
        }
        return false
    }

    override fun onMainLaunched() {
        hasLaunched = true
    }

    /**
     * If the agreement is accepted, the jump URL is used. It is replaced by the debug answer URL
     * only when FeatureFlags is enabled and that URL is non-empty; for example, url "a" with debug
     * URL "b" gives "b", and with debug URL "" gives "a". Without acceptance, the fallback URL is
     * used. A null jumpParams gives an empty URL in either branch.
     */
    override fun loadMainFragment(activity: Activity?, jumpParams: JumpParams?, callback: IMainBusinessService.Callback?) {

        val agreementPass = AppPreferences.getInstance().isAgreementAccepted
        val url = jumpParams?.url ?: ""
        if (agreementPass) {
            var targetUrl = url
            if (FeatureFlags.isEnabled()) {
                val answerUrl = AnswerDebug.getAnswerUrl()
                if (answerUrl.isNotEmpty()) {
                    targetUrl = answerUrl
                }
            }
            // navigation returns an untyped object, so the result is checked for
            // LayoutBaseFragment. If it is some other type, or no callback is given, nothing is
            // reported.
            val fragment = ARouter.getInstance()
                .build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .withString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), targetUrl)
                .withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
                .navigation()
            if (fragment is LayoutBaseFragment && callback != null) {
                callback.onFragmentReady(fragment)
            }
        } else {
            // Same route building as the accepted branch, but with the fallback URL as the string
            // extra.
            val fallbackUrl = jumpParams?.fallbackUrl ?: ""
            val fragment = ARouter.getInstance()
                .build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .withString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), fallbackUrl)
                .withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
                .navigation()
            if (fragment is LayoutBaseFragment && callback != null) {
                callback.onFragmentReady(fragment)
            }
        }
    }

    override fun isSilentMode(): Boolean {
        return false
    }

    override fun setFeatureEnabled(enabled: Boolean) {
    }

    /**
     * A null response or a missing group object leaves UserGroupTestManager untouched. Otherwise
     * each of the three groups is set, and an absent key becomes "".
     */
    override fun handleUserGroupConfig(stage2Response: JSONObject?) {
        if (stage2Response == null) return
        val groups = stage2Response.optJSONObject(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        if (groups != null) {
            UserGroupTestManager.instance.primaryGroup = groups.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
            UserGroupTestManager.instance.tertiaryGroup = groups.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
            UserGroupTestManager.instance.secondaryGroup = groups.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
        }
    }

    override fun isPageHandled(name: String?): Boolean {
        return false
    }

    override fun applySplashConfig(splashConfig: JSONObject?) {
    }

    /**
     * The data is loaded before recordLaunch, so the check sees only earlier launches. On a first
     * launch, totalCount is 0 and BooleanObserver keeps its value.
     */
    override fun recordAppLaunch(activity: Activity?) {

        val recorder = UsageRecorder
        val data = recorder.loadData()

        // 已有启动记录时重置标记
        if (data != null && data.totalCount > 0) {
            val boolObs = BooleanObserver
            boolObs.value = false
        }

        // Runs on every call, whether or not the flag was reset.
        recorder.recordLaunch()

    }

    /**
     * Returns an empty string, not null, so callers always get a value.
     */
    override fun getHomeTitle(): String {
        return ""
    }

    override fun isAuditMode(): Boolean {
        return false
    }

    /**
     * Fixed false, like isSilentMode and isAuditMode.
     */
    override fun shouldShowSplashAd(): Boolean {
        return false
    }


}
