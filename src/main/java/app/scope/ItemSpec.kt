/*
 * Immutable record of three strings, an integer progress and two flags, compared by value.
 */
package app.scope

data class ItemSpec(
    val ssid: String,
    val content: String,
    val progress: Int,
    val isSecure: Boolean,
    val isProtected: Boolean,
    val allInfo: String
)
