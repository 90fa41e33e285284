/*
 * Shows a two-choice timed quiz over an answer video, with two identical question panels so the
 * next question can slide in while the current one slides out. The useFirstLayout flag decides
 * which panel is in front. bindExam fills a panel, and both the tap handlers and the countdown end
 * in submitAnswer. submitAnswer marks the exam submitted, shows results on the front panel, loads
 * a result video and later pushes stats to the web view. The countdown is started from
 * setVideoShow, resetExam or the end of the slide-in animation, and onVideoInit can defer it
 * through a lock-guarded queue until the exam data is loaded.
 */
package com.syvetor.answer.video

import android.animation.AnimatorSet
import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.ActivityUtils
import com.syvetor.answer.R
import com.syvetor.answer.bean.DisableTouchAreaBean
import com.syvetor.answer.bean.ExamGroupDto
import com.syvetor.answer.bean.VideoInitBean
import com.syvetor.answer.manager.SoundPoolManager
import com.syvetor.answer.view.SelectionStrokeTextView2
import com.syvetor.answer.view.TimeOutProgressBarView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

import unnamed.AdGameStateHolder
import unnamed.EaseInterpolator
import unnamed.ExamWebBridge
import unnamed.KeyPool
import unnamed.MainThreadExecutor
import unnamed.StringDecoder

/**
 * Both panels come from one inflated layout and share the same child ids, so each panel's views
 * are looked up inside its own container; every field with suffix 2 mirrors a first-panel field
 * one for one.
 */
@SuppressLint("ViewConstructor")
class ChallengeAnswerVideoView(
    context: Context,
    webView: WebView,
    videoInitBean: VideoInitBean
) : BaseAnswerVideoView(context, webView, videoInitBean) {

    /**
     * Lazy lookups cache their first result, so they must not be read before setupSelection
     * assigns selectionView; an earlier read would cache null for the life of the view.
     */
    private val questionContainer: View? by lazy {
        selectionView?.findViewById(R.id.question_container)
    }
    private val questionNumCl: View? by lazy {
        questionContainer?.findViewById(R.id.question_num_cl)
    }

    private val answerTimeoutProgressBar: TimeOutProgressBarView? by lazy {
        questionContainer?.findViewById(R.id.answer_timeout_progress_bar)
    }

    private val timeOutSecondTv: TextView? by lazy {
        questionContainer?.findViewById(R.id.time_out_second_tv)
    }
    private val questionContentBgV: View? by lazy {
        questionContainer?.findViewById(R.id.question_content_bg_v)
    }
    private val questionContentView: TextView? by lazy {
        questionContainer?.findViewById(R.id.question_content_stv)
    }
    private val selection1View: SelectionStrokeTextView2? by lazy {
        questionContainer?.findViewById(R.id.selection_1_stv)
    }
    private val selection2View: SelectionStrokeTextView2? by lazy {
        questionContainer?.findViewById(R.id.selection_2_stv)
    }

    private val selection1FingerLightIv: ImageView? by lazy {
        questionContainer?.findViewById(R.id.selection_1_finger_light_iv)
    }
    private val selection1FingerIv: ImageView? by lazy {
        questionContainer?.findViewById(R.id.selection_1_finger_iv)
    }
    private val selection2FingerLightIv: ImageView? by lazy {
        questionContainer?.findViewById(R.id.selection_2_finger_light_iv)
    }
    private val selection2FingerIv: ImageView? by lazy {
        questionContainer?.findViewById(R.id.selection_2_finger_iv)
    }

    /**
     * The second panel is found under question_container_2 but reuses the first panel's child ids,
     * which is why it needs its own set of lookups.
     */
    private val questionContainer2: View? by lazy {
        selectionView?.findViewById(R.id.question_container_2)
    }
    private val questionNumCl2: View? by lazy {
        questionContainer2?.findViewById(R.id.question_num_cl)
    }

    private val answerTimeoutProgressBar2: TimeOutProgressBarView? by lazy {
        questionContainer2?.findViewById(R.id.answer_timeout_progress_bar)
    }
    private val timeOutSecondTv2: TextView? by lazy {
        questionContainer2?.findViewById(R.id.time_out_second_tv)
    }

    private val questionContentBgV2: View? by lazy {
        questionContainer2?.findViewById(R.id.question_content_bg_v)
    }
    private val questionContentView2: TextView? by lazy {
        questionContainer2?.findViewById(R.id.question_content_stv)
    }
    private val selection1View2: SelectionStrokeTextView2? by lazy {
        questionContainer2?.findViewById(R.id.selection_1_stv)
    }
    private val selection2View2: SelectionStrokeTextView2? by lazy {
        questionContainer2?.findViewById(R.id.selection_2_stv)
    }

    private val selection1FingerLightIv2: ImageView? by lazy {
        questionContainer2?.findViewById(R.id.selection_1_finger_light_iv)
    }
    private val selection1FingerIv2: ImageView? by lazy {
        questionContainer2?.findViewById(R.id.selection_1_finger_iv)
    }
    private val selection2FingerLightIv2: ImageView? by lazy {
        questionContainer2?.findViewById(R.id.selection_2_finger_light_iv)
    }
    private val selection2FingerIv2: ImageView? by lazy {
        questionContainer2?.findViewById(R.id.selection_2_finger_iv)
    }

    /**
     * Set by checkTopActivity after a pause and consumed by the next onResume to decide whether
     * the video resumes.
     */
    private var isOuterActivity: Boolean = false
    private var timerDisposable: Disposable? = null
    private var selectionView: View? = null
    private var countdownObservable: Observable<Long>? = null
    /**
     * True while the first panel is the front one; only toggleLayout flips it, at the end of the
     * slide-in animation.
     */
    private var useFirstLayout = true
    /**
     * The countdown passes this as selectedIdx when time runs out, so submitAnswer can tell a
     * timeout apart from taps, which use 0 and 1.
     */
    private val timeoutIndex = -1
    /**
     * Raised by onVideoInit and taken once by setVideoShow, which then waits for layoutReady
     * before starting the countdown.
     */
    private val pendingShow = AtomicBoolean(false)


    /**
     * Runs after the fields above are set but before those declared below this block, such as
     * layoutReady, pendingActions and the animation fields, so nothing called from here may use
     * them. setupSelection must come first because bindExam reads the lazy views that it makes
     * reachable.
     */
    init {
        setupSelection()
        //需要手动开启计时
        setAutoCountdownEnabled(false)
        setControlsVisible(false)
        currentExam?.let { bindExam(it, true) }
        // Loaded up front so that the warning sound queued by playHintAnimations can play.
        SoundPoolManager.getInstance().loadWarnSound()
    }

    /**
     * Inflates without attaching and then adds the view at match-parent size. selectionView is
     * assigned before the listener lines so that the lazy selection fields resolve against it.
     */
    private fun setupSelection() {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.gz_answer_challenge_selection_layout, this, false)
        selectionView = view
        addView(view, FrameLayout.LayoutParams(-1, -1))
        // The first button of either panel submits index 0 and the second submits index 1;
        // submitAnswer then picks the result panel from useFirstLayout, not from which listener
        // fired.
        selection1View?.setOnClickListener { onSelection1Click(it) }
        selection2View?.setOnClickListener { onSelection2Click(it) }
        selection1View2?.setOnClickListener { onSelection1Click2(it) }
        selection2View2?.setOnClickListener { onSelection2Click2(it) }
    }

    private fun toggleLayout() {
        useFirstLayout = !useFirstLayout
    }

    /**
     * Fills the front panel when isFirstLayout is true and the back panel when it is false. For
     * example, with useFirstLayout false and isFirstLayout true the condition fails, so panel 2,
     * the current front, is filled. Only the first two answers are shown, and idx is 0 or 1 at
     * random: with answers [A, B] and idx 1, the first button shows B and the second shows A. With
     * fewer than two answers the panel keeps its reset buttons and the new question text.
     */
    override fun bindExam(examGroup: ExamGroupDto.ExamItem, isFirstLayout: Boolean) {
        this.setAutoPlay(AdGameStateHolder.getInstance().shouldShowAnswerAd())
        var answers: MutableList<ExamGroupDto.AnswerItem>?
        val idx = (0 until 2).random()
        SelectionStrokeTextView2.DelayState.resetDelay()
        if ((useFirstLayout && isFirstLayout) || (!useFirstLayout && !isFirstLayout)) {
            timeOutSecondTv?.text =
                AdGameStateHolder.getInstance().getAnswerTimeoutSec().toString()
            questionContentView?.text = examGroup.question ?: ""
            selection1View?.reset()
            selection2View?.reset()
            answers = examGroup.answerVos
            if (answers == null || answers.size < 2) {
                return
            }
            val available1 = answers[idx]
            selection1View?.setAnswer(available1.answerName, available1.correct)
            val available2 =
                answers[if (idx == 0) 1 else 0]
            selection2View?.setAnswer(available2.answerName, available2.correct)
        } else {
            timeOutSecondTv2?.text =
                AdGameStateHolder.getInstance().getAnswerTimeoutSec().toString()
            questionContentView2?.text = examGroup.question ?: ""
            selection1View2?.reset()
            selection2View2?.reset()
            answers = examGroup.answerVos
            if (answers == null || answers.size < 2) {
                return
            }
            val available3 = answers[idx]
            selection1View2?.setAnswer(available3.answerName, available3.correct)
            val available4 =
                answers[if (idx == 0) 1 else 0]
            selection2View2?.setAnswer(available4.answerName, available4.correct)
        }
    }


    @SensorsDataInstrumented
    private fun onSelection1Click(view: View?) {
        val answer = selection1View?.getAnswerText() ?: ""
        submitAnswer(0, answer)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onSelection2Click(view: View?) {
        val answer = selection2View?.getAnswerText() ?: ""
        submitAnswer(1, answer)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onSelection1Click2(view: View?) {
        val answer = selection1View2?.getAnswerText() ?: ""
        submitAnswer(0, answer)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onSelection2Click2(view: View?) {
        val answer = selection2View2?.getAnswerText() ?: ""
        submitAnswer(1, answer)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }


    /**
     * Single exit point for taps and the timeout. The countdown is paused before every check that
     * can return, so an early return for a missing exam or for disabled answering leaves the timer
     * stopped. The answer only locks in once setExamSubmitted(true) runs.
     */
    private fun submitAnswer(selectedIdx: Int, selectedText: String) {
        // Drops repeated taps, and a timeout tick that arrives after a tap.
        if (isExamSubmitted()) {
            StringDecoder.iIiil1(byteArrayOf(), byteArrayOf())
            StringDecoder.iIiil1(byteArrayOf(), byteArrayOf())
            return
        }
        pauseCountdown()

        val examGroup = currentExam ?: return
        val answerVos = examGroup.answerVos
        if (answerVos.isNullOrEmpty()) return

        // 找到用户选择是否正确
        var correctIndex = 0
        var correctAnswerText = ""
        // correctIndex ends as the position in answerVos of the last answer whose name equals the
        // tapped text, or 0 if none match; correctAnswerText ends as the name of the last answer
        // flagged correct. For answers [X, Y(correct)] and a tap on X, this gives correctIndex 0,
        // correctAnswerText Y and isCorrect false.
        for ((index, answerItem) in answerVos.withIndex()) {
            if (answerItem.answerName == selectedText) {
                correctIndex = index
            }
            if (answerItem.correct) {
                correctAnswerText = answerItem.answerName
            }
        }
        val isCorrect = correctAnswerText == selectedText

        // While answering is disabled, stats are pushed at once with false in the slot where the
        // submitted paths later push true, and the submitted flag stays unset.
        if (!isAnswerEnabled()) {
            ExamWebBridge.pushExamGroupStats(
                webView,
                examGroup,
                correctIndex,
                selectedIdx,
                false,
                isAutoPlay(),
                isPlayFinishedFlag()
            )
            StringDecoder.iIiil1(byteArrayOf(), byteArrayOf())
            StringDecoder.iIiil1(byteArrayOf(), byteArrayOf())
            return
        }
        setExamSubmitted(true)

        // Results always go to the front panel, which is the one that was counting down.
        val view1 = if (useFirstLayout) selection1View else selection1View2
        val view2 = if (useFirstLayout) selection2View else selection2View2

        // 超时情况
        if (selectedIdx == timeoutIndex) {
            // A timeout marks both buttons with false and loads its own video. It skips the stats
            // push and the cancelFlag update that follow a tap.
            loadVideo(KeyPool.getInstance().pickKeyF(), 7)
            view1?.showResult(false)
            view2?.showResult(false)
            StringDecoder.iIiil1(byteArrayOf(), byteArrayOf())
            StringDecoder.iIiil1(byteArrayOf(), byteArrayOf())
            return
        }

        // 处理视图状态
        when (selectedIdx) {
            // selectedIdx 0 marks the first button with true; any other value, which from the
            // shown callers can only be 1, marks the second.
            0 -> {
                view1?.showResult(true)
                view2?.showResult(false)
            }

            else -> {
                view1?.showResult(false)
                view2?.showResult(true)
            }
        }

        // 播放对应视频
        if (isCorrect) {
            // Stats wait 800 ms after a correct answer and 2500 ms after a wrong one.
            loadVideo(KeyPool.getInstance().pickKeyA(), 3)
            MainThreadExecutor.postDelayed({ pushStatsCorrect(correctIndex, selectedIdx) }, 800)
        } else {
            loadVideo(KeyPool.getInstance().pickKeyB(), 4)
            MainThreadExecutor.postDelayed({ pushStatsWrong(correctIndex, selectedIdx) }, 2500)
        }
        cancelFlag.set(true)
    }

    /**
     * Stops the tick subscription and the progress bar of the front panel only; the back panel's
     * bar is reset when that panel slides in.
     */
    private fun pauseCountdown() {
        timerDisposable?.dispose()
        if (useFirstLayout)
            answerTimeoutProgressBar?.cancel()
        else
            answerTimeoutProgressBar2?.cancel()
    }

    /**
     * Slides the back panel in from the right (from 100% of its width to 0) while the front panel
     * slides out to the left (from 0 to -100%), both over animDuration + 200 = 500 ms. With
     * useFirstLayout true, panel 2 comes in and panel 1 goes out. Both animations are built once
     * and reused; their listeners read useFirstLayout and hideView at callback time, so they
     * follow whichever panel is current.
     */
    private fun playSlideAnimations() {
        var outSecondContainer: View? = null
        var questionContainerA: View?
        if (useFirstLayout) {
            questionContainerA = questionContainer2
            outSecondContainer = questionContainer
        } else {
            questionContainerA = questionContainer
            outSecondContainer = questionContainer2
        }
        if ( slideInAnimation == null) {
            slideInAnimation = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
            )
            slideInAnimation?.duration = animDuration + 200//动画持续时间
            slideInAnimation?.interpolator = EaseInterpolator()
            slideInAnimation?.setAnimationListener(object : Animation.AnimationListener {
                // Runs before toggleLayout, so this branch picks the incoming panel and resets its
                // seconds text and progress bar.
                override fun onAnimationStart(animation: Animation?) {
                    if (useFirstLayout) {
                        timeOutSecondTv2?.text =
                            AdGameStateHolder.getInstance().getAnswerTimeoutSec().toString()
                        answerTimeoutProgressBar2?.reset()
                    } else {
                        timeOutSecondTv?.text =
                            AdGameStateHolder.getInstance().getAnswerTimeoutSec().toString()
                        answerTimeoutProgressBar?.reset()
                    }
                }

                // Flipping the flag before startCountdown makes the ticks and the progress bar
                // target the panel that just arrived. This path does not call prepareCountdown, so
                // startCountdown reuses any cached observable.
                override fun onAnimationEnd(animation: Animation?) {
                    toggleLayout()
                    startCountdown()
                }

                override fun onAnimationRepeat(animation: Animation?) {}
            })
        }

        if (slideOutAnimation == null) {
            slideOutAnimation = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, -1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
            )
            slideOutAnimation?.duration = animDuration + 200//动画持续时间
            slideOutAnimation?.interpolator = EaseInterpolator()
            slideOutAnimation?.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                }

                override fun onAnimationEnd(animation: Animation?) {
                    //动画结束时隐藏原视图
                    hideView?.visibility = GONE
                }

                override fun onAnimationRepeat(animation: Animation?) {}
            })
        }
        frontView = questionContainerA
        hideView = outSecondContainer
        // The incoming panel may still be GONE from an earlier slide-out, so it is made visible
        // before animating.
        frontView?.visibility = VISIBLE
        frontView?.startAnimation(slideInAnimation)
        hideView?.startAnimation(slideOutAnimation)
    }
    private var frontView: View? = null
    private var hideView: View? = null
    private var slideInAnimation: Animation? = null
    private var slideOutAnimation: Animation? = null
    /**
     * Base unit for every animation here: slides take 500 ms, and each hint scale or fade step
     * takes 150 ms.
     */
    private val animDuration = 300L


    // a new round: the countdown restarts from the current timeout on the panel in front
    private fun prepareCountdown() {
        // Clearing the cached observable forces startCountdown to build a new one from the timeout
        // read now.
        timerDisposable?.dispose()
        countdownObservable = null
        val seconds = AdGameStateHolder.getInstance().getAnswerTimeoutSec().toString()
        if (useFirstLayout) {
            timeOutSecondTv?.text = seconds
            answerTimeoutProgressBar?.reset()
        } else {
            timeOutSecondTv2?.text = seconds
            answerTimeoutProgressBar2?.reset()
        }
    }

    /**
     * intervalRange(1, totalSeconds, 1 s delay, 1 s period) emits 1, 2, ..., totalSeconds, one per
     * second, delivered on the main thread. The observable is cold, so each subscribe restarts
     * from tick 1. The previous subscription is disposed first so that only one countdown runs.
     */
    private fun startCountdown() {
        val totalSeconds = AdGameStateHolder.getInstance().getAnswerTimeoutSec()
        // A count of 0 emits no tick, so the timeout submit never fires; a negative count makes
        // intervalRange throw.
        if (countdownObservable == null) {
            countdownObservable =
                Observable.intervalRange(
                    1L,
                    totalSeconds,
                    1L,
                    1L,
                    TimeUnit.SECONDS
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
        }
        timerDisposable?.dispose()
        StringDecoder.iIiil1(byteArrayOf(), byteArrayOf())
        StringDecoder.iIiil1(byteArrayOf(), byteArrayOf()) + totalSeconds
        timerDisposable = countdownObservable!!.subscribe { tick ->
            onCountdownTick(totalSeconds, tick)
        }
        // The progress bar runs apart from the ticks and is started with the same number of
        // seconds.
        if (useFirstLayout)
            answerTimeoutProgressBar?.startAnimation(totalSeconds.toInt(), 0)
        else
            answerTimeoutProgressBar2?.startAnimation(totalSeconds.toInt(), 0)
    }

    /**
     * With totalSeconds 10, ticks 7, 8 and 9 leave 3, 2 and 1 seconds, and each plays the hint.
     * Tick 10 leaves 0 and submits the timeout, which submitAnswer ignores if a tap already
     * submitted.
     */
    private fun onCountdownTick(totalSeconds: Long, tick: Long) {
        val remaining = totalSeconds - tick
        StringDecoder.iIiil1(byteArrayOf(), byteArrayOf())
        StringDecoder.iIiil1(byteArrayOf(), byteArrayOf()) + remaining
        if (useFirstLayout) {
            timeOutSecondTv?.text = remaining.toString()
        } else {
            timeOutSecondTv2?.text = remaining.toString()
        }
        if (tick >= totalSeconds) {
            submitAnswer(timeoutIndex, "")
        } else if(remaining in 1..3) {
            playHintAnimations()
        }
    }

    private var scaleTarget: View? = null
    private var scaleAnimation: Animation? = null
    private var scaleBackAnimation: Animation? = null
    private var alphaAnimation: Animation? = null
    private var fadeOutAnimation: Animation? = null
    private var showView: View? = null
    private var animatorSet: AnimatorSet? = null
    private var animatorSetB: AnimatorSet? = null
    /**
     * One shared runnable, so every hint posts the same instance.
     */
    private val timeOutSoundRunnable by lazy { TimeOutSoundRunnable() }
    /**
     * Plays the last-seconds hint on the front panel. The seconds text grows to 1.5x and back
     * around its centre in two 150 ms steps, the content background fades in and out in two 150 ms
     * steps, and the warning sound is queued 150 ms in. Each animation is built on first use and
     * then reused; the follow-up steps read scaleTarget and showView when they end, so they act on
     * the panel chosen by the latest call.
     */
    private fun playHintAnimations() {
        scaleTarget = if (useFirstLayout) timeOutSecondTv else timeOutSecondTv2
        if (scaleAnimation == null) {
            scaleAnimation = ScaleAnimation(
                1.0f, 1.5f, // 开始X和结束X比例
                1.0f, 1.5f, // 开始Y和结束Y比例
                Animation.RELATIVE_TO_SELF, 0.5f,   // 参考点X坐标（中心）
                Animation.RELATIVE_TO_SELF, 0.5f    // 参考点Y坐标（中心）
            ).apply {
                duration = (animDuration / 2)
                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {
                    }
                    override fun onAnimationEnd(animation: Animation?) {
                        if (scaleBackAnimation == null) {
                            scaleBackAnimation = ScaleAnimation(
                                1.5f, 1.0f, // 开始X和结束X比例
                                1.5f, 1.0f, // 开始Y和结束Y比例
                                Animation.RELATIVE_TO_SELF, 0.5f,   // 参考点X坐标（中心）
                                Animation.RELATIVE_TO_SELF, 0.5f    // 参考点Y坐标（中心）
                            ).apply {
                                duration = (animDuration / 2)
                            }
                        }
                        scaleTarget?.startAnimation(scaleBackAnimation)
                    }
                    override fun onAnimationRepeat(animation: Animation?) {}
                })
            }
        }
        scaleTarget?.startAnimation(scaleAnimation)

        showView = if (useFirstLayout) questionContentBgV else questionContentBgV2
        if (alphaAnimation == null) {
            alphaAnimation = AlphaAnimation(0.0f, 1.0f).apply {
                duration = animDuration / 2
                fillAfter = true // 动画结束后保持最终状态
                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {
                        // Shown as the fade starts and set GONE when the fade-out ends, so the
                        // background is visible only during the hint.
                        showView?.visibility = VISIBLE
                    }
                    override fun onAnimationEnd(animation: Animation?) {
                        if (fadeOutAnimation == null) {
                            fadeOutAnimation = AlphaAnimation(1.0f, 0.0f).apply {
                                duration = animDuration / 2
                                fillAfter = true // 动画结束后保持最终状态
                                setAnimationListener(object : Animation.AnimationListener {
                                    override fun onAnimationStart(animation: Animation?) {}
                                    override fun onAnimationEnd(animation: Animation?) {
                                        showView?.visibility = GONE
                                    }
                                    override fun onAnimationRepeat(animation: Animation?) {}
                                })
                            }
                        }
                        showView?.startAnimation(fadeOutAnimation)
                    }
                    override fun onAnimationRepeat(animation: Animation?) {}
                })
            }
        }
        showView?.startAnimation(alphaAnimation)
        MainThreadExecutor.executeDelayed(timeOutSoundRunnable, animDuration / 2)
    }

    /**
     * Rebuilds the base's list in place with the touch areas of the first panel's two buttons; if
     * either button is missing, the list is returned as it stands.
     */
    override fun getTouchAreas(): List<DisableTouchAreaBean> {
        if (selection1View == null || selection2View == null) {
            return getDisableTouchAreas()
        }
        getDisableTouchAreas().clear()
        getDisableTouchAreas().add(selection1View!!.getTouchArea())
        getDisableTouchAreas().add(selection2View!!.getTouchArea())
        return getDisableTouchAreas()
    }

    /**
     * Showing starts or queues a countdown. The first show after onVideoInit consumes pendingShow
     * and, under the shared lock, either starts at once when the layout is ready or queues the
     * start for onVideoInit to run; later shows restart the countdown directly. Hiding calls
     * pauseVideo and does not touch the countdown here.
     */
    override fun setVideoShow(visible: Boolean) {
        super.setVideoShow(visible)
        if (visible) {
            // compareAndSet lets only one caller take the pending flag.
            if (pendingShow.compareAndSet(true, false)) {
                synchronized(lock) {
                    if (layoutReady.get()) {
                        prepareCountdown()
                        startCountdown()
                    } else {
                        //布局未就绪时，等初始化完成后再执行
                        pendingActions.add {
                            prepareCountdown()
                            startCountdown()
                        }
                    }
                }
            } else {
                prepareCountdown()
                startCountdown()
            }
        } else {
            pauseVideo()
        }
    }

    /**
     * Declared after the init block, so both are initialized after it runs. layoutReady is false
     * from the start of onVideoInit until its locked block ends, and pendingActions holds
     * countdown starts requested in that window.
     */
    private val layoutReady = AtomicBoolean(false)
    private val pendingActions = CopyOnWriteArrayList<() -> Unit>()
    /**
     * Everything under the lock runs before layoutReady turns true. A setVideoShow on another
     * thread therefore either waits for the lock and then sees a ready layout, or takes the lock
     * first, sees false and queues its start, which this block runs after binding the front panel.
     * A null bean leaves all state here unchanged.
     */
    override fun onVideoInit(videoInitBean: VideoInitBean?) {
        super.onVideoInit(videoInitBean)
        if (videoInitBean != null) {
            pendingShow.set(true)
            layoutReady.set(false)
            synchronized(lock) {
                loadInitData(videoInitBean, false)
                AdGameStateHolder.getInstance().setVideoInit(videoInitBean)
                currentExam?.let { bindExam(it, true) }
                pendingActions.forEach {
                    it()
                }
                pendingActions.clear()
                resetPlayFlags()
                layoutReady.set(true)
            }
        }
    }

    /**
     * Restarts the current question on the front panel with a fresh countdown built from the
     * current timeout.
     */
    override fun resetExam() {
        super.resetExam()
        resetPlayFlags()
        val examGroup = currentExam
        if (examGroup != null) {
            bindExam(examGroup, true)
            prepareCountdown()
            startCountdown()
        }
    }

    /**
     * Does nothing on state changes; submitAnswer reads isAnswerEnabled itself when an answer
     * comes in.
     */
    override fun onExamStateChanged(enable: Boolean) {
    }

    /**
     * The base step runs before the slide, and the countdown restarts only when the slide-in ends.
     */
    override fun advanceExam() {
        super.advanceExam()
        playSlideAnimations()
    }

    /**
     * Sets isOuterActivity when the top activity's canonical class name does not start with the
     * prefix returned by StringDecoder, and clears it when it does. With no top activity, the flag
     * keeps its old value.
     */
    private fun checkTopActivity() {
        val topActivity = ActivityUtils.getTopActivity()
        if (topActivity != null) {
            val simpleName = topActivity.javaClass.canonicalName ?: ""
            if (!simpleName.startsWith(StringDecoder.iIiil1(byteArrayOf(), byteArrayOf()))) {
                //恢复后就不暂停答题了
                StringDecoder.iIiil1(byteArrayOf(), byteArrayOf())
                StringDecoder.iIiil1(
                    byteArrayOf(), byteArrayOf()
                ) + topActivity.javaClass.canonicalName
                isOuterActivity = true
            } else {
                isOuterActivity = false
            }
        }
    }

    /**
     * The check is posted 500 ms later so that it sees whichever activity is on top after the
     * pause, not at the moment of pausing.
     */
    override fun onPause() {
        super.onPause()
        MainThreadExecutor.postDelayed({
            checkTopActivity()
        }, 500)
    }

    /**
     * Reads currentExam when the delayed post runs, so the exam reported is the one current at
     * that moment.
     */
    private fun pushStatsCorrect(correctIndex: Int, selectedIdx: Int) {
        ExamWebBridge.pushExamGroupStats(
            webView,
            currentExam,
            correctIndex,
            selectedIdx,
            true,
            isAutoPlay(),
            isPlayFinishedFlag()
        )
    }

    /**
     * Same report as pushStatsCorrect; the two differ only in the delay that submitAnswer posts
     * them with.
     */
    private fun pushStatsWrong(correctIndex: Int, selectedIdx: Int) {
        ExamWebBridge.pushExamGroupStats(
            webView,
            currentExam,
            correctIndex,
            selectedIdx,
            true,
            isAutoPlay(),
            isPlayFinishedFlag()
        )
    }

    /**
     * Resumes the video only when the last pause did not lead to an outer activity. The flag is
     * cleared either way, so at most one resume is skipped.
     */
    override fun onResume() {
        super.onResume()
        if (!isOuterActivity) {
            resumeVideo()
        }
        isOuterActivity = false
    }

    // plays the last-seconds warning sound
    private class TimeOutSoundRunnable : Runnable {
        override fun run() {
            SoundPoolManager.getInstance().playWarnSound()
        }
    }
}
