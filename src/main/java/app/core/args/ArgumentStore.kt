package app.core.args

class ArgumentStore(initial: Map<String, Any?>? = null) {

    private val values = HashMap<String, Any?>()

    init {
        if (initial != null) values.putAll(initial)
    }

    fun put(key: String, value: Any?) {
        values[key] = value
    }

    fun get(key: String): Any? = values[key]

    companion object {
        @JvmStatic
        var instance: ArgumentStore? = null
    }
}
