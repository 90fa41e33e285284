/*
 * Publishes four decoded string constants as static fields on a singleton object; they are decoded
 * once, the first time LabelKeys is loaded.
 */
package unnamed

object LabelKeys {
    @JvmField
    val KEY_MAIN = StringDecoder.decode(byteArrayOf(
        
    ), byteArrayOf(
        
    ))
    @JvmField
    val KEY_SECOND = StringDecoder.decode(byteArrayOf(
        
    ), byteArrayOf(
        
    ))
    @JvmField
    val KEY_THIRD = StringDecoder.decode(byteArrayOf(
        
    ), byteArrayOf(
        
    ))
    @JvmField
    val KEY_FOURTH = StringDecoder.decode(byteArrayOf(
        
    ), byteArrayOf(
        
    ))
}
