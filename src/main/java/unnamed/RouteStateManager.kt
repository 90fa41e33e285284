package unnamed

import com.alibaba.android.arouter.launcher.ARouter
import com.syvetor.basis.componentprovider.ComponentManager
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

class RouteStateManager private constructor() {
    
    companion object {
        private val INSTANCE: RouteStateManager = InstanceHolder.getInstance()
        
        @JvmStatic
        fun getInstance(): RouteStateManager = INSTANCE
        
        @JvmField
        val STORE_NAME = StringDecoder.decode(
        byteArrayOf(), byteArrayOf()
    )
        @JvmField
        val CACHE_KEY = StringDecoder.decode(
        byteArrayOf(), byteArrayOf()
    )
    }
    
    val initialized = AtomicBoolean(false)
    val listeners = CopyOnWriteArrayList<(String) -> Unit>()
    private var cachedValue: String = ""
    
    var routePath: String = StringDecoder.decode(
        byteArrayOf(), byteArrayOf()
    )
    
    fun observe(listener: (String) -> Unit) {
        // Fall back to the component value when nothing is stored, keep the listener for later changes, then notify it immediately
        if (getCachedValue().isEmpty()) {
            setCachedValue(ComponentManager.Companion.getInstance().getDataProvider().getSavedValue() ?: "")
        }
        listeners.add(listener)
        listener.invoke(getCachedValue())
    }
    
    fun removeListener(listener: (String) -> Unit) {
        listeners.remove(listener)
    }
    
    fun navigate() {
        if (routePath.isNotEmpty()) {
            ARouter.getInstance()
                .build(StringDecoder.decode(
        byteArrayOf(), byteArrayOf()
    ))
                .withBoolean(StringDecoder.decode(
        byteArrayOf(), byteArrayOf()
    ), true)
                .withBoolean(StringDecoder.decode(
        byteArrayOf(), byteArrayOf()
    ), true)
                .withString(StringDecoder.decode(
        byteArrayOf(), byteArrayOf()
    ), " ")
                .withBoolean(StringDecoder.decode(
        byteArrayOf(), byteArrayOf()
    ), false)
                .withBoolean(StringDecoder.decode(
        byteArrayOf(), byteArrayOf()
    ), true)
                .withString(StringDecoder.decode(
        byteArrayOf(), byteArrayOf()
    ), routePath)
                .navigation()
        }
    }
    
    fun setCachedValue(value: String) {
        if (value.isNotEmpty()) {
            cachedValue = value
            // Write to persistent storage
            StorageManager.getDefault().getStore(STORE_NAME).encode(CACHE_KEY, value)
            listeners.forEach { it.invoke(value) }
        }
    }
    
    fun getCachedValue(): String {
        if (cachedValue.isEmpty()) {
            // Read from persistent storage
            cachedValue = StorageManager.getDefault().getStore(STORE_NAME).decodeString(CACHE_KEY, "") ?: ""
        }
        return cachedValue
    }

    /**
     * 单例持有者
     */
    object InstanceHolder {
        private val INSTANCE = RouteStateManager()
        fun getInstance(): RouteStateManager = INSTANCE
    }
    
    /**
     * 从组件管理器读取值
     */
    private fun readComponentValue(): String {
        return ComponentManager.Companion.getInstance().getDataProvider().getSavedValue() ?: ""
    }
}
