package unnamed

/**
 * Holder for a single decoded string.
 */
class EncodedTextHolder {
    companion object {
        val encodedText: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }
}
