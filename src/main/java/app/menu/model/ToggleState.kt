/*
 * Pairs an on/off flag with a fixed menu section and owning entry.
 */
package app.menu.model

import app.feed.model.MenuSection

data class ToggleState(
    @JvmField var enabled: Boolean,
    @JvmField val target: MenuSection,
    @JvmField val owner: CachedEntry
)
