/*
 * Hosts a transparent quiz page and a native answer view that sits beneath it in the same parent,
 * and routes the page's JS calls and the user's touches to that answer view. initVideo creates,
 * reuses or removes the answer view according to the bean's active flag and gameType. The other
 * container calls pass straight to whichever view is current and do nothing while there is none.
 * At each ACTION_DOWN the web view decides once whether the gesture belongs to the answer view,
 * and every later event of that gesture follows the same choice.
 */
package com.syvetor.answer.web

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.alibaba.fastjson.JSON
import com.syvetor.answer.bean.AnswerWebCallbackBean
import com.syvetor.answer.bean.DisableTouchAreaBean
import com.syvetor.answer.bean.VideoInitBean
import com.syvetor.answer.home.VideoWebViewFragment
import com.syvetor.answer.video.AnswerVideoView
import com.syvetor.answer.video.BaseAnswerVideoView
import com.syvetor.answer.video.ChallengeAnswerVideoView
import com.syvetor.web.view.BaseWebView
import unnamed.AdGameStateHolder
import unnamed.InjectJsContainer
import unnamed.KeyPool
import unnamed.ScreenHelper
import unnamed.VideoContainer
import unnamed.ViewUtils

/**
 * The quiz page's web view. It registers the JS API (VideoWebInterface) and hosts the native answer view the
 * page asks for: the answer view lies under the (transparent) page in the same parent, and touches on it that
 * fall outside the page's own areas (videoDisableTouchArea) are handed to it.
 */
class VideoQuanWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    BaseWebView(context, attrs), VideoContainer, InjectJsContainer {

    /**
     * Created with the view; the init block binds it to this container and exposes it to the page,
     * and destroy releases it.
     */
    private val webInterface = VideoWebInterface()
    private var fragment: VideoWebViewFragment? = null
    private var answerView: BaseAnswerVideoView? = null
    /**
     * -1 means no answer view; it is compared with bean.gameType to decide whether the current
     * view can be reused.
     */
    private var gameType = -1
    /**
     * Page-owned rectangles in dp; a touch inside any of them stays with the page even when it
     * lies over the answer view.
     */
    private var pageAreas: List<DisableTouchAreaBean> = emptyList()
    /**
     * Set at ACTION_DOWN and kept for the rest of the gesture, so move and up events are not
     * tested again and a drag that leaves the answer view still reaches it.
     */
    private var touchToAnswer = false
    private val location = IntArray(2)

    init {
        ScreenHelper.ensureInitialized(context)
        // A transparent background lets the answer view added beneath this web view show through.
        setBackgroundColor(0)
        webInterface.setContainer(this)
        // The interface gets its container before it is exposed to the page.
        addJavascriptObject(webInterface, null)
        webInterface.onCreate(this, this)
    }

    fun setFragment(fragment: VideoWebViewFragment) {
        this.fragment = fragment
    }

    override fun getContainerSize(): String {
        // Sizes refer to the parent that holds both the page and the answer view, converted to dp;
        // before the view is attached, its own size is used.
        val view = getContainerView() ?: this
        return JSON.toJSONString(
            mapOf(
                KEY_WIDTH to ScreenHelper.pxToDp(view.width.toFloat()),
                KEY_HEIGHT to ScreenHelper.pxToDp(view.height.toFloat())
            )
        )
    }

    override fun getSelectionBoxes(): List<DisableTouchAreaBean> = answerView?.getTouchAreas() ?: emptyList()

    override fun getContainerView(): ViewGroup? = parent as? ViewGroup

    override fun initVideo(bean: VideoInitBean?) {
        // A missing or inactive bean tears down any answer view, so the page can drop the native
        // part by sending active false.
        if (bean == null || !bean.active) {
            removeAnswerView()
            return
        }
        KeyPool.getInstance().setConfig(bean.examGroupInfo?.commonUrls)
        AdGameStateHolder.getInstance().setVideoInit(bean)
        val current = answerView
        // With the same game type, the existing view takes the new data and keeps its state
        // instead of being rebuilt.
        if (current != null && gameType == bean.gameType) {
            current.onVideoInit(bean)
            return
        }
        // Without a parent there is nowhere to add a view, and in that case the old view stays in
        // place because removal comes after this check.
        val parentView = getContainerView() ?: return
        removeAnswerView()
        val view = if (bean.gameType == VideoInitBean.GAME_TYPE_CHALLENGE) {
            ChallengeAnswerVideoView(context, this, bean)
        } else {
            AnswerVideoView(context, this, bean)
        }
        // A positive bean.height is taken as dp, so 200 becomes dpToPx(200) pixels; zero or a
        // negative value fills the parent's height.
        val height = if (bean.height > 0) ScreenHelper.dpToPx(bean.height.toFloat()) else FrameLayout.LayoutParams.MATCH_PARENT
        // Index 0 puts the view at the bottom of the parent's children, under this web view, which
        // is why touches have to be forwarded to it.
        parentView.addView(view, 0, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height))
        answerView = view
        gameType = bean.gameType
        // onVideoInit runs only after the view is attached and recorded in answerView and
        // gameType.
        view.onVideoInit(bean)
    }

    override fun setChallengeData(bean: VideoInitBean?) {
        if (bean != null) {
            answerView?.onVideoInit(bean)
        }
    }

    override fun showVideo(show: Boolean) {
        val view = answerView ?: return
        // GONE also stops dispatchTouchEvent from routing new gestures to the view.
        view.visibility = if (show) View.VISIBLE else View.GONE
        view.setVideoShow(show)
    }

    override fun setCanAnswer(canAnswer: Boolean) {
        answerView?.updateAnswerEnabled(canAnswer)
        answerView?.onExamStateChanged(canAnswer)
    }

    override fun setGuideAnswer(guideAnswer: Boolean) {
        answerView?.showGuide(guideAnswer)
    }

    override fun setDisableTouchAreas(areas: List<DisableTouchAreaBean>?) {
        // Null clears the list, so every touch over the answer view then goes to it.
        pageAreas = areas ?: emptyList()
    }

    override fun onPageSelect(callbackBean: AnswerWebCallbackBean?) {
        answerView?.onAnswerCallback(callbackBean)
    }

    override fun resetAnswer() {
        answerView?.resetExam()
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        val view = answerView
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            touchToAnswer = view != null && view.visibility == View.VISIBLE && isOnAnswerView(view, event)
        }
        if (touchToAnswer && view != null) {
            // The answer view's screen origin is subtracted from the raw point, because this web
            // view's local coordinates don't match the answer view's: raw (500, 900) with the view
            // at (0, 300) gives (500, 600).
            view.getLocationOnScreen(location)
            // A copy is forwarded and then recycled, which leaves the original event untouched.
            val forwarded = MotionEvent.obtain(event)
            forwarded.setLocation(event.rawX - location[0], event.rawY - location[1])
            view.forwardTouchEvent(forwarded)
            forwarded.recycle()
            // Returning true consumes the gesture here, so the page never sees it.
            return true
        }
        return super.dispatchTouchEvent(event)
    }

    /** On the answer view and outside every area the page keeps for itself (areas in dp, window coordinates). */
    private fun isOnAnswerView(view: View, event: MotionEvent): Boolean {
        view.getLocationOnScreen(location)
        val x = event.rawX
        val y = event.rawY
        // Pixel bounds test against the view's screen rectangle, with the right and bottom edges
        // excluded.
        if (x < location[0] || x >= location[0] + view.width || y < location[1] || y >= location[1] + view.height) {
            return false
        }
        // Converted to dp to match the page areas before they are tested.
        val xDp = ScreenHelper.pxToDp(x)
        val yDp = ScreenHelper.pxToDp(y)
        return pageAreas.none { it.contains(xDp, yDp) }
    }

    override fun onResume() {
        super.onResume()
        answerView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        answerView?.onPause()
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        // Only VISIBLE maps to true; INVISIBLE and GONE both report false.
        answerView?.onVisibilityChanged(visibility == View.VISIBLE)
    }

    private fun removeAnswerView() {
        ViewUtils.detachFromParent(answerView)
        answerView = null
        gameType = -1
    }

    override fun destroy() {
        // The answer view is detached before the interface is released and the web view itself is
        // destroyed.
        removeAnswerView()
        webInterface.onDestroy(this)
        fragment = null
        super.destroy()
    }

    companion object {
        private const val KEY_WIDTH = "width"
        private const val KEY_HEIGHT = "height"
    }
}
