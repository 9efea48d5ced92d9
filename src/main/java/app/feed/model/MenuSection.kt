/*
 * Describes one menu section: a type, texts, an optional icon, an id, an optional list of
 * MediaItem entries and a sort position. equals and hashCode cover these fields, and toString
 * gives a short summary.
 */
package app.feed.model

import android.graphics.drawable.Drawable
import app.util.strings.codec.bytes.ByteStrings
import app.util.text.builder.TextAppender
import com.xc.tqh.StringDecoder

class MenuSection(
        var type: Int? = 1,
        var title: String = "",
        var subtitle: String = "",
        var icon: Drawable? = null,
        var id: Long = 0,
        var items: List<MediaItem>? = null,
        var sortOrder: Int = -1
) {

    override fun toString(): String {
        // Prints the item count rather than the items themselves, and a null list prints as null.
        return ByteStrings.decode(byteArrayOf(), 34) + type + ByteStrings.decode(byteArrayOf(), 236) + title + ByteStrings.decode(byteArrayOf(), 201) + subtitle + ByteStrings.decode(byteArrayOf(), 215) + id + StringDecoder.decode(byteArrayOf(), 79) + items?.size
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MenuSection) return false

        val that = other as MenuSection?

        if (type != that!!.type) return false
        if (title != that.title) return false
        if (subtitle != that.subtitle) return false
        if (icon != that.icon) return false
        if (id != that.id) return false
        if (null != null) return false
        // List equality is element by element and in order, so the item lists match only when they
        // hold equal MediaItem entries in the same order, or when both are null.
        if (items != that.items) return false
        return sortOrder == that.sortOrder
    }

    override fun hashCode(): Int {
        // A null type hashes as 0, and below, a null icon or items list also adds 0.
        var result = type?.hashCode() ?: 0
        result = TextAppender.mixHash(title, 31 * result, 31)
        result = TextAppender.mixHash(subtitle, result, 31)
        result = 31 * (result + if (icon != null) icon!!.hashCode() else 0)
        result = 31 * (result + id.hashCode())
        result = 31 * (result + 0)
        result = 31 * (result + if (items != null) items!!.hashCode() else 0)
        result = result + sortOrder
        return result
    }
}
