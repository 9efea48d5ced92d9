/*
 * Tracks cached native ad loaders for each placement and decides whether an item can be served, by
 * combining the AdViewModel's ready ad with those cached entries. countReady removes expired
 * entries from the shared map before it counts. fetchEntry prefers a new loader built from the
 * ready request, and falls back to the highest-priority cached entry only for splash-type items.
 * Entries whose request has a certain int parameter equal to 1 stay in the map but are never
 * counted or chosen.
 */
package app.ads.cache

import com.xc.tqh.StringDecoder
import app.logging.log
import app.ads.common.ui.overlay.channel.AdLogCategory
import app.ui.overlay.model.content.ItemDescriptor
import app.ads.holder.NativeAdLoader
import app.ad.provider.splash.SplashProvider
import ad.layer.AdViewModel
import ad.layer.AdRegistry
import app.mediation.sdk.layer.AdRequest
import app.text.builder.core.impl.DecodedAppends
import app.text.cipher.core.impl.StringCipher

internal class AdCache {

    companion object {
        @JvmStatic
        val instance: AdCache by lazy { AdCache() }

        init {
            StringCipher.decode(byteArrayOf(), 9)
        }
    }

    /**
     * Entries are never added here. countReady destroys expired entries and removes them in place.
     */
    val entriesByPlacement: MutableMap<String, MutableList<NativeAdLoader>> = mutableMapOf()

    /**
     * Calls countReady, so a readiness check also prunes expired entries.
     */
    fun isReady(item: ItemDescriptor): Boolean = countReady(item) > 0

    fun fetchEntry(item: ItemDescriptor): NativeAdLoader? {
        AdRegistry.getRegistry()
        val ad: AdRequest? = AdViewModel.getInstance().getReadyParam(item.codeId)
        AdLogCategory.log(StringDecoder.decode(byteArrayOf(), 177), StringCipher.decode(byteArrayOf(), 0) + ad?.typeId() + StringDecoder.decode(byteArrayOf(), 234) + ad?.label() + StringCipher.decode(byteArrayOf(), 161) + ad?.level())
        // A ready ad always wins over the cache. It is wrapped in a new loader that is not stored
        // in the map.
        var res: NativeAdLoader? = if (ad != null) NativeAdLoader(item, ad) else null
        // Without a ready ad, fall back to the cached entry with the highest priority
        if (res == null && SplashProvider.isSplashType(item.type)) {
            val list = getEntriesFor(item.placement)
            var topEntry: NativeAdLoader? = null
            if (list != null) for (entry in list) {
                // The strict comparison keeps the first of equal priorities. For priorities 2, 5,
                // 5 the first 5 is chosen, and a missing or empty list leaves null.
                if (topEntry == null || topEntry.priority < entry.priority) topEntry = entry
            }
            res = topEntry
        }
        AdLogCategory.log(StringDecoder.decode(byteArrayOf(), 42), StringDecoder.decode(byteArrayOf(), 7) + res?.request?.typeId() + StringDecoder.decode(byteArrayOf(), 38) + res?.request?.label() + StringCipher.decode(byteArrayOf(), 247) + res?.request?.level())
        return res
    }

    fun getEntriesFor(placement: String): List<NativeAdLoader>? =
        entriesByPlacement[placement]?.filter { it.request.getIntParam(StringCipher.decode(byteArrayOf(), 6)) != 1 }

    fun countReady(item: ItemDescriptor): Int {
        AdRegistry.getRegistry()
        // The primary ad adds at most 1 to the count.
        val primaryReady = if (AdViewModel.getInstance().isADReady(item.codeId)) 1 else 0
        val placement = item.placement
        entriesByPlacement[placement]?.let { entries ->
            val iter = entries.iterator()
            while (iter.hasNext()) {
                // Removing through the iterator allows deletion during traversal without a
                // ConcurrentModificationException.
                iter.next().takeIf { it.request.expired }?.also { expired ->
                    val tag = StringDecoder.decode(byteArrayOf(), 175)
                    val builder = StringBuilder()
                    DecodedAppends.appendDecodedString(byteArrayOf(), 32, builder, placement)
                    AdLogCategory.log(tag, builder.append(StringDecoder.decode(byteArrayOf(), 17)).append(expired.priority).toString())
                    expired.destroy()
                    iter.remove()
                }
            }
        }
        val cached = getEntriesFor(placement)?.size ?: 0
        val tag = StringDecoder.decode(byteArrayOf(), 225)
        val builder = StringBuilder()
        DecodedAppends.appendDecodedInt(byteArrayOf(), 54, builder, primaryReady)
        AdLogCategory.log(tag, DecodedAppends.appendDecodedIntAndBuild(byteArrayOf(), 38, builder, cached))
        // For example, a ready primary ad plus two non-excluded cached entries gives 3.
        return primaryReady + cached
    }
}
