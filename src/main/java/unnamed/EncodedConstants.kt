package unnamed

/**
 * Holder for two decoded string constants.
 */
class EncodedConstants {
    companion object {
        @JvmField
        val encodedText1: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val encodedText2: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }
}
