/*
 * Measures the time between successive logStep calls in one process-wide timer. The first call
 * only records a start time. Each later call builds a message with its sequence number, the step
 * name and the milliseconds since the previous call.
 */
package unnamed

/**
 * 步骤计时器
 * 记录每个步骤与上一个步骤之间的耗时
 */
object StepTimer {

    @JvmField
    val TAG = StringDecoder.decode(
        byteArrayOf(), byteArrayOf()
    )
    private var lastCallTime: Long = 0
    /**
     * Starts at 1 and is increased before the message is built, so the second call is numbered 2.
     * Example: calls at 1000 ms and 1250 ms give number 2 and a duration of 250.
     */
    private var callCount: Int = 1

    /**
     * 记录步骤开始
     * 如果不是第一次调用，拼接当前步骤与上一个步骤的耗时
     */
    fun logStep(stepName: String) {
        val currentTime = System.currentTimeMillis()

        if (lastCallTime == 0L) {
            // 第一次调用，记录启动时间
            lastCallTime = currentTime
            val message = stepName + StringDecoder.decode(
                byteArrayOf(), byteArrayOf()
            )
        } else {
            // 第二次及以后的调用，拼接当前步骤与上一个步骤的耗时
            callCount++
            val duration = currentTime - lastCallTime
            val message =
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + callCount + "," + stepName + StringDecoder.decode(
                byteArrayOf(), byteArrayOf()
                ) + duration
        }

        // 更新最后调用时间
        lastCallTime = currentTime
    }

}
