package unnamed

object BooleanObserver {

    var value: Boolean? = null

    fun observe(listener: (value: Boolean) -> Unit) {
        value?.let { listener(it) }
    }

}
