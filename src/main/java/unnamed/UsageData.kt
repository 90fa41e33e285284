package unnamed

/**
 * Launch counts kept by UsageRecorder: launches today, launches in all, time of the last launch.
 */
class UsageData {
    var dailyCount: Int = 0
    var totalCount: Int = 0
    var lastLaunch: Long = 0L
}
