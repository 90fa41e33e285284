package unnamed

import android.view.MotionEvent
import com.syvetor.answer.bean.AnswerWebCallbackBean
import com.syvetor.answer.bean.DisableTouchAreaBean
import com.syvetor.answer.bean.VideoInitBean

/**
 * A native answer view as the web container drives it: page data in, resume/pause, answer and video switches,
 * touches handed on from the page.
 */
interface AnswerVideoController {

    fun onVideoInit(bean: VideoInitBean?)

    fun onAnswerCallback(answerWebCallbackBean: AnswerWebCallbackBean?)

    fun onResume()

    fun onPause()

    fun updateAnswerEnabled(enabled: Boolean)

    fun updateVideoEnabled(value: Boolean)

    fun forwardTouchEvent(event: MotionEvent)

    fun provideDisableTouchAreas(): List<DisableTouchAreaBean>

    fun onVisibilityChanged(isResume: Boolean) {
    }

    fun showGuide(isFirstChoose: Boolean) {
    }

    /** The native areas (dp, window coordinates) the page must leave to the native view. */
    fun getTouchAreas(): List<DisableTouchAreaBean> {
        return provideDisableTouchAreas()
    }

    fun setVideoShow(visible: Boolean) {
        updateVideoEnabled(visible)
    }

    fun resetExam() {
    }

    fun onExamStateChanged(enable: Boolean) {
    }
}
