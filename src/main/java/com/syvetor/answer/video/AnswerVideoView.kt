/*
 * Shows one quiz question with two answer buttons over the answer video, built on
 * BaseAnswerVideoView. The constructor inflates the selection layout, then binds the current exam.
 * bindExam fills both buttons in a random order and shows an ad icon on the correct button when
 * that is needed. In exam mode it also shows a tip line and a finger guide. A click goes to
 * handleAnswerClick, which marks the result, loads a video, reports stats to the WebView and sets
 * cancelFlag. When the view becomes visible again with that flag set, onVisibilityChanged moves on
 * to the next question, which slides in from the right.
 */
package com.syvetor.answer.video

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.syvetor.answer.R
import com.syvetor.answer.bean.ExamGroupDto
import com.syvetor.answer.bean.VideoInitBean
import com.syvetor.answer.view.CustomStrokeTextView
import com.syvetor.answer.view.SelectionStrokeTextView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

import kotlin.math.ceil

import unnamed.AdGameStateHolder
import unnamed.DimenResolver
import unnamed.ExamModeConfig
import unnamed.ExamWebBridge
import unnamed.KeyPool
import unnamed.StringDecoder
import unnamed.UsageRecorder

/**
 * 答题视频 View
 */
class AnswerVideoView constructor(
    context: Context,
    webView: WebView,
    initBean: VideoInitBean
) : BaseAnswerVideoView(context, webView, initBean), View.OnClickListener {

    /**
     * Inflated once in inflateSelectionLayout; every lazy view lookup below reads from it.
     */
    private var selectionLayout: View? = null
    /**
     * Created on first use in startFingerAnimation and reused for later guides, moving between the
     * two options through setTarget.
     */
    private var fingerAnimatorSet: AnimatorSet? = null
    private var lightAnimatorSet: AnimatorSet? = null
    private var shakeAnimation: Animation? = null

    /**
     * Each lazy lookup stores its first result for good, so none may be read before
     * selectionLayout is set; if read too early, it would stay null forever.
     */
    private val questionContainer by lazy { selectionLayout?.findViewById<View>(R.id.question_container) }
    private val questionNumView by lazy { selectionLayout?.findViewById<CustomStrokeTextView>(R.id.question_num_stv) }
    private val questionContentView by lazy { selectionLayout?.findViewById<CustomStrokeTextView>(R.id.question_content_stv) }
    private val questionContentTipTv by lazy { selectionLayout?.findViewById<TextView>(R.id.question_content_tip_tv) }
    private val selection1View by lazy { selectionLayout?.findViewById<SelectionStrokeTextView>(R.id.selection_1_stv) }
    private val selection2View by lazy { selectionLayout?.findViewById<SelectionStrokeTextView>(R.id.selection_2_stv) }
    private val selection1RedPocketIv by lazy { selectionLayout?.findViewById<ImageView>(R.id.selection_1_red_pocket_iv) }
    private val selection2RedPocketIv by lazy { selectionLayout?.findViewById<ImageView>(R.id.selection_2_red_pocket_iv) }
    private val selection1FingerLightIv by lazy { selectionLayout?.findViewById<ImageView>(R.id.selection_1_finger_light_iv) }
    private val selection1FingerIv by lazy { selectionLayout?.findViewById<ImageView>(R.id.selection_1_finger_iv) }
    private val selection2FingerLightIv by lazy { selectionLayout?.findViewById<ImageView>(R.id.selection_2_finger_light_iv) }
    private val selection2FingerIv by lazy { selectionLayout?.findViewById<ImageView>(R.id.selection_2_finger_iv) }

    /**
     * Empty means no tip is shown; bindExam checks this before laying out the tip.
     */
    private var questionViewTip = ""

    private var redPocketDrawable: Drawable? = null

    private val maxLineWidth = DimenResolver.resolve(R.dimen.gz_dp_274)
    private val tipMarginStart = DimenResolver.resolve(R.dimen.gz_dp_30)
    private val tipMarginBottom = DimenResolver.resolve(R.dimen.gz_dp_2)

    /**
     * Starts from the stored flag, and handleAnswerClick sets it once on the first correct answer.
     * It is declared above init so it is ready before the first bindExam.
     */
    private var hasRecordedAnswer = UsageRecorder.isFlagEnabled()

    init {
        questionViewTip = initBean.questionViewTip ?: ""
        // Must run before bindExam, because bindExam reads the lazy views, which need
        // selectionLayout to exist.
        inflateSelectionLayout()

        setAutoCountdownEnabled(true)

        currentExam?.let { bindExam(it, true) }
    }

    private fun inflateSelectionLayout() {
        selectionLayout = LayoutInflater.from(context).inflate(
            R.layout.gz_answer_selection_layout, this, false
        )
        // These lookups run only after selectionLayout has been assigned, so their cached values
        // are the real views.
        selection1View?.setOnClickListener(this)
        selection2View?.setOnClickListener(this)
        addView(selectionLayout, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
    }

    override fun bindExam(examBean: ExamGroupDto.ExamItem, isFirst: Boolean) {
        // Gives the question number shown on screen; a value of 1 also turns on the exam-mode
        // guide and the fixed answer order below.
        val answerNumber = AdGameStateHolder.getInstance().getNextAnswerNumber()
        questionNumView?.text = answerNumber.toString()
        questionContentView?.text = examBean.question ?: ""

        // 答案
        var secondAnswerCorrect = false
        var hasRed = false
        val answerList = examBean.answerVos
        if (!answerList.isNullOrEmpty() && answerList.size >= 2) {
            // The two options are shown in random order, except for question 1 in exam mode, where
            // answerList[0] always goes on the first button.
            val selection1Index = if (!ExamModeConfig.instance.isEnabled() || answerNumber != 1) {
                (0..1).random()
            } else {
                0
            }
            selection1View?.text = answerList[selection1Index].answerName
            selection2View?.text = answerList[if (selection1Index == 0) 1 else 0].answerName
            // Example: if selection1Index is 1 and answerList[1] is not correct, the second button
            // shows answerList[0] and this value becomes true.
            secondAnswerCorrect = !answerList[selection1Index].correct
        }
        selection1View?.resetAnswerState()
        selection2View?.resetAnswerState()

        if (ExamModeConfig.instance.isEnabled()) {
            // The tip is hidden from the second question on once a correct answer has been
            // recorded, and it is always hidden when the tip text is empty.
            if ((answerNumber != 1 && hasRecordedAnswer) || questionViewTip.isEmpty()) {
                // 第二场及以后，就不再显示文案
                questionContentTipTv?.visibility = View.GONE
            } else {
                // 处理问题提示文字的布局
                updateQuestionContentLayout()
            }

            // 直接展示引导
            if (answerNumber == 1) {
                // Forces the ad icon to show on the first exam-mode question, even when no load is
                // pending.
                hasRed = true
                showGuide(true)
            }
        }

        setAutoPlay(AdGameStateHolder.getInstance().shouldShowAdVideo())
        setWaitingLoad(AdGameStateHolder.getInstance().checkAndConsumeExcitationAd())
        // The ad icon is shown only when a load is pending or hasRed is set, and it always sits
        // over the button that holds the correct answer.
        if (!isWaitingLoad() && !hasRed) {
            selection1RedPocketIv?.visibility = View.GONE
            selection2RedPocketIv?.visibility = View.GONE
        } else {
            if (redPocketDrawable == null) {
                // The local drawable is loaded once and then used only as the Glide error image.
                redPocketDrawable = AppCompatResources.getDrawable(context, R.drawable.gz_answer_red_pocket_icon)
            }
            if (secondAnswerCorrect) {
                // 第二个答案对
                selection1RedPocketIv?.visibility = View.GONE
                selection2RedPocketIv?.run {
                    visibility = View.VISIBLE
                    // A view that already has an image is left alone, so the ad icon is not loaded
                    // again on each rebind; override uses the view's current size.
                    if (drawable == null) {
                        Glide.with(context).load(AdGameStateHolder.getInstance().getAdIconUrl())
                            .override(width, height).error(redPocketDrawable).into(this)
                    }
                }
            } else {
                // 第一个答案对
                selection2RedPocketIv?.visibility = View.GONE
                selection1RedPocketIv?.run {
                    visibility = View.VISIBLE
                    if (drawable == null) {
                        Glide.with(context).load(AdGameStateHolder.getInstance().getAdIconUrl())
                            .override(width, height).error(redPocketDrawable).into(this)
                    }
                }
            }
        }
    }

    override fun onVisibilityChanged(isResume: Boolean) {
        super.onVisibilityChanged(isResume)
        if (isResume) {
            // cancelFlag is set by handleAnswerClick, so coming back after an answer goes to the
            // next question instead of resuming the video. This happens only when answerReady
            // holds, and lock is held for the check.
            if (cancelFlag.get()) {
                synchronized(lock) {
                    if (answerReady.get()) {
                        advanceExam()
                    }
                }
            } else {
                resumeVideo()
            }
        } else {
            // Any loss of visibility pauses playback.
            pauseVideo()
        }
    }

    /**
     * isFirstChoose 为 true 时在正确答案所在的选项上播放手指引导动画，为 false 时停止引导
     */
    override fun showGuide(isFirstChoose: Boolean) {
        // Returns when answering is disabled or the exam is already submitted. It also returns on
        // a start request while either animator is still running, so the guide is never restarted
        // in the middle.
        if (!isAnswerEnabled() || isExamSubmitted() || isFirstChoose && (fingerAnimatorSet?.isRunning == true || lightAnimatorSet?.isRunning == true)) {
            return
        }
        if (isFirstChoose) {
            currentExam?.let { bean ->
                val answerList = bean.answerVos
                if (!answerList.isNullOrEmpty()) {
                    // Stays 0 if no answer is marked correct. Otherwise it is 0 when the correct
                    // name matches the first button's text and 1 when it does not.
                    var guideIndex = 0
                    val select1Name = selection1View?.text?.toString() ?: ""
                    for (answerBean in answerList) {
                        if (answerBean.correct) {
                            guideIndex = if (select1Name == answerBean.answerName) 0 else 1
                            break
                        }
                    }
                    startFingerAnimation(guideIndex)
                }
            }
        } else {
            stopFingerAnimation()
        }
    }

    override fun advanceExam() {
        // The base class advances first, so the slide animates content that is already updated.
        super.advanceExam()

        // 切换下一道题的时候，题目区域从右侧滑入
        startShakeAnimation()
    }

    private fun startShakeAnimation() {
        if (shakeAnimation == null) {
            // Moves from one full own width to the right back to the normal position over 500 ms.
            // It is built once and reused on each question change.
            shakeAnimation = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f).also {
                it.duration = 500L
            }
        }
        questionContainer?.startAnimation(shakeAnimation)
    }

    private fun updateQuestionContentLayout() {
        val questionContent = questionContentView?.text?.toString() ?: ""
        val contentWidth = questionContentView?.paint?.measureText(questionContent) ?: 1f
        // Estimates how many lines the question wraps to from the measured text width. For
        // example, text measuring 600 with maxLineWidth 274 gives ceil(2.19), which is 3 lines.
        val lineCount = ceil(contentWidth.toDouble() / maxLineWidth).toInt().coerceAtLeast(1)

        var tipLayoutParams: ViewGroup.LayoutParams? = null
        if (lineCount > 1) {
            // The width of the last line, used to place the tip right after it. In the same
            // example, 600 % 274 is 52, so marginStart becomes 52 + tipMarginStart.
            val restWidth = contentWidth%maxLineWidth
            tipLayoutParams = questionContentTipTv?.layoutParams
            if (tipLayoutParams is ConstraintLayout.LayoutParams) {
                questionContentView?.run {
                    tipLayoutParams.startToStart = id
                    tipLayoutParams.topToTop = NO_ID
                    tipLayoutParams.bottomToBottom = id
                    tipLayoutParams.endToEnd = NO_ID
                    // With several lines, the tip is tied to the bottom-start of the question and
                    // pushed right past the last line's text.
                    tipLayoutParams.marginStart = restWidth.toInt() + tipMarginStart
                    tipLayoutParams.bottomMargin = tipMarginBottom
                }
                questionContentTipTv?.layoutParams = tipLayoutParams
            }
        } else {
            if (questionContent.endsWith(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                questionContentView?.text = questionContent.replace(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            }
            tipLayoutParams = questionContentTipTv?.layoutParams
            if (tipLayoutParams is ConstraintLayout.LayoutParams) {
                // On a single line, the tip is centered under the question, and the old top,
                // bottom and margin links are cleared first.
                tipLayoutParams.topToTop = NO_ID
                tipLayoutParams.bottomToBottom = NO_ID
                tipLayoutParams.marginStart = 0
                questionContentView?.run {
                    tipLayoutParams.topToBottom = id
                    tipLayoutParams.startToStart = id
                    tipLayoutParams.endToEnd = id
                }
                questionContentTipTv?.layoutParams = tipLayoutParams
            }
        }
        questionContentTipTv?.visibility = View.VISIBLE
        questionContentTipTv?.text = questionViewTip
    }

    /**
     * 开始手指引导动画
     */
    private fun startFingerAnimation(chooseIndex: Int) {
        // Marks the guide as active; stopFingerAnimation does nothing unless this flag is set.
        setPlayFinishedFlag(true)

        if (fingerAnimatorSet == null) {
            fingerAnimatorSet = AnimatorInflater.loadAnimator(context, R.animator.finger_animator) as AnimatorSet
        }
        if (lightAnimatorSet == null) {
            lightAnimatorSet = AnimatorInflater.loadAnimator(context, R.animator.light_animator) as AnimatorSet
        }

        // Only the chosen option's finger and light views are made visible. The same two animator
        // sets are retargeted before each start.
        if (chooseIndex == 0) {
            selection1FingerLightIv?.visibility = View.VISIBLE
            selection1FingerIv?.visibility = View.VISIBLE
            lightAnimatorSet?.setTarget(selection1FingerLightIv)
            fingerAnimatorSet?.setTarget(selection1FingerIv)
            lightAnimatorSet?.start()
            fingerAnimatorSet?.start()
        } else {
            selection2FingerLightIv?.visibility = View.VISIBLE
            selection2FingerIv?.visibility = View.VISIBLE
            lightAnimatorSet?.setTarget(selection2FingerLightIv)
            fingerAnimatorSet?.setTarget(selection2FingerIv)
            lightAnimatorSet?.start()
            fingerAnimatorSet?.start()
        }
    }

    /**
     * 停止手指引导动画
     */
    private fun stopFingerAnimation() {
        // Clears the flag and cancels the idle timer even when the animators never started.
        if (isPlayFinishedFlag()) {
            setPlayFinishedFlag(false)
            cancelIdleTimer()

            if (fingerAnimatorSet?.isStarted != true && lightAnimatorSet?.isStarted != true) return

            fingerAnimatorSet!!.cancel()
            lightAnimatorSet!!.cancel()

            // Hides the guide views on both options, since the method does not track which one was
            // shown.
            selection1FingerLightIv?.visibility = View.GONE
            selection1FingerIv?.visibility = View.GONE
            selection2FingerLightIv?.visibility = View.GONE
            selection2FingerIv?.visibility = View.GONE
        }
    }

    override fun onPause() {
        super.onPause()
        // The base class lifecycle runs first, then the video is paused or resumed to match.
        pauseVideo()
    }

    override fun onResume() {
        super.onResume()
        resumeVideo()
    }

    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        v?.apply {
            when(id) {
                R.id.selection_1_stv -> {
                    // Sends the button index and the text that button shows; handleAnswerClick
                    // matches that text against answerList.
                    handleAnswerClick(0, selection1View?.text?.toString() ?: "")
                }
                R.id.selection_2_stv -> {
                    handleAnswerClick(1, selection2View?.text?.toString() ?: "")
                }
            }
        }
        // The click is reported to tracking for every view, whether or not its id matched.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    private fun handleAnswerClick(chooseIndex: Int, chooseAnswer: String) {
        if (isExamSubmitted()) {
            return
        }
        val examBean = currentExam
        examBean ?: return

        val answerList = examBean.answerVos
        if (answerList.isNullOrEmpty()) {
            return
        }

        // Set before any further work, so a second tap returns early at isExamSubmitted.
        setExamSubmitted(true)
        var rightChoice = ""
        var index = 0
        // index is the position of the chosen name in answerList, or 0 if nothing matches.
        // rightChoice holds the name of the last answer marked correct.
        answerList.forEachIndexed { i, answerBean ->
            if (answerBean.answerName == chooseAnswer) {
                index = i
            }
            if (answerBean.correct) {
                rightChoice = answerBean.answerName
            }
        }
        // When answering is disabled, the stats are sent with false and the submitted flag is
        // reset, so the user can tap again.
        if (!isAnswerEnabled()) {
            ExamWebBridge.pushExamGroupStats(
                webView,
                examBean, index, chooseIndex, false,
                isAutoPlay(), isPlayFinishedFlag()
            )
            setExamSubmitted(false)
            return
        }

        val isCorrect = rightChoice == chooseAnswer
        if (chooseIndex == 0) {
            selection1View?.onAnswerClick(isCorrect)
        } else {
            selection2View?.onAnswerClick(isCorrect)
        }

        if (isCorrect) {
            // Stores that a correct answer has been given, which hides the tip on later exam-mode
            // questions.
            if (!hasRecordedAnswer) {
                hasRecordedAnswer = true
                UsageRecorder.setFlagEnabled(true)
            }
            // A correct answer and a wrong one load videos with different keys and codes.
            loadVideo(KeyPool.getInstance().pickKeyA(), 3)
        } else {
            loadVideo(KeyPool.getInstance().pickKeyB(), 4)
        }

        ExamWebBridge.pushExamGroupStats(webView, currentExam,
            index, chooseIndex, true, isAutoPlay(), isPlayFinishedFlag())

        // Tells onVisibilityChanged to move to the next question instead of resuming. The
        // auto-next timer and the guide are then stopped, because an answer has been given.
        cancelFlag.set(true)
        cancelAutoNextTimer()
        stopFingerAnimation()
    }
}
