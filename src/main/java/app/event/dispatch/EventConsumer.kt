/*
 * Unpacks each incoming object as a TaggedValue and branches on its kind. Every handled kind
 * carries a NewsTabItem.NetworkRequest that goes, with this consumer's key and activity, to
 * dispatchInit, to dispatchLoad or to the providers that PageManager keeps pending under the key.
 */
package app.event.dispatch

import androidx.fragment.app.FragmentActivity
import app.feed.model.ResultConsumer
import app.nav.tabs.PageManager
import app.ui.overlay.model.NewsTabItem
import app.ui.overlay.model.TaggedValue

/**
 * Routes each [TaggedValue] by its kind for the given [key] and [activity]:
 * - [ListenerDispatcher.dispatchInit] / [ListenerDispatcher.dispatchLoad] for the dispatch kinds
 * - `PageManager.pendingItems[key]` to pass the request to every registered provider
 */
class EventConsumer(@JvmField val key: String, @JvmField val activity: FragmentActivity) :
    ResultConsumer<Any?> {

    override fun accept(obj: Any?) {
        // Anything other than a non-null TaggedValue makes this cast throw.
        val tagged = obj as TaggedValue
        when (tagged.kind) {
            TaggedValue.Kind.DISPATCH_INIT -> {
                val request = tagged.value as NewsTabItem.NetworkRequest
                dispatchInit(key, activity, request)
            }
            TaggedValue.Kind.DISPATCH_LOAD -> {
                val request2 = tagged.value as NewsTabItem.NetworkRequest
                dispatchLoad(key, activity, request2)
            }
            TaggedValue.Kind.ATTACH_FRAGMENT -> {
                val request3 = tagged.value as NewsTabItem.NetworkRequest
                val pm = PageManager.getInstance()
                val providers = pm.pendingItems[key]
                // If there is no entry for the key, the request is dropped without effect;
                // otherwise each provider receives loadAd in list order.
                if (providers != null) {
                    for (provider in providers) {
                        provider.loadAd(activity, request3)
                    }
                }
            }
            else -> {}
        }
    }
}
