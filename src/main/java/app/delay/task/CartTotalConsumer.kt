/*
 * Adds each emitted MenuSection's id to the sink's pendingBytes and appends the section to its
 * tasks.
 */
package app.delay.task

import app.feed.model.MenuSection
import io.reactivex.rxjava3.functions.Consumer

class CartTotalConsumer(private val sink: CacheSyncWorker)
    : Consumer<Any> {

    override fun accept(item: Any) {
        // Any other item type throws ClassCastException here, leaving the sink unchanged.
        val section = item as MenuSection
        sink.pendingBytes += section.id
        sink.tasks.add(section)
    }
}
