package app.core.slot.load.manager.registry

import app.core.slot.load.manager.model.entry.TabKey

class Registry private constructor() {
    private val keysByType = LinkedHashMap<Int, TabKey>()
    private val slotsByPosition = HashMap<String, MutableList<Slot>>()

    @Synchronized
    fun keys(): List<TabKey>? = keysByType.values.toList()

    @Synchronized
    fun byType(type: Int): TabKey? = keysByType[type]

    @Synchronized
    fun slotsFor(position: String): List<Slot> = slotsByPosition[position]?.toList() ?: emptyList()

    class Slot(val tab: TabKey)

    companion object {
        private val shared by lazy { Registry() }

        @JvmStatic
        fun getInstance(): Registry = shared
    }
}
