package unnamed

class StringConstantsB {
    companion object {
        @JvmField
        val value: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }
}
