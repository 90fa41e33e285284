/*
 * Inflates the new-user tip layout into this FrameLayout and declares TipListener callbacks for a
 * tap, a confirm and a dismiss carrying the view.
 */
package com.syvetor.answer.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.syvetor.answer.R
import unnamed.StringDecoder

class NewUserTipView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleRes: Int = 0) : FrameLayout(context, attrs, defStyleRes) {


    private val tipView: View

    interface TipListener {
        fun onTipTapped(view: View)
        fun onConfirm()
        fun onDismiss(selfView: View)
    }

    init {
        // With attachToRoot true, inflate returns the root, so tipView refers to this view itself.
        tipView = LayoutInflater.from(context).inflate(R.layout.gz_answer_new_user_tip, this, true)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }


    companion object {
        @JvmField
        val TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf());
    }
}
