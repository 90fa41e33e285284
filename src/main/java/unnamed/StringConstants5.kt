package unnamed

class StringConstants5 {
    companion object {
        @JvmField
        val value: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }
}
