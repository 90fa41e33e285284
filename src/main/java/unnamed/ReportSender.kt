/*
 * Builds a JSON payload of a message, a numeric code and AnalyticsEventReporter.getCachedFlag(),
 * then hands it to SensorsTracker.trackEvent under a decoded event name. Each public method uses
 * its own code from 1 to 6 and its own message format. Three methods guard their send with an
 * AtomicBoolean, so each of them sends at most once per process, whichever thread calls first; the
 * others send on every call.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONException
import org.json.JSONObject

/**
 * Sends report events via SensorsTracker; some events are sent only once per process.
 */
object ReportSender {
    /**
     * Each flag starts false and is switched to true by the first successful compareAndSet;
     * nothing here resets it.
     */
    private val sentFlagOne = AtomicBoolean(false)
    private val sentFlagTwo = AtomicBoolean(false)
    private val sentFlagThree = AtomicBoolean(false)
    private val sentFlagFour = AtomicBoolean(false)

    /**
     * If a put throws JSONException the trace is printed and the object is still returned, holding
     * only the keys put before the failure.
     */
    private fun buildPayload(text: String, code: Int): JSONObject = JSONObject().apply {
        try {
            put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), text)
            put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), code)
            put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), AnalyticsEventReporter.getCachedFlag())
        } catch (ex: JSONException) {
            ex.printStackTrace()
        }
    }

    fun reportCounted(count: Int, value: Boolean) {
        val msg = "${count}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${if (value) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        } else {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }}"
        val payload = buildPayload(msg, 4)
        SensorsTracker.trackEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), payload)
    }

    fun reportOnceThird(msg: String) {
        // compareAndSet lets exactly one caller through; later messages are dropped, even if that
        // first send failed.
        if (sentFlagThree.compareAndSet(false, true)) {
            val payload = buildPayload(msg, 3)
            SensorsTracker.trackEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), payload)
        }
    }

    fun reportFlags(count: Int, flagA: Boolean, flagB: Boolean, flagC: Boolean) {
        // For count 3 and flags true, false, true the message is 3, then the decoded text, then
        // true_false_true.
        val msg = "$count${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$flagA" +
                "_$flagB" +
                "_$flagC"
        val payload = buildPayload(msg, 6)
        SensorsTracker.trackEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), payload)
    }

    fun reportOnceSecond(msg: String) {
        if (sentFlagTwo.compareAndSet(false, true)) {
            val payload = buildPayload(msg, 2)
            SensorsTracker.trackEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), payload)
        }
    }

    fun reportOnceFirst() {
        if (sentFlagOne.compareAndSet(false, true)) {
            val msg = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val payload = buildPayload(msg, 1)
            SensorsTracker.trackEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), payload)
        }
    }

    fun reportIndexed(index: Int) {
        val msg = "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$index"
        val payload = buildPayload(msg, 5)
        SensorsTracker.trackEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), payload)
    }
}
