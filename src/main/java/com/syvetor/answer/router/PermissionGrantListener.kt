package com.syvetor.answer.router

import com.syvetor.answer.permission.AnswerCheckPermissionActivity
import unnamed.PermissionListener

/**
 * Hands the permission screen's answer on to the main screen's listener.
 */
class PermissionGrantListener(private val listener: PermissionListener?) :
    AnswerCheckPermissionActivity.AnswerPermissionCallback {

    override fun onAllowed() {
        listener?.onGranted()
    }

    override fun onRejected() {
        listener?.onDenied()
    }
}
