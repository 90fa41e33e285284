/*
 * Hands out the app's services from one lazily built manager. Each service getter returns the same
 * private Services object typed as a different interface, except getAccountProvider, which builds
 * a new wrapper on every call. Services answers ad requests with RewardAdController and user,
 * device and channel questions from AppCore, AppConfigManager, DeviceInfo2 and ChannelReader. It
 * answers refresh and debug calls through the main business service, which it looks up by ARouter
 * path on each call. Many members return fixed neutral values or have empty bodies. Because
 * Services is an object, its state, such as mdidInfo, is shared by every getter and caller.
 */
package com.syvetor.basis.componentprovider

import android.app.Activity
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.syvetor.basis.componentprovider.main.IMainBusinessService
import com.syvetor.basis.componentprovider.push.IPushService
import com.syvetor.basis.componentprovider.syh.bean.MdidInfoBean
import com.talratra.guang.debugtools.model.DebugModel
import org.json.JSONObject
import unnamed.AdConfig6
import unnamed.AdInstance
import unnamed.AdListener2
import unnamed.AdRequestBuilder
import unnamed.AdapterManager
import unnamed.AppConfigManager
import unnamed.AppCore
import unnamed.AppHelper
import unnamed.ChannelReader
import unnamed.DeviceInfo2
import unnamed.FeatureFlags
import unnamed.Md5Utils
import unnamed.MmkvStore
import unnamed.ModuleRegistry
import unnamed.RewardAdController
import unnamed.SensorsTracker
import com.talratra.guang.base.beans.UserInfo
import unnamed.UserService

/**
 * The app frame's service locator: each getter hands out one service of the app, backed by the project's own
 * implementation (ads through RewardAdController, users through the registered UserService and AppConfigManager,
 * debug entries through the main business service, ...). Services of app modules that are not part of this
 * program answer with neutral values (nothing restricted, no override, no pending state).
 */
class ComponentManager private constructor() {

    // ---- ads ----

    interface AdProvider {
        /**
         * The only abstract member: every default below that makes an instance ends here, so an
         * implementer needs to supply just this one.
         */
        fun createAdInstance(builder: AdRequestBuilder): AdInstance
        fun createAd(builder: AdRequestBuilder): AdInstance = createAdInstance(builder)
        /**
         * The listener is attached before the instance is returned; a null listener leaves none
         * set.
         */
        fun createAd(builder: AdRequestBuilder, listener: AdListener2?): AdInstance =
            createAdInstance(builder).also { if (listener != null) it.setAdListener(listener) }
        /**
         * Builds a fresh request that carries the activity and creates the instance through
         * createAd with the listener.
         */
        fun createViewAd(activity: Activity, ad: JSONObject, listener: AdListener2?): AdInstance =
            createAd(AdRequestBuilder().apply { setActivity(activity) }, listener)
        fun render(activity: Activity, ad: JSONObject, adInstance: AdInstance) {
            adInstance.show(activity)
        }
        fun iIlIIiI(builder: AdRequestBuilder): AdInstance = createAdInstance(builder)
    }

    interface AdService {
        fun createAd(builder: AdRequestBuilder): AdInstance
        fun createAd(builder: AdRequestBuilder, listener: AdListener2?): AdInstance
        fun isSourceEnabled(sourceId: String?): Boolean
    }

    interface AdPolicy {
        fun isRestricted(unitId: String?): Boolean
    }

    interface ResultCodes {
        fun getActionCode(): Int
    }

    interface LaunchService {
        fun onTimeout()
        fun onAdResult(isApi: Boolean, value: Boolean)
    }

    interface SplashService {
        fun getScenePriority(scene: String?): Int
    }

    interface MineService {
        fun isRestricted(): Boolean
    }

    // ---- users and device ----

    interface UserDataService {
        fun getUserId(): String?
        fun getUserInfo(): AdConfig6?
    }

    interface AccountProvider {
        fun getUserInfo(): UserInfo?
    }

    interface DeviceService {
        fun getDeviceId(): String?
        fun getUniqueId(): String?
        fun getIccId(): String?
    }

    interface MdidService {
        fun getMdidInfo(): MdidInfoBean
        fun encodeDeviceId(deviceId: String?): String?
    }

    interface ChannelProvider {
        fun getChannel(): String?
    }

    interface AppConfig {
        fun getChannel(): String?
        fun getUnionAppId(): String?
    }

    // ---- app state ----

    interface ConfigProvider {
        fun isEnabled(): Boolean
        fun getAgreementOverride(): Boolean?
    }

    interface SettingProvider {
        fun getRemoteEnabled(): Boolean?
    }

    interface BaseProvider {
        fun isTrackEnabled(): Boolean
    }

    interface DataProvider {
        fun getSavedValue(): String?
    }

    interface DataService {
        fun getValue(): String?
    }

    interface AppService {
        fun resetState()
    }

    interface MainService {
        fun refresh()
    }

    interface DebugProvider {
        fun getDebugModel(): DebugModel?
    }

    interface ActivityService {
        fun getCurrentActivityName(): String?
    }

    interface LifecycleService {
        fun isNavigationBlocked(): Boolean
        fun onEnterForeground()
        fun onEnterBackground()
        fun notifyForeground()
        fun notifyBackground()
    }

    interface StatService {
        fun track(eventName: String?, eventData: JSONObject?)
        /**
         * Forwards to track, so an implementer only has to override track.
         */
        fun I1IIll(eventName: String?, eventData: JSONObject?) = track(eventName, eventData)
    }

    /**
     * A single object implementing every interface; where two interfaces declare the same
     * signature, such as getChannel in ChannelProvider and AppConfig, one method serves both.
     */
    private object Services : AdProvider, AdService, AdPolicy, ResultCodes, LaunchService, SplashService, MineService,
        UserDataService, DeviceService, MdidService, ChannelProvider, AppConfig, ConfigProvider,
        SettingProvider, BaseProvider, DataProvider, DataService, AppService, MainService, DebugProvider,
        ActivityService, LifecycleService, StatService, IPushService {

        private const val ACTION_CODE = 1
        /**
         * Path under which the main business service is registered with ARouter.
         */
        private const val MAIN_SERVICE_PATH = "/main_business/service/main"

        /**
         * One shared instance, so every caller of getMdidInfo receives the same object.
         */
        private val mdidInfo = MdidInfoBean()

        /**
         * Looked up anew on every call; a null or differently typed result from ARouter gives
         * null, and the callers then do nothing or return null.
         */
        private fun mainBusinessService(): IMainBusinessService? =
            ARouter.getInstance().build(MAIN_SERVICE_PATH).navigation() as? IMainBusinessService

        override fun createAdInstance(builder: AdRequestBuilder): AdInstance = RewardAdController(builder)

        /**
         * AdProvider and AdService both declare createAd, so Kotlin needs an explicit override; it
         * routes to AdProvider's default, which ends in a RewardAdController.
         */
        override fun createAd(builder: AdRequestBuilder): AdInstance = super<AdProvider>.createAd(builder)

        override fun createAd(builder: AdRequestBuilder, listener: AdListener2?): AdInstance =
            super<AdProvider>.createAd(builder, listener)

        /**
         * True only when the id is non-null and is among the keys the adapter manager lists as
         * enabled.
         */
        override fun isSourceEnabled(sourceId: String?): Boolean =
            sourceId != null && AdapterManager.requireInstance().getEnabledKeys().contains(sourceId)

        override fun isRestricted(unitId: String?): Boolean = false

        /**
         * Fixed at 1 for every caller.
         */
        override fun getActionCode(): Int = ACTION_CODE

        override fun onTimeout() {
        }

        override fun onAdResult(isApi: Boolean, value: Boolean) {
        }

        override fun getScenePriority(scene: String?): Int = 0

        override fun isRestricted(): Boolean = false

        override fun getUserId(): String? = AppCore.getUserId()

        override fun getUserInfo(): AdConfig6? = AppConfigManager.getInstance().getCachedConfig()

        /**
         * The Android id, read through the application context.
         */
        override fun getDeviceId(): String? = DeviceInfo2.getAndroidId(AppHelper.getApplication())

        override fun getUniqueId(): String? = AppHelper.getOrCreateUniqueId()

        override fun getIccId(): String? = null

        override fun getMdidInfo(): MdidInfoBean = mdidInfo

        /**
         * Null and empty ids pass through unchanged; any other id is replaced by its MD5, so the
         * same id always gives the same result.
         */
        override fun encodeDeviceId(deviceId: String?): String? = if (deviceId.isNullOrEmpty()) deviceId else Md5Utils.md5(deviceId)

        /**
         * Serves both ChannelProvider and AppConfig.
         */
        override fun getChannel(): String? = ChannelReader.getChannel(AppHelper.getApplication())

        /**
         * Null when AppCore has no app config.
         */
        override fun getUnionAppId(): String? = AppCore.getAppConfig()?.getAppId()

        override fun isEnabled(): Boolean = FeatureFlags.isEnabled()

        /**
         * Null here stands for no override.
         */
        override fun getAgreementOverride(): Boolean? = null

        override fun getRemoteEnabled(): Boolean? = null

        /**
         * Tracking counts as enabled only when FeatureFlags reports debug mode.
         */
        override fun isTrackEnabled(): Boolean = FeatureFlags.isDebugMode()

        override fun getSavedValue(): String? = MmkvStore.getSavedValue()

        override fun getValue(): String? = null

        override fun resetState() {
        }

        override fun refresh() {
            // Does nothing when the main business service can't be found.
            mainBusinessService()?.refreshData()
        }

        /**
         * Null when the main business service can't be found.
         */
        override fun getDebugModel(): DebugModel? = mainBusinessService()?.getDebugModel()

        /**
         * Null when there is no top activity; localClassName gives the class name relative to the
         * package.
         */
        override fun getCurrentActivityName(): String? = ActivityUtils.getTopActivity()?.localClassName

        override fun isNavigationBlocked(): Boolean = false

        override fun onEnterForeground() {
        }

        override fun onEnterBackground() {
        }

        override fun notifyForeground() {
        }

        override fun notifyBackground() {
        }

        override fun track(eventName: String?, eventData: JSONObject?) {
            // Every track call, including those made through I1IIll, goes to SensorsTracker
            // unchanged.
            SensorsTracker.trackEvent(eventName, eventData)
        }
    }

    /**
     * Every getter returns the same Services object; only the declared type differs, and that type
     * limits which methods the caller sees.
     */
    fun getAdProvider(): AdProvider = Services
    fun getAdService(): AdService = Services
    fun getAdPolicy(): AdPolicy = Services
    fun getResultCodes(): ResultCodes = Services
    fun getLaunchService(): LaunchService = Services
    fun getSplashService(): SplashService = Services
    fun getMineService(): MineService = Services
    fun getUserService(): UserDataService = Services
    /**
     * getUserService and getUserProvider return the same interface and object.
     */
    fun getUserProvider(): UserDataService = Services
    /**
     * The user is looked up in ModuleRegistry on every call, and a null from the registry gives a
     * null user.
     */
    fun getAccountProvider(): AccountProvider = object : AccountProvider {
        override fun getUserInfo(): UserInfo? = ModuleRegistry.get(UserService::class.java)?.getUserInfo()
    }
    fun getDeviceService(): DeviceService = Services
    fun getDeviceProvider(): DeviceService = Services
    fun getMdidService(): MdidService = Services
    fun getChannelProvider(): ChannelProvider = Services
    fun getAppConfig(): AppConfig = Services
    fun getConfigProvider(): ConfigProvider = Services
    fun getSettingProvider(): SettingProvider = Services
    fun getBaseProvider(): BaseProvider = Services
    fun getDataProvider(): DataProvider = Services
    fun getDataService(): DataService = Services
    fun getAppService(): AppService = Services
    fun getMainService(): MainService = Services
    /**
     * Another name for getMainService.
     */
    fun getEngine(): MainService = Services
    fun getDebugProvider(): DebugProvider = Services
    fun getActivityService(): ActivityService = Services
    fun getLifecycleService(): LifecycleService = Services
    fun getPushService(): IPushService = Services

    /** Obfuscated names some callers use: the ad provider and the stat service. */
    fun Ililii1li(): AdProvider = getAdProvider()
    /**
     * The only getter that exposes the stat service.
     */
    fun Ill1ll(): StatService = Services

    /** Obfuscated accessor: ComponentManager.iIiil1.iIiil1() is getInstance(). */
    object iIiil1 {
        /**
         * JvmStatic lets Java call this as a static method on the nested object.
         */
        @JvmStatic
        fun iIiil1(): ComponentManager = getInstance()
    }

    /** ComponentManager.INSTANCE.get() is getInstance(). */
    class Accessor internal constructor() {
        /**
         * Every Accessor returns the same manager, so INSTANCE.get() and getInstance() agree.
         */
        fun get(): ComponentManager = getInstance()
    }

    companion object {
        /**
         * Built on first access; Kotlin's default lazy is synchronized, so concurrent first calls
         * share one instance.
         */
        private val manager: ComponentManager by lazy { ComponentManager() }

        /**
         * JvmField exposes INSTANCE to Java as a plain static field.
         */
        @JvmField
        val INSTANCE = Accessor()

        fun getInstance(): ComponentManager = manager
    }
}
