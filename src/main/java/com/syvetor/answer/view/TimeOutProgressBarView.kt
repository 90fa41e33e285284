package com.syvetor.answer.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import com.syvetor.answer.R
import unnamed.DimenResolver
import unnamed.StringDecoder

class TimeOutProgressBarView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

	private var animator: ValueAnimator? = null
	private var cancelled: Boolean = false
	private var radius = 0f
	private var centerY = 0f
	private var arcBounds: RectF? = null

	private val strokeWidth = DimenResolver.getDimension(R.dimen.gz_dp_4)
	private var angle = 0f
	private val colors = intArrayOf()
	private var centerX = 0f
	private fun getArcPaint() = arcPaintLazy.value
	private fun getCirclePaint() = circlePaintLazy.value

	private val circlePaintLazy = lazy {
		Paint().apply {
			isAntiAlias = true
			style = Paint.Style.FILL
			color = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

		}
	}
	private val arcPaintLazy = lazy {
		Paint().apply {
			isAntiAlias = true
			strokeWidth = this@TimeOutProgressBarView.strokeWidth
			strokeCap = Paint.Cap.ROUND
			style = Paint.Style.STROKE
			color = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
		}
	}


	fun startAnimation(seconds: Int, repeat: Int, onRepeat:(()->Unit)? = null, onEnd: (() -> Unit)? = null) {
		cancel()
		cancelled = false
		animator = ValueAnimator.ofFloat(0f, 360f).apply {
			addUpdateListener {
				angle = it.animatedFraction * 360f
				invalidate()
			}
			interpolator = LinearInterpolator()
			addListener(object : AnimatorListenerAdapter() {
				override fun onAnimationEnd(animation: Animator) {
					super.onAnimationEnd(animation)
					if (cancelled) {
						return
					}
					onEnd?.invoke()
				}

				override fun onAnimationRepeat(animation: Animator) {
					super.onAnimationRepeat(animation)
					if (cancelled) {
						return
					}
					onRepeat?.invoke()
				}
			})
		}

		var duration = seconds * 1000L

		if (repeat < 0) {
			duration = 300
		} else {
			animator?.repeatCount = repeat
		}
		animator?.setDuration(duration)?.start()
	}

	fun addRepeat() {
		animator?.run {
			repeatCount += 1
		}
	}

	fun removeRepeat() {
		animator?.run {
			repeatCount -= 1
			if (repeatCount < 0) {
				repeatCount = 0
			}
		}
	}

	fun start2() {
		animator?.run {
			start()
		}
	}

	fun reset() {
		angle = 0f
		invalidate()
	}


	fun pause() {
		animator?.pause()
	}

	fun resume() {
		animator?.resume()
	}

	fun cancel() {
		cancelled = true
		animator?.cancel()
	}



	override fun onDraw(canvas: Canvas) {
		super.onDraw(canvas)

		canvas?.run {
			arcBounds?.let {
				drawArc(it, -90f, angle, false, getArcPaint())
			}
		}

	}

	override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
		super.onLayout(changed, left, top, right, bottom)
		radius = width / 2f
		centerY = height / 2f
		centerX =  width / 2f
		arcBounds = RectF(
			0f + strokeWidth/2,
			0f + strokeWidth/2,
			(width - strokeWidth/2).toFloat(),
			(height - (strokeWidth/2)).toFloat()
		)
	}



}
