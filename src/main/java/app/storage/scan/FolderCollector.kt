/*
 * Collects the items reported during a scan into a list owned by the caller and adds each item's
 * lastModified value to a shared long total.
 */
package app.storage.scan

import app.feed.model.MediaItem
import app.feed.model.ResultCallback
import kotlin.jvm.internal.Ref

class FolderCollector(
    val items: MutableList<MediaItem>,
    val sizeRef: Ref.LongRef
) : ResultCallback<String, MediaItem> {
    override fun accept(pkg: String, item: MediaItem) {
        items.add(item)
        sizeRef.element += item.lastModified
    }
}
