/*
 * Turns three ad moments into Sensors events through one private track method. That method reads
 * the ad's info and sends its unit id, source and eCPM, plus the ad id when an impression passes
 * one. A null ad, or one without info, sends nothing. The class is shared through a lazily made
 * instance.
 */
package com.syvetor.basis.statistics

import org.json.JSONException
import org.json.JSONObject
import unnamed.AdInstance
import unnamed.SensorsTracker

/**
 * Sends the show, exposure and impression of an ad to Sensors analytics, with the ad's unit, source and eCPM.
 */
class SensorsMustangAD private constructor() {

    fun trackShow(ad: AdInstance?) {
        track(EVENT_SHOW, ad, null)
    }

    fun trackExposure(ad: AdInstance?) {
        track(EVENT_EXPOSURE, ad, null)
    }

    fun trackImpression(ad: AdInstance?, adId: String?) {
        track(EVENT_IMPRESSION, ad, adId)
    }

    private fun track(event: String, ad: AdInstance?, adId: String?) {
        // Returns without tracking when the ad or its info is null.
        val info = ad?.getAdInfo() ?: return
        val properties = JSONObject()
        try {
            properties.put(KEY_UNIT_ID, info.getAdUnitId())
            properties.put(KEY_SOURCE, info.getAdSourceName())
            properties.put(KEY_ECPM, info.getEcpm())
            // Only impressions pass an adId, and a null one is left out of the properties.
            if (adId != null) {
                properties.put(KEY_AD_ID, adId)
            }
        } catch (e: JSONException) {
            // A failed put is only printed; the event still goes out with the properties added so
            // far.
            e.printStackTrace()
        }
        SensorsTracker.trackEvent(event, properties)
    }

    companion object {
        private const val EVENT_SHOW = "ad_show"
        private const val EVENT_EXPOSURE = "ad_exposure"
        private const val EVENT_IMPRESSION = "ad_impression"
        private const val KEY_UNIT_ID = "unit_id"
        private const val KEY_SOURCE = "source"
        private const val KEY_ECPM = "ecpm"
        private const val KEY_AD_ID = "ad_id"

        val instance: SensorsMustangAD by lazy { SensorsMustangAD() }
    }
}
