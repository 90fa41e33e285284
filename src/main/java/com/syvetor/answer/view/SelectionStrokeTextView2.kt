/*
 * Builds one answer option for a quiz from its own inflated layout and reveals that option's
 * result with a chain of animations. The companion object holds one random per-mille split that is
 * shared by every instance. A correct option takes the split, and a wrong option takes the
 * remainder. setAnswer stores the text and the correct flag, and showResult later reads that flag.
 * For a correct option, the progress animation ends in CorrectProgressListener, which starts the
 * colour fade; when the fade ends, the icon and Lottie views play. For a wrong option, the
 * animation ends by showing the wrong icon and shaking the option. reset only restores the neutral
 * look.
 */
package com.syvetor.answer.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources

import com.airbnb.lottie.LottieAnimationView
import com.syvetor.answer.R
import com.syvetor.answer.bean.DisableTouchAreaBean

import unnamed.ScreenHelper
import unnamed.StringDecoder

/**
 * All child views are found in onFinishInflate, which Android calls only after inflating this view
 * from XML. Without that step every child stays null, and the safe calls below silently do
 * nothing.
 */
class SelectionStrokeTextView2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * This state is static, so every option in a round reads the same delayValue. With a delay of
     * 850, the correct option shows 85.0% and each wrong option shows 15.0%.
     */
    companion object DelayState {

        //进度条最大值（总长度）
        const val maxProgress = 1000

        //动画执行时间
        private const val ANIM_PROGRESS_TIME = 500L

        /**
         * Overwritten on every counterValue call; it is a cache of the last computed remainder.
         */
        private var counter: Int = 0

        private val TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        //当前这一轮answer的delay
        private var delayValue: Int = 0

        /**
         * Zero means "not drawn yet", so the first caller picks the round's value and later
         * callers reuse it.
         */
        private fun delayValue(): Int {
            if (delayValue == 0) {
                delayValue = randomDelay().coerceAtLeast(0)
            }
            return delayValue
        }

        private fun counterValue(): Int {
            // Remainder out of 1000, for example 1000 - 850 = 150; the coercion keeps it from
            // going negative.
            counter = (maxProgress - delayValue()).coerceAtLeast(0)
            return counter
        }

        /**
         * Inclusive range, so one of 101 values from 800 to 900 is returned.
         */
        private fun randomDelay(): Int {
            val start = 800
            val end = 900
            return (start..end).random()
        }

        /**
         * Draws a new value at once instead of clearing it, so call this before any option of the
         * next round runs showResult.
         */
        fun resetDelay() {
            delayValue = randomDelay().coerceAtLeast(0)
        }

    }

    /**
     * Parsed once per instance at construction. normalTextColor serves as both the resting answer
     * colour and the fade start.
     */
    private val normalTextColor: Int = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    private val highlightTextColor: Int = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    private val hintTextColor: Int = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    private val percentColor: Int = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    private val endTextColor: Int = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    private val resultTextColor: Int = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

    /**
     * Each animator is built on first use and then reused; the listeners attached at creation stay
     * on it.
     */
    private var colorAnimator: ValueAnimator? = null
    private var releaseAnimator: ValueAnimator? = null
    private var pressInAnimator: ValueAnimator? = null
    private var progressAnimator: ValueAnimator? = null
    private var shakeAnimator: Animator? = null

    private var popAnimation: Animation? = null

    private var isActive = false
    /**
     * Set by setAnswer and read only by showResult, so it must be set before the result is shown.
     */
    private var correct = false

    private var endListener: Animator.AnimatorListener? = null
    private var correctListener: Animator.AnimatorListener? = null
    private var wrongListener: Animator.AnimatorListener? = null

    /**
     * A single object that getTouchArea mutates and returns, so every caller holds the same
     * reference.
     */
    private val touchArea = DisableTouchAreaBean()

    /**
     * Scale captured on the first release frame; it is the scale that the release animation
     * shrinks back from.
     */
    private var savedScaleX = 0f
    private var savedScaleY = 0f
    /**
     * Reused buffer for getLocationInWindow, so no array is allocated per call.
     */
    private val windowLocation = IntArray(2)

    /**
     * Drawables are loaded once and swapped onto rootView and progressBar by showResult and reset.
     */
    private val correctBackground = AppCompatResources.getDrawable(context, R.drawable.gz_answer_selection_correct_bg2)
    private val wrongBackground = AppCompatResources.getDrawable(context, R.drawable.gz_answer_selection_wrong_bg2)
    private val normalBackground = AppCompatResources.getDrawable(context, R.drawable.gz_answer_selection_bg2)

    private val correctProgressDrawable =
        AppCompatResources.getDrawable(context, R.drawable.gz_answer_select_progress_correct_bg)
    private val wrongProgressDrawable =
        AppCompatResources.getDrawable(context, R.drawable.gz_answer_select_progress_wrong_bg)


    /**
     * These stay null until onFinishInflate runs.
     */
    private var rootView: View? = null
    private var progressBar: ProgressBar? = null
    private var answerText: TextView? = null
    private var correctIcon: ImageView? = null
    private var wrongIcon: ImageView? = null
    private var percentText: TextView? = null

    // 三个 Lottie 视图
    private var backLottie: LottieAnimationView? = null
    private var frontLottie: LottieAnimationView? = null
    private var lightSlipLottie: LottieAnimationView? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        // attachToRoot is true, so the inflated layout becomes a child of this FrameLayout.
        val root = LayoutInflater.from(context).inflate(R.layout.gz_answer_selection_view, this, true)

        rootView = root.findViewById(R.id.answer_root_view)
        progressBar = root.findViewById(R.id.progress_bar)
        // The bar's max matches maxProgress, so progress values are per-mille: 850 fills 85%.
        progressBar?.max = maxProgress
        answerText = root.findViewById(R.id.answer_text_tv)
        correctIcon = root.findViewById(R.id.answer_result_correct_iv)
        wrongIcon = root.findViewById(R.id.answer_result_wrong_iv)
        percentText = root.findViewById(R.id.select_percent_tv)
        backLottie = root.findViewById(R.id.lottie_animation_view_back)
        frontLottie = root.findViewById(R.id.lottie_animation_view_front)
        lightSlipLottie = root.findViewById(R.id.lottie_animation_view_light_slip)

        // Starts hidden and neutral until showResult is called.
        reset()
    }

    /**
     * The listener goes to the inner root view. If it is set before inflation, rootView is null
     * and the listener is dropped.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        rootView?.setOnClickListener(l)
    }

    /**
     * Interpolates scale from the captured value back to 1: with a saved 1.2 and an animated value
     * of 0.5, the scale is 1.1. The capture depends on the first update reporting exactly 1f.
     */
    private fun playReleaseAnimation() {
        if (releaseAnimator == null) {
            releaseAnimator = ValueAnimator.ofFloat(1f, 0f).setDuration(80L).apply {
                addUpdateListener {
                    if (it.animatedValue as Float == 1f) {
                        savedScaleX = this@SelectionStrokeTextView2.scaleX
                        savedScaleY = this@SelectionStrokeTextView2.scaleY
                    }
                    this@SelectionStrokeTextView2.scaleX = 1f + it.animatedValue as Float * (savedScaleX - 1f)
                    this@SelectionStrokeTextView2.scaleY = 1f + it.animatedValue as Float * (savedScaleY - 1f)
                }
            }
        }
        // Stops any press-in first so the two animators do not write scale at the same time.
        pressInAnimator?.apply { if (isRunning) cancel() }
        releaseAnimator?.apply {
            if (isRunning) cancel()
            start()
        }
    }

    /**
     * Grows scale from 1 to 1.2 over 80 ms, always starting at 1 whatever the current scale is.
     */
    private fun playPressIn() {
        if (pressInAnimator == null) {
            pressInAnimator = ValueAnimator.ofFloat(0f, 1f).setDuration(80L).apply {
                addUpdateListener {
                    val value = it.animatedValue as Float
                    this@SelectionStrokeTextView2.scaleX = 1f + value * 0.2f
                    this@SelectionStrokeTextView2.scaleY = 1f + value * 0.2f
                }
            }
        }
        releaseAnimator?.apply { if (isRunning) cancel() }
        pressInAnimator?.apply {
            if (isRunning) cancel()
            start()
        }
    }

    private fun playLotties() {
        backLottie?.playAnimation()
        frontLottie?.playAnimation()
    }

    private fun playLightSlip() {
        lightSlipLottie?.playAnimation()
    }

    private fun cancelLotties() {
        backLottie?.cancelAnimation()
        frontLottie?.cancelAnimation()
    }

    /**
     * One ScaleAnimation is shared by both icons; it pops from 0 to full size around the centre,
     * and the overshoot adds a bounce.
     */
    private fun showResultIcon(correct: Boolean) {
        if (popAnimation ==  null) {
            popAnimation = ScaleAnimation(
                0.0f, 1.0f, 0.0f,  1.0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
                duration = 500
                interpolator = OvershootInterpolator(2.0f)
                
            }
        }

        if (correct) {
            correctIcon?.visibility = VISIBLE
            wrongIcon?.visibility = GONE
            correctIcon?.startAnimation(popAnimation)
        } else {
            correctIcon?.visibility = GONE
            wrongIcon?.visibility = VISIBLE
            wrongIcon?.startAnimation(popAnimation)
        }
    }

    /**
     * Fades the answer text to the highlight colour over 160 ms. Its end listener is added only
     * once, so each start repeats the icon and Lottie sequence.
     */
    private fun startColorFade() {
        if (colorAnimator == null) {
            colorAnimator = ValueAnimator.ofArgb(normalTextColor, highlightTextColor).apply {
                duration = 160L
                interpolator = LinearInterpolator()
                addUpdateListener {
                    answerText?.setTextColor(it.animatedValue as Int)
                }
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        percentText?.setTextColor(endTextColor)
                        showResultIcon(true)
                        playLotties()// 动画结束后播放
                    }
                })
            }
        }
        colorAnimator?.start()
    }

    /**
     * Returns an empty string when the view is not inflated or the text is null.
     */
    fun getAnswerText(): String {
        return answerText?.text?.toString() ?: ""
    }

    @SuppressLint("")
    fun setAnswer(answer: String, correct: Boolean) {
        answerText?.text = answer
        this.correct = correct
    }

    /**
     * When true, the full result is shown with background, icon and follow-up effects. When false,
     * only the percentage and the bar are shown, with no end listener.
     */
    @SuppressLint("")
    fun showResult(showResult: Boolean) {
        if (showResult) {
            if (correct) {
                rootView?.background = correctBackground
                // 正确项
                percentText?.text = "${delayValue() / 10.0}%"
                percentText?.setTextColor(percentColor)
                percentText?.visibility = VISIBLE
                progressBar?.apply {
                    progressDrawable = correctProgressDrawable
                    // Only secondaryProgress is animated. Primary progress starts at 0 and is set
                    // only when the end listener runs.
                    secondaryProgress = 0
                    progress = 0
                    visibility = VISIBLE
                    // Created once and tied to this progress bar; later calls reuse it.
                    if (correctListener == null) correctListener = CorrectProgressListener(this, this@SelectionStrokeTextView2)
                    animateProgress(delayValue(), correctListener!!)
                }
            } else {
                rootView?.background = wrongBackground
                // 未命中项
                percentText?.text = "${counterValue() / 10.0}%"
                percentText?.setTextColor(normalTextColor)
                percentText?.visibility = VISIBLE
                progressBar?.apply {
                    progressDrawable = wrongProgressDrawable
                    secondaryProgress = 0
                    progress = 0
                    visibility = VISIBLE
                    if (wrongListener == null) {
                        wrongListener = object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                percentText?.setTextColor(resultTextColor)
                                // The bar is held at 150 or more while the text shows the raw
                                // remainder: a delay of 880 gives text 12.0% but a bar of 150.
                                progress = counterValue().coerceAtLeast(150)
                                showResultIcon(false)
                                shake()
                            }
                        }
                    }
                    animateProgress(counterValue().coerceAtLeast(150), wrongListener!!)
                }
            }
        } else {
            // Both outcomes use the wrong-style drawable here; only the value differs.
            percentText?.text = "${(if (correct) delayValue() else counterValue()) / 10.0}%"
            percentText?.setTextColor(percentColor)
            percentText?.visibility = VISIBLE
            progressBar?.apply {
                progress = 0
                progressDrawable = wrongProgressDrawable
                visibility = View.VISIBLE
                animateProgress(if (correct) delayValue() else counterValue())
            }
        }
    }

    /**
     * Built once against rootView; it swings between -5 and 5 three times and settles at 0 over
     * 500 ms.
     */
    private fun shake() {
        rootView?.let {
            if (shakeAnimator == null) {
                shakeAnimator = ObjectAnimator.ofFloat(it, StringDecoder.decode(byteArrayOf(), byteArrayOf()), -5f, 5f, -5f, 5f, -5f, 5f, 0f).apply {
                    duration = 500
                    interpolator = LinearInterpolator()
                }
            }
            shakeAnimator?.start()
        }
    }


    /**
     * A single animator drives every progress change, and the listener passed in replaces any
     * previous one.
     */
    private fun animateProgress(newProgress: Int, listener: Animator.AnimatorListener? = null) {
        if (progressAnimator == null) {
            progressAnimator = ValueAnimator().apply {
                duration = ANIM_PROGRESS_TIME
                interpolator = OvershootInterpolator(1f)
                addUpdateListener {
                    progressBar?.secondaryProgress = it.animatedValue as Int
                }
            }
        }
        progressAnimator?.apply {
            // cancel runs before removeAllListeners, so the listener of a run still in progress
            // still receives onAnimationEnd and runs its result step.
            cancel()
            removeAllListeners()
            listener?.let { addListener(it) }
            // Only the end value is given. OvershootInterpolator can briefly carry
            // secondaryProgress past it before it settles.
            setIntValues(newProgress)
            start()
        }
    }

    /**
     * Resets only visibility, background and text colour. Animators are not cancelled, so a
     * pending end listener can still show an icon afterwards.
     */
    fun reset() {
        rootView?.background = normalBackground
        correctIcon?.visibility = GONE
        wrongIcon?.visibility = GONE
        answerText?.setTextColor(normalTextColor)
        percentText?.visibility = GONE
        progressBar?.visibility = GONE
    }

    /**
     * Reports the root view's window position and size through ScreenHelper.pxToDp. If rootView is
     * null, the previously stored values are returned unchanged.
     */
    fun getTouchArea(): DisableTouchAreaBean {
        rootView?.let {
            val pixelW = it.width
            val pixelH = it.height
            it.getLocationInWindow(windowLocation)
            touchArea.x = ScreenHelper.pxToDp(windowLocation[0].toFloat())
            touchArea.y = ScreenHelper.pxToDp(windowLocation[1].toFloat())
            touchArea.w = ScreenHelper.pxToDp(pixelW.toFloat())
            touchArea.h = ScreenHelper.pxToDp(pixelH.toFloat())
        }
        return touchArea
    }

    // 正确项进度动画结束后：定住进度，再播放文字变色和扫光
    private class CorrectProgressListener(
        private val progressBar: ProgressBar,
        private val view: SelectionStrokeTextView2
    ) : AnimatorListenerAdapter() {
        /**
         * Pins primary progress to the same delay that the animation targeted. It then starts the
         * colour fade, whose end shows the icon and plays the Lottie views, alongside the light
         * slip.
         */
        override fun onAnimationEnd(animation: Animator) {
            progressBar.progress = delayValue()
            view.startColorFade()
            view.playLightSlip()
        }
    }
}
