package unnamed

data class FeatureSwitches(
    var switch1: Boolean = false,
    var switch2: Boolean = false,
    var switch3: Boolean = false,
    var switch4: Boolean = false,
    var switch5: Boolean = false,
    var switch6: Boolean = false,
    var switch7: Boolean = false,
    var switch8: Boolean = false,
    var switch9: Boolean = false,
    var switch10: Boolean = false,
    var switch11: Boolean = false,
    var switch12: Boolean = false,
    var switch13: Boolean = false
) {
    fun enableDefaults() {
        switch1 = true
        switch5 = true
        switch6 = true
        switch7 = true
    }
}
