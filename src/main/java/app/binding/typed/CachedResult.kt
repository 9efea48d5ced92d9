package app.binding.typed

import app.feed.model.ResultConsumer

/**
 * Bundles a key, an expiry value, an enabled flag and a result consumer.
 */
data class CachedResult(
    val key: String,
    val expiresAt: Long,
    val enabled: Boolean,
    val result: ResultConsumer<TypedMarker<Boolean>>,
)
