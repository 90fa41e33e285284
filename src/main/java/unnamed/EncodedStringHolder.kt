/*
 * Groups string constants computed by StringDecoder.decode with two integer codes. The outer
 * companion, the nested EncodedStrings companion and LevelCodes each initialize separately, on
 * first use of their own class, so reading a field of one class does not run the decoding of
 * another.
 */
package unnamed

/**
 * Holder for decoded string constants.
 */
class EncodedStringHolder {
    companion object {
        @JvmField
        val encodedText: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    /**
     * Holds 31 decoded strings, encodedText01 through encodedText31, kept apart from the outer
     * class so they are computed only when this class is used.
     */
    class EncodedStrings {
        companion object {
            /**
             * All 31 values are decoded in declaration order during a single static initialization
             * the first time EncodedStrings is touched; if any decode call throws, the whole class
             * fails to initialize and none of its fields can be read.
             */
            @JvmField
            val encodedText01: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val encodedText02: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val encodedText03: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val encodedText04: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val encodedText05: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val encodedText06: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val encodedText07: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val encodedText08: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val encodedText09: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val encodedText10: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val encodedText11: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val encodedText12: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val encodedText13: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val encodedText14: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val encodedText15: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val encodedText16: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val encodedText17: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val encodedText18: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val encodedText19: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val encodedText20: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val encodedText21: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val encodedText22: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val encodedText23: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val encodedText24: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val encodedText25: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val encodedText26: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val encodedText27: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val encodedText28: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val encodedText29: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val encodedText30: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            /**
             * Adding a field here adds one more decode call to that same initialization, and its
             * place in the list sets when it is computed relative to the others.
             */
            @JvmField
            val encodedText31: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
    }

    class LevelCodes {
        companion object {
            /**
             * A const val is a compile-time constant copied into the calling code, so after
             * changing one of these numbers, callers must be recompiled to see the new value.
             */
            const val codeOne = 1
            const val codeTwo = 2
        }
    }
}
