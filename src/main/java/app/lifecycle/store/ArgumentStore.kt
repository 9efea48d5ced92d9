/*
 * A key-value map of arbitrary objects whose put and get lock on the map; the companion lazily
 * creates one shared store, called obtain() from Java.
 */
package app.lifecycle.store

class ArgumentStore(initial: Map<Any, Any?>? = null) {
    private val values = HashMap<Any, Any?>()

    init {
        // Entries are copied, so later changes to the passed map do not show here.
        initial?.let { values.putAll(it) }
    }

    fun put(key: Any, value: Any?) {
        synchronized(values) { values[key] = value }
    }

    fun get(key: Any): Any? = synchronized(values) { values[key] }

    companion object {
        var instance: ArgumentStore? = null

        @JvmName("obtain")
        fun getInstance(): ArgumentStore = instance ?: ArgumentStore().also { instance = it }
    }
}
