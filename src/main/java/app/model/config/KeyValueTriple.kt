package app.model.config

/**
 * 由name、value和source组成的参数。
 */
data class KeyValueTriple(@JvmField var name: String = "", @JvmField var value: String = "", @JvmField var source: String = "")
