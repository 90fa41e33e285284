/*
 * Holds mutable on/off switches for logging categories and for ad show counting, all off by
 * default, with one method that turns a fixed subset on.
 */
package unnamed

data class FeatureSwitches(
    var isUserTagLogEnabled: Boolean = false,
    var isAdStatUploadLogEnabled: Boolean = false,
    var isAdStatistLogEnabled: Boolean = false,
    var isRecordAdShowCountEnabled: Boolean = false,
    var isAdLoadLogEnabled: Boolean = false,
    var isHighEcpmLogEnabled: Boolean = false,
    var isNetRequestLogEnabled: Boolean = false,
    var isInnerSensorsDataLogEnabled: Boolean = false,
    var isWindControlLogEnabled: Boolean = false,
    var isBehaviorLogEnabled: Boolean = false,
    var isAdSourceLogEnabled: Boolean = false,
    var isPushLogEnabled: Boolean = false,
    var isAdLoaderInterceptLogEnabled: Boolean = false
) {
    /**
     * Sets four switches to true and leaves every other switch as it was, so calling it never
     * turns a switch off.
     */
    fun enableDefaults() {
        isUserTagLogEnabled = true
        isAdLoadLogEnabled = true
        isHighEcpmLogEnabled = true
        isNetRequestLogEnabled = true
    }
}
