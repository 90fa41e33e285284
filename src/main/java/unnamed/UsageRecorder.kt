/*
 * Counts app launches per day and in total, keeping them as one JSON record in an MMKV store next
 * to a separate boolean flag. recordLaunch reads the record through loadData, updates both counts
 * and the launch time, then writes it back through saveData. Each method opens the store by ID,
 * and when that fails it does nothing or returns false or null.
 */
package unnamed

import android.text.TextUtils
import android.text.format.DateUtils
import com.alibaba.fastjson.JSON
import com.tencent.mmkv.MMKV

object UsageRecorder {

    private val storeId = DataCodec.decode(byteArrayOf(), byteArrayOf())
    private val dataKey = DataCodec.decode(byteArrayOf(), byteArrayOf())
    private val flagKey = DataCodec.decode(byteArrayOf(), byteArrayOf())

    fun recordLaunch() {
        val currentData = loadData() ?: UsageData()

        val dayCount = currentData.dailyCount
        val totalCount = currentData.totalCount

        // The daily count restarts at 1 on the first launch of a new day
        currentData.dailyCount = if (DateUtils.isToday(currentData.lastLaunch)) {
            dayCount + 1
        } else {
            1
        }

        currentData.totalCount = totalCount + 1
        // The time is stored only after the isToday check, so the next launch is compared against
        // this one.
        currentData.lastLaunch = System.currentTimeMillis()

        saveData(currentData)
    }

    fun isFlagEnabled(): Boolean {
        val kv = MMKV.mmkvWithID(storeId) ?: return false
        return kv.decodeBool(flagKey, false)
    }

    fun setFlagEnabled(enabled: Boolean) {
        val kv = MMKV.mmkvWithID(storeId) ?: return
        kv.encode(flagKey, enabled)
    }

    private fun saveData(data: UsageData) {
        val kv = MMKV.mmkvWithID(storeId) ?: return
        kv.encode(dataKey, JSON.toJSONString(data))
    }

    fun loadData(): UsageData? {
        val kv = MMKV.mmkvWithID(storeId) ?: return null
        return try {
            val jsonStr = kv.decodeString(dataKey, "")
            // An absent or empty string means nothing has been saved yet, and JSON that fails to
            // parse is caught below, so both cases return null.
            if (!TextUtils.isEmpty(jsonStr)) {
                JSON.parseObject(jsonStr, UsageData::class.java)
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }
    }
}
