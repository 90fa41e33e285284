/*
 * Exposes two decoded string constants to Java callers as static fields through @JvmField on the
 * companion object.
 */
package unnamed

class AppKeys {
    companion object {
        @JvmField
        val LABEL = StringDecoder.decode(byteArrayOf(
            
        ), byteArrayOf(
            
        ))
        @JvmField
        val PREF_KEY = StringDecoder.decode(byteArrayOf(
            
        ), byteArrayOf(
            
        ))
    }
}
