package app.badge.view

class BadgeStore {
    private val factory by lazy { BadgeViewFactory }

    companion object Shared {
        private val instance by lazy {
            BadgeStore()
        }
    }
}
