/*
 * Shows a title and description from a ShowSplashInnerABean as HTML and fills a progress bar from
 * 0 to 1000 with a decelerating curve over a duration that defaults to 5000 ms. bindData sets the
 * text and builds the animator, and an update listener copies each animated value into the bar.
 * The animator starts only when the view is attached and is cancelled on detach, so binding an
 * already attached view does not start it.
 */
package com.syvetor.answer.view

import android.animation.ValueAnimator
import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.AttrRes
import com.syvetor.answer.R
import com.syvetor.answer.bean.ShowSplashInnerABean

class AnswerAView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private var progressAnimator: ValueAnimator? = null

    private var progressDuration = 5000L

    private var titleView: TextView? = null
    private var progressBar: ProgressBar? = null
    private var descView: TextView? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.gz_answer_a_layout, this, true)
        titleView = findViewById(R.id.title_tv)
        progressBar = findViewById(R.id.progress_bar)
        descView = findViewById(R.id.desc_tv)
        progressBar?.max = 1000
    }

    fun bindData(bean: ShowSplashInnerABean){
        titleView?.text = Html.fromHtml(bean.title ?: "")
        descView?.text = Html.fromHtml(bean.desc ?: "")

        // A non-positive progressTimeMillis keeps the current duration; for example 3000 against
        // the current 5000 counts as a change and becomes the new duration.
        val sameDuration = bean.progressTimeMillis <= 0 || progressDuration == bean.progressTimeMillis
        if (!sameDuration) {
            progressDuration = bean.progressTimeMillis
        }

        // The animator is rebuilt only on the first bind or a duration change, and the old one is
        // cancelled first so it stops moving the bar.
        if (progressAnimator==null || !sameDuration){
            progressAnimator?.cancel()

            progressAnimator = ValueAnimator.ofInt(0, progressBar?.max ?: 1000)
                    .setDuration(progressDuration).also {
                        it.addUpdateListener {
                            this@AnswerAView.progressBar?.progress = it.animatedValue as Int
                        }
                    }
            progressAnimator?.interpolator = DecelerateInterpolator()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startProgressAnimation()
    }

    private fun startProgressAnimation() {
        // Cancelling before start makes a reattach restart the fill from 0 instead of resuming.
        progressAnimator?.cancel()
        progressAnimator?.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        progressAnimator?.cancel()
    }
}
