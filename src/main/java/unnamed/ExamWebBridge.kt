/*
 * Sends exam item data into a WebView by loading a URL made of a decoded prefix, a JSON parameter
 * object and a closing parenthesis, so the JSON becomes the single argument of a call in the page.
 * Both methods copy the same URL to the analytics helper and build a log message. State shared
 * across calls decides whether an item starts a new group. pushExamGroup records when the group
 * changes, and pushExamGroupStats reports the time since that change.
 */
package unnamed

import android.webkit.WebView
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.JsonUtils
import com.syvetor.answer.bean.ExamGroupDto
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import org.json.JSONException

object ExamWebBridge {

    /**
     * Holds the playUrl of the last pushed item. It is compared with the next item's playUrl and
     * is replaced only by a non-empty one.
     */
    private var lastGroupId: String = StringDecoder.decode(
        byteArrayOf(), byteArrayOf()
    )

    /**
     * Time in milliseconds of the last group change. It stays 0 until pushExamGroup sees a change,
     * and while it is 0 the stats call leaves out the elapsed field.
     */
    private var lastChangeTime: Long = 0

    fun pushExamGroup(webView: WebView?, examItem: ExamGroupDto.ExamItem?, first: Boolean) {

        if (webView == null || examItem == null) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            return
        }

        // A null playUrl is compared as an empty string. Example: if the last playUrl was "a", an
        // item with "a" keeps the timer and an item with "b" resets it.
        val isSameGroup = (examItem.playUrl ?: "") == lastGroupId
        if (!isSameGroup) {
            lastChangeTime = System.currentTimeMillis()
        }

        try {
            val data = JSON.toJSON(examItem)

            val params = JSONObject().apply {
                put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), data)
                put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), first)
                put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), isSameGroup)
            }

            val url = StringDecoder.decode(
                byteArrayOf(), byteArrayOf()
            ) + params + ")"
            webView.loadUrl(url)
            SensorsDataAutoTrackHelper.loadUrl2(webView, url)
            logJson(StringDecoder.decode(byteArrayOf(), byteArrayOf()), params)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // This runs after the push, so isSameGroup was computed against the previous item's
        // playUrl.
        if (!examItem.playUrl.isNullOrEmpty()) {
            lastGroupId = examItem.playUrl!!
        }
    }

    /**
     * Sends one stats event with the item, the index `it`, the size and four flags, where isFinish
     * defaults to false, using the same URL scheme as pushExamGroup.
     */
    fun pushExamGroupStats(
        webViewL: WebView?,
        examItem: ExamGroupDto.ExamItem?,
        it: Int,
        size: Int,
        isShow: Boolean,
        isClick: Boolean,
        isSkip: Boolean,
        isFinish: Boolean = false
    ) {
        if (webViewL == null || examItem == null) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            return
        }

        try {
            val examObj = JSON.toJSON(examItem)

            val params = JSONObject().apply {
                put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), examObj)
                put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), it)
                put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), size)
                put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), isShow)
                put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), isClick)
                put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), isSkip)
                put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), isFinish)
                // Elapsed time since the group change. Example: a change at 10000 ms and a stats
                // call at 13500 ms gives 3500.
                if (lastChangeTime > 0) {
                    put(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        System.currentTimeMillis() - lastChangeTime
                    )
                }
            }

            val url = StringDecoder.decode(
                byteArrayOf(), byteArrayOf()
            ) + params + ")"
            webViewL.loadUrl(url)
            SensorsDataAutoTrackHelper.loadUrl2(webViewL, url)
            logJson(StringDecoder.decode(byteArrayOf(), byteArrayOf()), params)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Joins a decoded prefix, the tag and the pretty-printed JSON text into one message string.
     */
    private fun logJson(
        tag: String,
        json: JSONObject
    ) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val message = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + tag + JsonUtils.formatJson(
            json.toJSONString()
        )
    }
}
