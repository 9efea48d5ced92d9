/*
 * Holds a mutable description of one request, with its source kind, name, path, optional payload
 * and cache and prefetch flags, and converts it into a PageIndex.
 */
package app.ui.fragment

import app.feature.ads.config.source.page.AppConfig
import ads.config.PageIndex

data class RequestData(
    var itemSourceKind: AppConfig.ItemSourceKind,
    var name: String,
    var path: String,
    var payload: Any? = null,
    var isCached: Boolean = false,
    var isPrefetch: Boolean = false
) {


    /**
     * A null payload becomes the text "null" through Kotlin's nullable toString, and null tags
     * become an empty list.
     */
    fun toModel(): PageIndex {
        return PageIndex(
            name = name,
            urn = itemSourceKind.urn(),
            tags = itemSourceKind.tags()?: emptyList(),
            payload = payload.toString()
        )
    }

}
