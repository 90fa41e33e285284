/*
 * Provides five string constants, each produced once by StringDecoder.decode from two byte arrays
 * when the object is first accessed, and exposed to Java as static fields by @JvmField.
 */
package unnamed

/**
 * Holder for decoded string constants.
 */
object EncodedKeys {
    @JvmField
    val encodedText1: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField
    val encodedText2: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField
    val encodedText3: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField
    val encodedText4: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField
    val encodedText5: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
}
