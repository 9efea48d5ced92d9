/*
 * Pairs an item with its position; equals and hashCode read only index and item, so changing span
 * or flag never changes how a slot compares or hashes.
 */
package app.ui.overlay.model.content

import app.feed.model.FlagObserver
import app.util.strings.format.BuilderDecoder
import app.util.text.codec.core.TextDecoder

data class IndexedSlot(
    val index: Int,
    val item: ItemDescriptor,

) {
    var span = 0
    var flag: FlagObserver<Boolean>? = null

    override fun toString() = BuilderDecoder.appendDecoded(byteArrayOf(), 114, StringBuilder()
        .append(TextDecoder.decode(byteArrayOf(), 8)).append(index)
        .append(TextDecoder.decode(byteArrayOf(), 206)).append(item))
    override fun equals(other: Any?) =
        this === other || other is
                IndexedSlot && index == other.index && item == other.item

    /**
     * Index 2 gives 62 plus the item's hash.
     */
    override fun hashCode() = 31 * index + item.hashCode()
}
