package unnamed

import android.app.Activity
import android.content.Context
import android.view.ViewGroup

import com.syvetor.basis.componentprovider.ComponentManager
import com.syvetor.basis.componentprovider.syh.bean.AInfoAdSourceType
import com.talratra.guang.adcore.global.AdSourceType

class RewardAdController(builder: AdRequestBuilder) : BaseAdController(builder) {

    private var rewardPending = false

    private val adController: AdManager2

    init {
        val named = NamedValue(builder.unitId)
        val state = NativeAdState()
        builder.container?.let { state.setContainer(it) }
        builder.provider?.let { provider ->
            state.setAdData { index, ctx, view, config ->
                createAdView(provider, index, ctx, view, config)
            }
        }
        try {
            state.setMuted(builder.isMuted())
        } catch (_: Throwable) {
        }
        adController = AdManager2(builder.context, named, state, AdEventListener(builder, this))
    }

    override fun releaseAd() {
        adController.cancel()
    }

    override fun getAdInfo(): AdInfo3 {
        val info = AdInfo3()
        val loader = adController.adLoader
        if (loader != null) {
            val base = loader.getSourceInfo()
            info.setAdUnitId(base?.unitId)
            info.setFillCount(loader.getFillCount())
            info.setRetryCount(loader.getRetryCount())
            info.setRequestStart(loader.getRequestTiming()?.requestHeadersStartTag)
            info.setCallEnd(loader.getRequestTiming()?.callEndTag)
            info.setResponseEnd(loader.getRequestTiming()?.responseBodyEndTag)
            info.setLoadCount(loader.getLoadCount())
        }
        val adInfo = adController.adInfo
        if (adInfo != null) {
            info.setTitle(adInfo.title)
            info.setPrice(adInfo.ecpm)
            val type = adInfo.sourceType
            if (type != null) {
                info.setSourceType(
                    when (type) {
                        AdSourceType.ERROR -> AInfoAdSourceType.ERROR
                        AdSourceType.OTHER -> AInfoAdSourceType.OTHER
                        AdSourceType.REWARD_VIDEO -> AInfoAdSourceType.REWARD_VIDEO
                        AdSourceType.FULL_VIDEO -> AInfoAdSourceType.FULL_VIDEO
                        AdSourceType.FEED -> AInfoAdSourceType.FEED
                        AdSourceType.INTERACTION -> AInfoAdSourceType.INTERACTION
                        AdSourceType.SPLASH -> AInfoAdSourceType.SPLASH
                        AdSourceType.BANNER -> AInfoAdSourceType.BANNER
                        AdSourceType.NOTIFICATION -> AInfoAdSourceType.NOTIFICATION
                    }
                )
            }
        }
        return info
    }

    override fun pauseAd() {
        adController.stop()
    }

    override fun resumeAd() {
        adController.resumeAd()
    }

    override fun loadAdWithListener() {
        ActionGate.getInstance().queue(builder.unitId) {
            checkAndLoadAd(this)
        }
    }

    override fun onAdResume(activity: Activity?) {
        II1IIl11II.iIiil1(byteArrayOf(), byteArrayOf())
        val logRun = II1IIl11II.iIiil1(byteArrayOf(), byteArrayOf()) + builder.unitId +
            II1IIl11II.iIiil1(byteArrayOf(), byteArrayOf())
        resetRewardState()
        adController.show(activity)
    }

    override fun onAdDestroy() {
        adController.release()
    }

    override fun isAdReady(): Boolean {
        return adController.adLoader?.isReady() ?: false
    }

    override fun showAdWithListener() {
        ActionGate.getInstance().queue(builder.unitId) {
            checkAndShowAd(this)
        }
    }

    override fun onAdPause(activity: Activity?) {
        II1IIl11II.iIiil1(byteArrayOf(), byteArrayOf())
        val logRun = II1IIl11II.iIiil1(byteArrayOf(), byteArrayOf()) + builder.unitId +
            II1IIl11II.iIiil1(byteArrayOf(), byteArrayOf())
        resetRewardState()
        adController.onActivityDestroy(activity)
    }

    override fun showAdInActivity(activity: Activity?, request: AdRequestBuilder) {
        II1IIl11II.iIiil1(byteArrayOf(), byteArrayOf())
        val logRun = II1IIl11II.iIiil1(byteArrayOf(), byteArrayOf()) + builder.unitId +
            II1IIl11II.iIiil1(byteArrayOf(), byteArrayOf())
        resetRewardState()
        val state = NativeAdState()
        request.container?.let { state.setContainer(it) }
        request.provider?.let { provider ->
            state.setAdData { index, ctx, view, config ->
                buildAdView(provider, index, ctx, view, config)
            }
        }
        try {
            state.setMuted(request.isMuted())
        } catch (_: Throwable) {
        }
        adController.init(activity, state)
    }

    private fun markRewardStarted() {
        val type = getAdInfo().getSourceType()
        val isReward = type != null && type == AInfoAdSourceType.REWARD_VIDEO
        if (isReward) {
            ActionGate.getInstance().setActive(true)
        }
    }

    private fun resetRewardState() {
        val type = getAdInfo().getSourceType()
        val isReward = type != null && type == AInfoAdSourceType.REWARD_VIDEO
        if (isReward) {
            ActionGate.getInstance().setActive(false)
        }
    }

    private class AdEventListener internal constructor(
        private val builder: AdRequestBuilder,
        private val controller: RewardAdController
    ) :
        AdErrorListener {

        private var adRecord: Key? = null

        override fun onAdExposed() {
            builder.listener?.onExposed()
        }

        override fun onAdReadyCallback() {
            onRewardEnded(controller)
        }

        override fun onAdPreparing() {
            II1IIl11II.iIiil1(byteArrayOf(), byteArrayOf())
            val log = II1IIl11II.iIiil1(byteArrayOf(), byteArrayOf()) + builder.unitId +
                II1IIl11II.iIiil1(byteArrayOf(), byteArrayOf())
            adRecord = Key.forIdentity(controller.getAdInfo())
            adRecord?.name = builder.name
            AdStackManager.getInstance().push(adRecord)
            setRewardPending(controller, true)
            onRewardStarted(controller)
            builder.listener?.onPreparing()
            ConfigCache.getInstance().recordShow(builder.unitId)
        }

        override fun onAdPrepared() {
            builder.listener?.onPrepared()
        }

        override fun onAdStatusChanged(info: AdInfo2?) {
            builder.listener?.onStatusChanged()
        }

        override fun onAdRewardGranted(slot: AdSlotInfo?) {

        }

        override fun onAdRenderFailed(slot: AdSlotInfo?) {
            II1IIl11II.iIiil1(byteArrayOf(), byteArrayOf())
            val log = II1IIl11II.iIiil1(byteArrayOf(), byteArrayOf()) + builder.unitId +
                II1IIl11II.iIiil1(byteArrayOf(), byteArrayOf()) +
                if (slot == null) "" else II1IIl11II.iIiil1(byteArrayOf(), byteArrayOf()) + slot
            val listener = builder.listener
            if (listener != null) {
                val error = RenderErrorInfo()
                error.setPlacementId(slot?.placementId)
                error.setPriority(slot?.priority ?: 0)
                listener.onRenderFailed(error)
            }
        }

        override fun onAdImpressed() {
            builder.listener?.onImpression()
        }

        override fun onAdClicked() {
            builder.listener?.onClick()
        }

        override fun onAdClosed() {
            if (isRewardPending(controller)) {
                if (adRecord != null) {
                    AdStackManager.getInstance().remove(adRecord)
                }
                setRewardPending(controller, false)
            }
            onRewardEnded(controller)
            builder.listener?.onClosed()
        }

        override fun onAdFailed(msg: String?) {
            II1IIl11II.iIiil1(byteArrayOf(), byteArrayOf())
            val log = II1IIl11II.iIiil1(byteArrayOf(), byteArrayOf()) + builder.unitId +
                II1IIl11II.iIiil1(byteArrayOf(), byteArrayOf())
            ActionGate.getInstance().removeKey(builder.unitId)
            builder.listener?.onFailed(msg)
        }

        override fun onAdLoaded() {
            II1IIl11II.iIiil1(byteArrayOf(), byteArrayOf())
            val log = II1IIl11II.iIiil1(byteArrayOf(), byteArrayOf()) + builder.unitId +
                II1IIl11II.iIiil1(byteArrayOf(), byteArrayOf())
            ActionGate.getInstance().removeKey(builder.unitId)
            builder.listener?.onLoaded()
        }

        override fun onSkippedVideo() {
            builder.listener?.onSkipped()
        }
    }

    companion object {

        fun isRewardPending(controller: RewardAdController): Boolean {
            return controller.rewardPending
        }

        fun setRewardPending(controller: RewardAdController, pending: Boolean) {
            controller.rewardPending = pending
        }

        fun onRewardStarted(controller: RewardAdController) {
            controller.markRewardStarted()
        }

        fun onRewardEnded(controller: RewardAdController) {
            controller.resetRewardState()
        }

        private fun createAdView(
            provider: AdContainerProvider,
            index: Int,
            context: Context,
            container: ViewGroup,
            renderer: BaseAdRenderer<*>?
        ): AdView2 {
            return AdViewCreator(context, container, provider).create()
        }

        private fun notifyLoadFailed(controller: RewardAdController) {
            controller.builder.listener?.onFailed(II1IIl11II.iIiil1(byteArrayOf(), byteArrayOf()))
        }

        private fun notifyShowFailed(controller: RewardAdController) {
            controller.builder.listener?.onFailed(II1IIl11II.iIiil1(byteArrayOf(), byteArrayOf()))
        }

        private fun notifyClickFailed(controller: RewardAdController) {
            controller.builder.listener?.onFailed(II1IIl11II.iIiil1(byteArrayOf(), byteArrayOf()))
        }

        private fun notifyCloseFailed(controller: RewardAdController) {
            controller.builder.listener?.onFailed(II1IIl11II.iIiil1(byteArrayOf(), byteArrayOf()))
        }

        private fun checkAndShowAd(controller: RewardAdController) {
            II1IIl11II.iIiil1(byteArrayOf(), byteArrayOf())
            val log = II1IIl11II.iIiil1(byteArrayOf(), byteArrayOf()) + controller.builder.unitId
            if (ComponentManager.Companion.getInstance().getAdPolicy()
                    .isRestricted(controller.builder.unitId)
            ) {
                II1IIl11II.iIiil1(byteArrayOf(), byteArrayOf())
                val log = II1IIl11II.iIiil1(byteArrayOf(), byteArrayOf()) + controller.builder.unitId
                MainThreadExecutor.post { notifyClickFailed(controller) }
                return
            }
            if (FrequencyLimiter.getInstance().checkFrequency(controller.builder.unitId)) {
                II1IIl11II.iIiil1(byteArrayOf(), byteArrayOf())
                val log = II1IIl11II.iIiil1(byteArrayOf(), byteArrayOf()) + controller.builder.unitId
                MainThreadExecutor.post { notifyShowFailed(controller) }
                return
            }
            controller.adController.loadAndShow()
        }

        private fun checkAndLoadAd(controller: RewardAdController) {
            II1IIl11II.iIiil1(byteArrayOf(), byteArrayOf())
            val log = II1IIl11II.iIiil1(byteArrayOf(), byteArrayOf()) + controller.builder.unitId
            if (ComponentManager.Companion.getInstance().getAdPolicy()
                    .isRestricted(controller.builder.unitId)
            ) {
                II1IIl11II.iIiil1(byteArrayOf(), byteArrayOf())
                val log = II1IIl11II.iIiil1(byteArrayOf(), byteArrayOf()) + controller.builder.unitId
                MainThreadExecutor.post { notifyCloseFailed(controller) }
                return
            }
            if (FrequencyLimiter.getInstance().checkFrequency(controller.builder.unitId)) {
                II1IIl11II.iIiil1(byteArrayOf(), byteArrayOf())
                val log = II1IIl11II.iIiil1(byteArrayOf(), byteArrayOf()) + controller.builder.unitId
                MainThreadExecutor.post { notifyLoadFailed(controller) }
                return
            }
            controller.adController.load()
        }

        private fun buildAdView(
            provider: AdContainerProvider,
            index: Int,
            context: Context,
            container: ViewGroup,
            renderer: BaseAdRenderer<*>?
        ): AdView2 {
            return AdViewCreator(context, container, provider).create()
        }
    }
}
