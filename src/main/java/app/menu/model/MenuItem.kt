/*
 * Holds one menu row: fixed type, titles and visibility, plus mutable display fields and an
 * optional click callback. The trailing fields have defaults, so callers supply only the first
 * eight.
 */
package app.menu.model

data class MenuItem(
    @JvmField val type: Int,
    @JvmField val title: String,
    @JvmField val subtitle: String,
    @JvmField var iconUrl: String,
    @JvmField var linkUrl: String,
    @JvmField var label: String,
    @JvmField var summary: CharSequence,
    @JvmField var detail: CharSequence,
    @JvmField var tag: String = "",
    @JvmField var onClick: (() -> Unit)? = null,
    @JvmField var timestamp: Long = 0L,
    @JvmField var kind: ItemKind? = ItemKind.DEFAULT,
    @JvmField var hint: CharSequence? = null,
    @JvmField var selected: Boolean = false,
    @JvmField var count: Long? = 0L,
    @JvmField var extra: String? = "",
    @JvmField val visible: Boolean = true,
    @JvmField var badge: String = "",
    @JvmField var footer: String = ""
) {
    fun getType(): Int = type
}
