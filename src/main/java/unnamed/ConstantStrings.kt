package unnamed

class ConstantStrings {
    companion object {
        @JvmField
        val value: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }
}
