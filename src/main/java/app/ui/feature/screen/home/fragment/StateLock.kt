package app.ui.feature.screen.home.fragment

object StateLock {
    @JvmField
    val lock = Any()
}
