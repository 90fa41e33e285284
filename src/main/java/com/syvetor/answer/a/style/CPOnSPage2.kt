/*
 * Shows an ad from AdController2 inside an overlay frame sized to 77% of the screen and placed
 * into a caller's container. showIn resets the page, wires the close button, attaches the page and
 * then loads an ad into flContainer. PageAdListener turns controller callbacks into PageConfig
 * callbacks and removes the page on close or failure. The page and its listener share the
 * dismissed flag, so onPageDismissed fires once per showIn and an ad that loads after dismissal is
 * not shown. The companion show method skips the page and listener entirely.
 */
package com.syvetor.answer.a.style

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ScreenUtils
import com.syvetor.answer.R
import kotlin.jvm.JvmOverloads
import unnamed.AdController2
import unnamed.AdListener2
import unnamed.AdRequestBuilder
import unnamed.CodeLabel
import unnamed.ViewUtils

class CPOnSPage2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    private val flContainer: ViewGroup by lazy { findViewById<ViewGroup>(R.id.fl_container)!! }
    private val customView: ViewGroup by lazy { findViewById<ViewGroup>(R.id.custom_view)!! }

    private val ivClose: View by lazy { findViewById<View>(R.id.iv_close)!! }

    private var dismissed = false
    private var popup: AdController2? = null
    private var pageConfig: PageConfig? = null

    init {
        inflate(context, R.layout.gz_cp_on_s_page_1, this)
        // Truncated 77% of each screen side; a 1080 x 2340 screen gives 1080 * .77 = 831.6 → 831
        // and 2340 * .77 = 1801.8 → 1801.
        val width = (ScreenUtils.getScreenWidth() * .77).toInt()
        val height = (ScreenUtils.getScreenHeight() * .77).toInt()
        flContainer.layoutParams.width = width
        flContainer.layoutParams.height = height
    }

    fun showIn(
        container: ViewGroup,
        customView: View?,
        mediationId: String,
        autoCloseMs: Long,
        config: PageConfig?
    ) {
        // The close button stays hidden until onAdExposure makes it visible.
        ivClose.visibility = View.INVISIBLE
        // Resetting the flag lets one page instance be shown again and makes the next dismissPage
        // report onPageDismissed again.
        dismissed = false
        pageConfig = config
        // The page is removed before config.onClose runs, and the default onClose forwards to
        // onPageClosed.
        ivClose.setOnClickListener { view ->
            dismissPage()
            config?.onClose()
        }
        // The page is attached only when a customView is given, and any exception while attaching
        // is ignored, so loading still goes ahead.
        if (customView != null) {
            try {
                this.customView.removeAllViews()
                this.customView.addView(customView)
                // A View that still has a parent cannot be added elsewhere, so it is detached
                // before container.addView.
                ViewUtils.detachFromParent(this)
                // This clears views left in the ad frame by an earlier showIn without requesting a
                // layout pass.
                flContainer.removeAllViewsInLayout()
                container.visibility = View.VISIBLE
                container.addView(this)
            } catch (e: Exception) {

            }
        }
        // The request points at flContainer, so the ad renders inside the 77% frame.
        val adRequest = AdRequestBuilder().apply {
            setContext(container.context)
            setPositionId(mediationId)
            setContainer(flContainer)
        }
        popup = AdController2(adRequest)
        popup?.setAdListener(PageAdListener(config, this))
        // Storing the controller on the config lets callers reach it through getPopup.
        config?.setPopup(popup)
        popup?.loadAd(autoCloseMs)
    }

    fun dismiss() {
        dismissPage()
    }

    /**
     * This nested class reads the page's private dismissed, popup and ivClose fields directly.
     */
    private class PageAdListener(val config: PageConfig?, private val page: CPOnSPage2) :
        AdListener2() {
        /**
         * Close order is onAdClose, then onPageClosed, then removal if the page is still up.
         */
        override fun onAdClose() {
            config?.onAdClose()
            config?.onPageClosed()
            if (!page.dismissed) {
                page.dismissPage()
            }
        }

        override fun onAdLoaded() {
            config?.onAdLoaded()
            config?.onPageLoaded()
            // the loaded ad is shown in the page's container (flContainer) unless the page was hidden meanwhile
            val activity = page.context as? Activity ?: ActivityUtils.getTopActivity()
            // The page's context is used when it is itself an Activity; otherwise the top activity
            // is used.
            if (!page.dismissed && activity != null) {
                page.popup?.showAd(activity)
            }
        }

        /**
         * Both failure overloads report the failure and then remove the page; dismissPage ensures
         * onPageDismissed is reported once.
         */
        override fun onAdFailed(errorCode: String?, msg: String?) {
            config?.onAdFailed(errorCode, msg)
            if (!page.dismissed) {
                page.dismissPage()
            }
        }

        override fun onDownloadProgress(percent: Int) {
            config?.onDownloadProgress(percent)
        }

        // the ad's events, handed to the page as its page events
        override fun onAdFill() {
            config?.onPageCreated()
        }

        override fun onAdLoadFail(msg: String?) {
            config?.onPageError(msg)
        }

        override fun onAdFailed(errorInfo: CodeLabel?) {
            config?.onPageFailed(errorInfo)
            if (!page.dismissed) {
                page.dismissPage()
            }
        }

        /**
         * Exposure is the only callback that reveals the close button.
         */
        override fun onAdExposure() {
            page.ivClose.visibility = View.VISIBLE
            config?.onPageShown()
        }

        override fun onAdClick() {
            config?.onPageClicked()
        }

        override fun onVideoFinish() {
            config?.onPageCompleted()
        }

        override fun onAdSkipped() {
            config?.onPageSkipped()
        }

        override fun onADFinished() {
            config?.onPageFinished()
        }
    }

    /**
     * Detaching runs on every call, but the callback fires only on the first call after showIn.
     */
    private fun dismissPage() {
        try {
            ViewUtils.detachFromParent(this)
        } catch (e: Exception) {

        }
        if (!dismissed) {
            dismissed = true
            pageConfig?.onPageDismissed()
        }
    }

    /**
     * The config acts both as an AdListener2, receiving forwarded ad callbacks, and as a receiver
     * of the page-level events below.
     */
    open class PageConfig : AdListener2() {
        private var popup: AdController2? = null

        fun setPopup(popup: AdController2?) {
            this.popup = popup
        }

        fun getPopup(): AdController2? {
            return this.popup
        }

        // the page's events (VideoWebInterface turns them into status codes for the web page)
        open fun onClose() {
            // A subclass that overrides onClose without calling super skips onPageClosed when the
            // close button is used.
            onPageClosed()
        }

        override fun onAdFailed(errorCode: String?, msg: String?) {
        }

        override fun onDownloadProgress(percent: Int) {
        }

        open fun onPageCreated() {
        }

        open fun onPageError(message: String?) {
        }

        open fun onPageFailed(codeLabel: CodeLabel?) {
        }

        open fun onPageLoaded() {
        }

        open fun onPageShown() {
        }

        open fun onPageSkipped() {
        }

        open fun onPageClosed() {
        }

        open fun onPageCompleted() {
        }

        open fun onPageClicked() {
        }

        open fun onPageDismissed() {
        }

        open fun onPageFinished() {
        }
    }

    companion object {
        /**
         * The bounds are set on a FrameLayout that is never attached. No listener is set, and this
         * path creates no page or dismissal state.
         */
        fun show(container: ViewGroup, mediationId: String) {
            val request = AdRequestBuilder().apply {
                setContext(container.context)
                setPositionId(mediationId)
                val view = FrameLayout(container.context).apply {
                    left =0
                    right= (ScreenUtils.getScreenWidth() * .77).toInt()
                    top=0
                    bottom = (ScreenUtils.getScreenHeight() * .77).toInt()
                }
                setContainer(view)
            }
            val popup = AdController2(request)
            popup.showAdIfAllowed()
        }
    }
}
