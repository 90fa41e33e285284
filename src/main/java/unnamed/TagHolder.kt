/*
 * Exposes one decoded string as a static field, decoded once when TagHolder first loads.
 */
package unnamed

object TagHolder {
    @JvmField
    val TAG = StringDecoder.decode(byteArrayOf(
        
    ), byteArrayOf(
        
    ))
}
