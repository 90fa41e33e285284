/*
 * Draws outlined text by keeping a second, unattached TextView that renders the same text with a
 * stroke-style paint and drawing it onto the canvas before this view's own fill. Stroke color and
 * width come from the CustomStrokeTextView styleable attributes and default to white and 0. Text,
 * layout params, measure and layout are copied onto the outline view so both glyph sets line up.
 */
package com.syvetor.answer.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.syvetor.answer.R

open class CustomStrokeTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatTextView(context, attrs, defStyleAttr) {

    var mStrokeColor: Int = -1
    private var mStrokeWidth: Float = 0f
    var borderText: TextView? = null


    init {

        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs,
                    R.styleable.CustomStrokeTextView)
            mStrokeColor = a.getColor(R.styleable.CustomStrokeTextView_customStrokeColor, Color.WHITE)
            mStrokeWidth = a.getFloat(R.styleable.CustomStrokeTextView_customStrokeWidth, 0.0f)
            a.recycle()
        }

        // Built from the same attrs and style, the outline view picks up the same text size and
        // font before its paint style, stroke width, color and gravity are overridden.
        borderText = TextView(context, attrs, defStyleAttr).apply {
            with(paint) {
                style = Paint.Style.STROKE
                strokeWidth = mStrokeWidth
            }
            setTextColor(mStrokeColor)
            gravity = this@CustomStrokeTextView.gravity
        }
    }

    override fun onDraw(canvas: Canvas) {
        borderText?.draw(canvas)
        super.onDraw(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int,
                          bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        borderText?.layout(left, top, right, bottom)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The superclass constructor can call setText before borderText exists, so the text is
        // copied here before measuring and a redraw is posted.
        if (borderText!!.text == null || borderText!!.text != text) {
            borderText?.text = text
            postInvalidate()
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        borderText?.measure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * Only the outline view changes; mStrokeColor keeps the value read from the attributes.
     */
    fun setBorderStrokeColor(color: Int) {
        borderText?.setTextColor(color)
    }

    override fun setLayoutParams(params: ViewGroup.LayoutParams) {
        super.setLayoutParams(params)
        borderText?.layoutParams = params
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        super.setText(text, type)
        borderText?.setText(text, type)
    }
}
