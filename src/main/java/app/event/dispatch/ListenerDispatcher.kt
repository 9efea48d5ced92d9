package app.event.dispatch

import android.content.Context
import app.nav.tabs.PageManager
import app.ad.provider.AdProvider
import app.ad.provider.PageConfig
import app.ui.overlay.model.content.NetworkRequest

/** Calls [AdProvider.hide] on every listener registered under [key]. */
fun dispatchInit(key: String, context: Context, request: NetworkRequest) {
    getListeners(key)?.forEach { it.hide(context, request) }
}

/** Calls [AdProvider.showAd] on every listener registered under [key]. */
fun dispatchExit(key: String, context: Context, page: PageConfig) {
    getListeners(key)?.forEach { it.showAd(context, page) }
}

/** Calls [AdProvider.display] on every listener registered under [key]. */
fun dispatchLoad(key: String, context: Context, request: NetworkRequest) {
    getListeners(key)?.forEach { it.display(context, request) }
}

/** Calls [AdProvider.prefetch] on every listener registered under [key]. */
fun dispatchClose(key: String, context: Context, page: PageConfig) {
    getListeners(key)?.forEach { it.prefetch(context, page) }
}

/**
 * Returns the first non-empty code id among the listeners under [key], else the first
 * non-empty one in any pending list, else an empty string.
 */
fun findCodeId(key: String): String {
    val listeners = getListeners(key)
    var codeId = listeners?.firstOrNull { it.codeId.isNotEmpty() }?.codeId ?: ""

    // Fall back to the other pending lists when none was found for this key
    if (codeId.isEmpty()) {
        val allListeners = PageManager.instance.pendingItems
        for (listeners in allListeners.values) {
            val candidate = listeners.firstOrNull { it.codeId.isNotEmpty() }?.codeId
            if (candidate != null) {
                return candidate
            }
        }
    }

    return codeId
}

/** Resolves the listener list for a single screen key. */
fun getListeners(key: String): List<AdProvider>? {
    return PageManager.instance.pendingItems[key]
}
