/*
 * Picks the adapter class that renders a PageConfig. It serves as the linker among the adapters
 * bound to PageConfig: types 3 and 4 map to fixed adapters, and any other type is decided by its
 * tag count.
 */
package app.event.dispatch

import app.ad.provider.PageConfig
import app.feed.cards.CardAdapter
import app.feed.cards.ImageTextAdapter
import app.feed.cards.PageListAdapter
import app.feed.cards.SimpleCardAdapter
import app.feed.cards.TripleTextAdapter
import kotlin.reflect.KClass

object ItemTypeSelector : Function2<Int, PageConfig, KClass<*>> {
    // 按类型和标签数量选择条目视图
    override fun invoke(
        position: Int,
        item: PageConfig
    ): KClass<*> {
        return when (item.type) {
            3 -> PageListAdapter::class
            4 -> CardAdapter::class
            else -> {
                val tagCount = item.tags?.size ?: 0
                // Null tags count as zero, so a type-1 item with no tags gets TripleTextAdapter,
                // and one with 2 tags gets SimpleCardAdapter.
                if (tagCount >= 3) {
                    ImageTextAdapter::class
                } else if (tagCount > 0) {
                    SimpleCardAdapter::class
                } else {
                    TripleTextAdapter::class
                }
            }
        }
    }
}
