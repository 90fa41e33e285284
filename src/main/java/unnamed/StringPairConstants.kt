package unnamed

class StringPairConstants {
    companion object {
        @JvmField
        val first: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val second: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }
}
