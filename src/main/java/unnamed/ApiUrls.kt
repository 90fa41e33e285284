/*
 * Holds endpoint strings, each built once when the object is first accessed by joining a prefix
 * picked from FeatureFlags.isEnabled() with a decoded path.
 */
package unnamed

object ApiUrls {
    val name = StringDecoder.decode(byteArrayOf(
        
    ), byteArrayOf(
        
    ))
    /**
     * The three URLs each call getPrefix at object initialization, so changing the flag afterwards
     * leaves these values as they were.
     */
    val reportUrl: String = DeviceInfoBuilder.getPrefix(FeatureFlags.isEnabled()) + StringDecoder.decode(byteArrayOf(
            
        ), byteArrayOf(
            
        ))
    val configUrl: String = DeviceInfoBuilder.getPrefix(FeatureFlags.isEnabled()) + StringDecoder.decode(byteArrayOf(
            
        ), byteArrayOf(
            
        ))
    val logUrl: String = DeviceInfoBuilder.getPrefix(FeatureFlags.isEnabled()) + StringDecoder.decode(byteArrayOf(
            
        ), byteArrayOf(
            
        ))
}
