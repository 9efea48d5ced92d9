/*
 * Adds each emitted MenuSection's id to the delegate's cacheSize and appends the section to its
 * groups.
 */
package app.delay.task

import app.feed.model.MenuSection
import io.reactivex.rxjava3.functions.Consumer

class CartListConsumer(private val delegate: JunkCleaner)
    : Consumer<Any> {

    override fun accept(item: Any) {
        // Any other item type throws ClassCastException here, leaving the delegate unchanged.
        val section = item as MenuSection
        delegate.cacheSize += section.id
        delegate.groups.add(section)
    }
}
