/*
 * Exposes three decoded string constants as static fields for Java callers; each is decoded once,
 * when the companion object is initialized.
 */
package unnamed

class DefaultKeys {
    companion object {
        @JvmField
        val KEY_ONE = StringDecoder.decode(byteArrayOf(
            
        ), byteArrayOf(
            
        ))
        @JvmField
        val KEY_TWO = StringDecoder.decode(byteArrayOf(
            
        ), byteArrayOf(
            
        ))
        @JvmField
        val KEY_THREE = StringDecoder.decode(byteArrayOf(
            
        ), byteArrayOf(
            
        ))
    }
}
