/*
 * Shows the answer main layout in an animated dialog that uses a fixed style. The dialog paints
 * the navigation bar black and can be closed neither by the back key nor by an outside touch.
 */
package com.syvetor.answer.dialog

import android.annotation.SuppressLint
import android.content.Context
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.BarUtils
import com.syvetor.answer.R
import com.syvetor.basis.base.dialog.AnimationDialog

class FanliSuccessRedEnvelopeViewDialog(context: Context) :
    AnimationDialog(context, R.style.drama_common_animation_dialog2) {
    override fun getLayoutResource(): Int {
        return R.layout.gz_answer_main_fragment
    }

    override fun init() {
        // The window is null-checked, so the bar colour is set only when a window exists.
        window?.let {
            BarUtils.setNavBarColor(it, ContextCompat.getColor(it.context, R.color.color_000000))
        }
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    @SuppressLint("")
    override fun onStart() {
        super.onStart()
    }
}
