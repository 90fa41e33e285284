/*
 * Styles an answer option whose text is drawn with an outline stroke, switching its text colour,
 * stroke colour and background together between a default, a correct and a wrong set. All three
 * sets are read once at construction. onFinishInflate applies the default set, onAnswerClick swaps
 * in the correct or wrong set, and resetAnswerState brings the defaults back. Two private 80 ms
 * animators scale the view up on touch down and back to 1 on touch up, and each cancels the other
 * before starting.
 */
package com.syvetor.answer.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.content.res.AppCompatResources
import com.syvetor.answer.R
import unnamed.StringDecoder

/**
 * 答案的textView的样式
 */
class SelectionStrokeTextView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) : CustomStrokeTextView(context, attrs, defStyleAttr) {
	private val TAG: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
	/**
	 * Each colour is parsed once at construction, and Color.parseColor throws
	 * IllegalArgumentException for an unrecognised string, so a bad value makes the view fail to
	 * inflate.
	 */
	private val defaultStrokeTextColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
	private val correctStrokeTextColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
	private val wrongStrokeTextColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

	private val defaultTextColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
	private val correctTextColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
	private val wrongTextColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

	/**
	 * Drawables are loaded once and reused on every state switch; if getDrawable returns null,
	 * assigning it as background removes the background.
	 */
	private val correctDrawable= AppCompatResources.getDrawable(context, R.drawable.gz_answer_selection_correct_bg)
	private val wrongDrawable= AppCompatResources.getDrawable(context, R.drawable.gz_answer_selection_wrong_bg)
	private val defaultDrawable= AppCompatResources.getDrawable(context, R.drawable.gz_answer_selection_bg)

	private var touchDownAnimator: ValueAnimator? = null
	private var touchUpAnimator: ValueAnimator? = null
	/**
	 * Holds the scale at the moment the shrink begins, so an interrupted grow (for example at 1.1)
	 * shrinks from 1.1 rather than jumping to 1.2.
	 */
	private var touchUpStartScaleX: Float = 0F
	private var touchUpStartScaleY: Float = 0F
	private var isStartTouchUpAnimatorInOneTouch: Boolean = false

	private fun startTouchDownAnimator() {
		if (this.touchDownAnimator == null) {
			// Created on first use and reused; the value 0→1 maps to scale 1→1.2, so a value of
			// 0.5 gives 1.1.
			this.touchDownAnimator = ValueAnimator.ofFloat(0f,1f).setDuration(80L)
			this.touchDownAnimator?.addUpdateListener {
				scaleX = (it.animatedValue as Float) * 0.2f + 1f
				scaleY = (it.animatedValue as Float) * 0.2f + 1f
			}
		}

		// Stops a running shrink so only one animator writes scaleX and scaleY at a time.
		touchUpAnimator?.let {
			if (it.isRunning) {
				it.cancel()
			}
		}
		touchDownAnimator?.let {
			if (it.isRunning) {
				it.cancel()
			}
			it.start()
		}
	}

	private fun startTouchUpAnimator() {
		if (this.touchUpAnimator == null) {
			// Runs backwards 1→0, so the starting frame's value equals 1f and triggers the scale
			// capture below; with a start scale of 1.2 and a value of 0.5, the scale becomes
			// 0.2*0.5+1 = 1.1.
			this.touchUpAnimator = ValueAnimator.ofFloat(1f, 0f).setDuration(80L)
			this.touchUpAnimator!!.addUpdateListener {
				if (it.animatedValue as Float == 1f) {
					touchUpStartScaleX = scaleX
					touchUpStartScaleY = scaleY
					val startScaleMessage = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + touchUpStartScaleX +
						StringDecoder.decode(byteArrayOf(), byteArrayOf()) + touchUpStartScaleY
				}

				// shrink from the scale captured at the first frame back to 1
				(touchUpStartScaleX - 1f).let { s ->
					scaleX = s * (it.animatedValue as Float) + 1f
					(touchUpStartScaleY - 1f).let { ss ->
						scaleY = ss * (it.animatedValue as Float) + 1f
						val progressMessage = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + touchUpStartScaleX +
							StringDecoder.decode(byteArrayOf(), byteArrayOf()) + (it.animatedValue as Float)
					}
				}
			}
		}

		touchDownAnimator?.let {
			if (it.isRunning) {
				it.cancel()
			}
		}
		touchUpAnimator?.let {
			if (it.isRunning) {
				it.cancel()
			}
			it.start()
		}
	}


	/**
	 * Changes text colour, stroke colour and background together; the view stays in this state
	 * until resetAnswerState is called.
	 */
	fun onAnswerClick(isCorrect: Boolean) {
		if (isCorrect) {
			setTextColor(correctTextColor)
			setBorderStrokeColor(correctStrokeTextColor)
			background = correctDrawable
		} else {
			setTextColor(wrongTextColor)
			setBorderStrokeColor(wrongStrokeTextColor)
			background = wrongDrawable
		}
	}

	/**
	 * Applying the defaults after inflation overrides any colours or background set in the layout
	 * XML.
	 */
	override fun onFinishInflate() {
		super.onFinishInflate()
		resetAnswerState()

	}

	fun resetAnswerState() {
		setTextColor(defaultTextColor)
		setBorderStrokeColor(defaultStrokeTextColor)
		background = defaultDrawable

	}

}
