/*
 * Holds three separated group lists and reports whether this device belongs to each by comparing
 * the string form of CheckCodeUtils.getDeviceDigit() with every list entry. Each list starts null,
 * so each check returns false until a caller assigns it, and an empty list also gives false. One
 * shared instance is created lazily on first access through instance.
 */
package com.syvetor.answer.util

import android.text.TextUtils
import unnamed.CheckCodeUtils
import unnamed.StringDecoder

class UserGroupTestManager private constructor() {

    var primaryGroup: String? = null
    var secondaryGroup: String? = null
    var tertiaryGroup: String? = null

    fun isInPrimaryGroup(): Boolean {
        return isGroupMatched(primaryGroup)
    }

    fun isInSecondaryGroup(): Boolean {
        return isGroupMatched(secondaryGroup)
    }

    fun isInTertiaryGroup() : Boolean {
        return isGroupMatched(tertiaryGroup)
    }

    // True when the device digit is one of the entries of the separated group list
    fun isGroupMatched(abGroups: String?): Boolean {
        if (abGroups == null || TextUtils.isEmpty(abGroups)) return false
        val digit = CheckCodeUtils.getDeviceDigit().toString()
        try {
            // The separator comes from StringDecoder at run time and trailing empty entries are
            // dropped; any exception while decoding or splitting is swallowed and the method
            // returns false.
            val groupArrays = abGroups.split(StringDecoder.decode(byteArrayOf(), byteArrayOf()).toRegex()).dropLastWhile { it.isEmpty() }
            for (group in groupArrays) {
                if (digit == group) return true
            }
        } catch (e: Exception) {
        }
        return false
    }

    companion object {
        private val userGroupTestManager by lazy { UserGroupTestManager() }

        val instance: UserGroupTestManager
            get() = userGroupTestManager
    }
}
