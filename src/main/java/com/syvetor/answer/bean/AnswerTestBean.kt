/*
 * Holds a name and an age as a data class kept from shrinking. Equality and hashing use both
 * fields, and toString builds its text from decoded pieces, the name and the age.
 */
package com.syvetor.answer.bean

import androidx.annotation.Keep
import unnamed.StringDecoder

@Keep
data class AnswerTestBean(
    val name: String = "",
    val age: Int = 0
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AnswerTestBean) return false

        if (name != other.name) return false
        if (age != other.age) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        // The usual 31-multiplier hash; name "a" (hash 97) with age 5 gives 31 * 97 + 5 = 3012.
        result = 31 * result + age
        return result
    }

    override fun toString(): String {
        return StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ) + name + StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ) + age + ")"
    }
}
