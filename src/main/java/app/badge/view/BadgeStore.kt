/*
 * Holds one lazily built shared store, which lazily exposes the badge view factory.
 */
package app.badge.view

class BadgeStore {
    val factory = lazy { BadgeViewFactory }

    companion object Shared {
        val instance = lazy {
            BadgeStore()
        }
    }
}
