/*
 * Posts the user's level to the statistics service. reportLevel puts the level into a JSON params
 * object and turns the level path through transformWithBaseKey with the statistics key. It sends
 * the request through NetworkApiBase's builder and hands the response or the Volley error to the
 * given callbacks. One shared instance is built from the application context.
 */
package com.syvetor.basis.statistics

import android.content.Context
import com.android.volley.VolleyError
import org.json.JSONObject
import unnamed.AppHelper
import unnamed.NetworkApiBase

/**
 * Statistics API of the app frame: posts the user's level to the stats service.
 */
class StatisticNetModel private constructor(context: Context) : NetworkApiBase(context) {

    /**
     * The key that transformWithBaseKey combines with each path of this model.
     */
    override fun getBaseKey(): String = BASE_KEY

    fun reportLevel(level: Int, onSuccess: (JSONObject) -> Unit, onError: (VolleyError) -> Unit) {
        val params = JSONObject().put(KEY_LEVEL, level)
        newRequestBuilder()
            .setBodyText(transformWithBaseKey(PATH_LEVEL))
            .setParams(params)
            // the builder's "retries" field carries the HTTP method
            .setRetries(METHOD_POST)
            .setSuccessListener { response -> onSuccess(response) }
            .setErrorListener { error -> onError(error) }
            .build()
            .sendRequest()
    }

    companion object {
        private const val BASE_KEY = "statistics"
        private const val PATH_LEVEL = "/level/report"
        private const val KEY_LEVEL = "level"

        /**
         * Built on first use with the application context, so no activity is held.
         */
        val instance: StatisticNetModel by lazy { StatisticNetModel(AppHelper.getApplication()) }
    }
}
