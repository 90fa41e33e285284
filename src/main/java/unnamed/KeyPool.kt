package unnamed

class KeyPool private constructor() {
    companion object {
        private object Holder {
            val instance: KeyPool = KeyPool()
        }
        fun getInstance(): KeyPool = Holder.instance
    }


    var config: Map<String, String>? = null
        private set
    val ref00: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    val ref10: Int = 1_000_001
    val ref01: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    val ref11: Int = 1_000_002
    val ref02: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    val ref12: Int = 1_000_003
    val ref03: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    val ref13: Int = 1_000_004
    val ref04: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    val ref14: Int = 1_000_005
    val ref05: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    val ref15: Int = 1_000_011
    val ref06: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    val ref16: Int = 1_000_012
    val ref07: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    val ref17: Int = 1_000_013
    val ref08: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    val ref18: Int = 1_000_021
    val ref09: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    val ref19: Int = 1_000_031
    val ref0a: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    val ref1a: Int = 1_000_041
    val ref0b: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    val ref1b: Int = 1_000_051

    // Pending entries; each one moves to the matching active list once saved.
    private val primaryQueue = mutableListOf<Pair<String, Int>>()
    private val secondaryQueue = mutableListOf<Pair<String, Int>>()
    private val tertiaryQueue = mutableListOf<Pair<String, Int>>()
    private val quaternaryQueue = mutableListOf<Pair<String, Int>>()
    private val quinaryQueue = mutableListOf<Pair<String, Int>>()
    private val senaryQueue = mutableListOf<Pair<String, Int>>()

    private val activeA = mutableListOf<Pair<String, Int>>()
    private val activeB = mutableListOf<Pair<String, Int>>()
    private val activeC = mutableListOf<Pair<String, Int>>()
    private val activeD = mutableListOf<Pair<String, Int>>()
    private val activeE = mutableListOf<Pair<String, Int>>()
    private val activeF = mutableListOf<Pair<String, Int>>()

    private fun enqueueFromMap(map: Map<String, String>?) {
        map?.let {
            it[ref00]?.let { value -> primaryQueue.add(value to ref10) }
            it[ref01]?.let { value -> primaryQueue.add(value to ref11) }
            it[ref02]?.let { value -> primaryQueue.add(value to ref12) }
            it[ref03]?.let { value -> primaryQueue.add(value to ref13) }
            it[ref04]?.let { value -> primaryQueue.add(value to ref14) }

            it[ref05]?.let { value -> secondaryQueue.add(value to ref15) }
            it[ref06]?.let { value -> secondaryQueue.add(value to ref16) }
            it[ref07]?.let { value -> secondaryQueue.add(value to ref17) }

            it[ref08]?.let { value -> tertiaryQueue.add(value to ref18) }

            it[ref09]?.let { value -> quaternaryQueue.add(value to ref19) }

            it[ref0a]?.let { value -> quinaryQueue.add(value to ref1a) }

            it[ref0b]?.let { value -> senaryQueue.add(value to ref1b) }
        }
    }


    fun pickKeyA(): String {
        if (activeA.size > 0) {
            val idx = (0 until activeA.size).random()
            return activeA[idx].first
        }
        return if (primaryQueue.size > 0) primaryQueue[0].first else ""
    }

    fun pickKeyB(): String {
        return if (activeB.size > 0) activeB[(0 until activeB.size).random()].first
        else if (secondaryQueue.size > 0) secondaryQueue[0].first
        else ""
    }

    fun pickKeyC(): String {
        return if (activeC.size > 0) activeC[(0 until activeC.size).random()].first
        else if (tertiaryQueue.size > 0) tertiaryQueue[0].first
        else ""
    }

    fun pickKeyD(): String {
        return if (activeD.size > 0) activeD[(0 until activeD.size).random()].first
        else if (quaternaryQueue.size > 0) quaternaryQueue[0].first
        else ""
    }

    fun pickKeyE(): String {
        return if (activeE.size > 0) activeE[(0 until activeE.size).random()].first
        else if (quinaryQueue.size > 0) quinaryQueue[0].first
        else ""
    }

    fun pickKeyF(): String {
        return if (activeF.size > 0) activeF[(0 until activeF.size).random()].first
        else if (senaryQueue.size > 0) senaryQueue[0].first
        else ""
    }

    fun activateAll() {
        for (entry in primaryQueue) {
            AppContext.getInstance().save(entry.first, entry.second)
            activeA.add(entry)
        }
        primaryQueue.clear()
        for (entry in secondaryQueue) {
            AppContext.getInstance().save(entry.first, entry.second)
            activeB.add(entry)
        }
        secondaryQueue.clear()
        for (entry in senaryQueue) {
            AppContext.getInstance().save(entry.first, entry.second)
            activeF.add(entry)
        }
        senaryQueue.clear()
        for (entry in tertiaryQueue) {
            AppContext.getInstance().save(entry.first, entry.second)
            activeC.add(entry)
        }
        tertiaryQueue.clear()
        for (entry in quinaryQueue) {
            AppContext.getInstance().save(entry.first, entry.second)
            activeE.add(entry)
        }
        quinaryQueue.clear()
        for (entry in quaternaryQueue) {
            AppContext.getInstance().save(entry.first, entry.second)
            activeD.add(entry)
        }
        quaternaryQueue.clear()
    }

    fun activateHeads() {
        if (primaryQueue.size > 0) {
            val h = primaryQueue.removeFirst()
            AppContext.getInstance().save(h.first, h.second)
            activeA.add(h)
        }
        if (secondaryQueue.size > 0) {
            val h = secondaryQueue.removeFirst()
            AppContext.getInstance().save(h.first, h.second)
            activeB.add(h)
        }
        if (senaryQueue.size > 0) {
            val h = senaryQueue.removeFirst()
            AppContext.getInstance().save(h.first, h.second)
            activeF.add(h)
        }
        if (tertiaryQueue.size > 0) {
            val h = tertiaryQueue.removeFirst()
            AppContext.getInstance().save(h.first, h.second)
            activeC.add(h)
        }
    }

    fun activateHeadsAlt() {
        if (quinaryQueue.size > 0) {
            val h = quinaryQueue.removeFirst()
            AppContext.getInstance().save(h.first, h.second)
            activeE.add(h)
        }
        if (quaternaryQueue.size > 0) {
            val h = quaternaryQueue.removeFirst()
            AppContext.getInstance().save(h.first, h.second)
            activeD.add(h)
        }
    }

    fun setConfig(map: Map<String, String>?) {
        map?.let {
            config = it
            enqueueFromMap(it)
        }
    }
}
