/*
 * Two setBadge overloads: one toggles a badge on or off, the other shows a number.
 */
package app.badge.view

interface BadgeView2 {
    fun setBadge(showBadge: Boolean)

    fun setBadge(number: Int)
}
