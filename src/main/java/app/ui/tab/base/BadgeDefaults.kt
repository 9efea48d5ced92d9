/*
 * Process-wide mutable defaults, read and written directly; until assigned they hold -1f, 0 and 0.
 */
package app.ui.tab.base

object BadgeDefaults {
    var defaultTextSize: Float = -1f

    var defaultColorRes: Int = 0

    var defaultTypeface: Int = 0
}
