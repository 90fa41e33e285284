/*
 * Reports a level to the statistics service only when it is higher than the last level the service
 * accepted. report() compares against readLevel(), which loads the stored value from the default
 * MMKV store and caches it in memory. On a successful response, saveLevel() updates both the cache
 * and the store. An error leaves both unchanged, so the same level can be sent again later.
 */
package unnamed

import com.android.volley.VolleyError
import com.syvetor.basis.statistics.StatisticNetModel
import com.tencent.mmkv.MMKV
import org.json.JSONObject

/**
 * Reports a level to the statistics service when it is higher than the
 * last reported one, which is cached in the default MMKV store.
 */
object LevelReporter {

    /**
     * Every one of these is negative, and report() only sends values above the stored level, so a
     * store holding any of them lets every non-negative level through.
     */
    const val LEVEL_UNSET    = -1
    const val LEVEL_DISABLED = -2
    const val LEVEL_FAILED   = -3
    const val LEVEL_CLOSED   = -4

    @JvmField
    val TAG = StringDecoder.decode(byteArrayOf(
        
    ), byteArrayOf(
        
    ))
    @JvmField
    val KEY_LEVEL = StringDecoder.decode(byteArrayOf(
    ), byteArrayOf(
    ))

    /**
     * Sentinel for 'not loaded' (-5), below all named constants; if MMKV has no value or is
     * unavailable it stays -5 and is re-read on each call.
     */
    private var cachedLevel: Int = LEVEL_UNSET - 4

    private fun readLevel(): Int {
        if (cachedLevel == LEVEL_UNSET - 4) {
            cachedLevel = MMKV.defaultMMKV()?.getInt(KEY_LEVEL, LEVEL_UNSET - 4) ?: (LEVEL_UNSET - 4)
        }
        return cachedLevel
    }

    private fun saveLevel(level: Int) {
        cachedLevel = level
        MMKV.defaultMMKV()?.putInt(KEY_LEVEL, level)
        val logMsg = StringDecoder.decode(byteArrayOf(
            
        ), byteArrayOf(
            
        )) + level
        
    }

    fun report(level: Int) {
        val logMsg = StringDecoder.decode(byteArrayOf(
            
        ), byteArrayOf(
            
        )) + level + StringDecoder.decode(byteArrayOf(
            
        ), byteArrayOf(
            
        )) + readLevel()
        
        // Levels equal to or below the cached one return here, e.g. with 3 stored, report(3) and
        // report(2) stop while report(4) goes to the network.
        if (level <= readLevel()) {
            val logMsg2 = StringDecoder.decode(byteArrayOf(
                
            ), byteArrayOf(
                
            ))
            
            return
        }

        // Exceptions thrown while starting the request are caught so they don't reach the caller,
        // and the level is not saved.
        try {
            StatisticNetModel.instance.reportLevel(
                level,
                { response -> onReportSuccess(level, response) },
                { error -> onReportError(level, error) }
            )
        } catch (e: Exception) {
            e.stackTrace
            val logMsg3 = StringDecoder.decode(byteArrayOf(
                
            ), byteArrayOf(
                
            )) + e
            
        }
    }

    private fun onReportSuccess(level: Int, response: JSONObject) {
        val logMsg = StringDecoder.decode(byteArrayOf(
            
        ), byteArrayOf(
            
        )) + level
        
        // This is the only call to saveLevel, so a level is remembered only after the service's
        // success callback runs.
        saveLevel(level)
    }

    /**
     * Failure leaves the cached and stored level untouched, so the same level still passes the
     * check in a later report().
     */
    private fun onReportError(level: Int, error: VolleyError) {
        val logMsg = StringDecoder.decode(byteArrayOf(
            
        ), byteArrayOf(
            
        )) + level
        
    }
}
