/*
 * Immutable page entry whose toMap flattens it to strings, joining tags with commas, so tags [a,
 * b] become "a,b".
 */
package ads.config

data class PageIndex(
    val name: String,
    val urn: String,
    val tags: List<String>,
    val payload: String
) {
    fun toMap(): Map<String, String> = mapOf(
        "name" to name,
        "urn" to urn,
        "tags" to tags.joinToString(","),
        "payload" to payload
    )
}
